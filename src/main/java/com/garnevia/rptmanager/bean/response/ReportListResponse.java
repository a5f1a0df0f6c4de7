/*
 * Holds the current page number, the total page count and that page's reports, all read-only.
 */
package com.garnevia.rptmanager.bean.response;

import java.util.List;

/**
 * One page of a user's sent reports.
 */
public class ReportListResponse {

    private int current;
    private int pages;
    private List<ReportResponse> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<ReportResponse> getRecords() {
        return records;
    }
}
