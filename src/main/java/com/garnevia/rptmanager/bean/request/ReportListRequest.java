/*
 * Holds a page index and a creator code, both write-only and kept as given with no checks.
 */
package com.garnevia.rptmanager.bean.request;

/**
 * Asks for one page of the reports a user (creater) sent.
 */
public class ReportListRequest {

    private int current;
    private String creater;

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }
}
