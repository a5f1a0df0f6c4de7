/*
 * Holds one entry built through its four-argument constructor. Only value and code are exposed:
 * the text to show and the code that stands behind it.
 */
package com.garnevia.rptmanager.bean.response;

/**
 * A dictionary entry: its type (e.g. "land_class"), the text shown (value), its order and its code.
 */
public class DictionaryResponse {

    private String type;
    private String value;
    private int sort;
    private String code;

    public DictionaryResponse(String type, String value, int sort, String code) {
        this.type = type;
        this.value = value;
        this.sort = sort;
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public String getCode() {
        return code;
    }
}
