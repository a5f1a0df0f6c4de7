/*
 * Holds a page number and a sort key, both write-only; page is 0 and orderBy null until set.
 */
package com.garnevia.rptmanager.bean.request;

/**
 * Asks for one page of sample points or lines, sorted by orderBy.
 */
public class PointLineListRequest {

    private int page;
    private String orderBy;

    public void setPage(int page) {
        this.page = page;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }
}
