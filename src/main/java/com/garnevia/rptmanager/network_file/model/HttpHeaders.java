/*
 * Putting a name again replaces its value but keeps its first position; the public map can also be
 * changed directly.
 */
package com.garnevia.rptmanager.network_file.model;

import java.util.LinkedHashMap;

/**
 * Request headers by name, in the order they were put.
 */
public class HttpHeaders {

    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        headersMap.put(key, value);
    }
}
