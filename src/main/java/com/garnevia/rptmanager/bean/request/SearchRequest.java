package com.garnevia.rptmanager.bean.request;

/**
 * A species search: by name and type, one page (current, size) of the results.
 */
public class SearchRequest {

    private String type;
    private String name;
    private String create;
    private int current;
    private int size;
    private int page;

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCreate(String create) {
        this.create = create;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
