/*
 * Holds the match total, the current page, the page count and that page's species records, all
 * read-only and kept as sent.
 */
package com.garnevia.rptmanager.bean.response;

import java.util.List;

/**
 * One page of a species search.
 */
public class SearchListResponse {

    private int total;
    private int current;
    private int pages;
    private List<SearchResponse> records;

    public int getTotal() {
        return total;
    }

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<SearchResponse> getRecords() {
        return records;
    }
}
