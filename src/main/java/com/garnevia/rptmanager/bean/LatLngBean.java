/*
 * Holds one point's latitude and longitude as doubles; with no setters, the class only reads them
 * back.
 */
package com.garnevia.rptmanager.bean;

/**
 * One corner of a plot's outline, as the server writes it: {"lat": .., "lng": ..}.
 */
public class LatLngBean {

    private double lat;
    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
