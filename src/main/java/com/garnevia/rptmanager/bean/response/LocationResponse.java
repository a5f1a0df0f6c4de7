/*
 * Holds one stored location string, read-only, in longitude-first order.
 */
package com.garnevia.rptmanager.bean.response;

/**
 * A stored track point, "lng,lat".
 */
public class LocationResponse {

    private String location;

    public String getLocation() {
        return location;
    }
}
