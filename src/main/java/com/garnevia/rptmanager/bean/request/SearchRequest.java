/*
 * Holds a type filter, a name filter, a page number and a page size. All are write-only, and the
 * ints stay 0 until their setters run.
 */
package com.garnevia.rptmanager.bean.request;

/**
 * A species search: by name and type, one page (current, size) of the results.
 */
public class SearchRequest {

    private String type;
    private String name;
    private int current;
    private int size;

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
