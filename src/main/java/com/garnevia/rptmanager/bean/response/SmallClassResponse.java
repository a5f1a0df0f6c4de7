/*
 * Holds a plan's plot records, each read-only: an int id, a plot number, an area string, an
 * outline and a centre point.
 */
package com.garnevia.rptmanager.bean.response;

import java.util.List;

/**
 * The small classes (plots) of a survey plan.
 */
public class SmallClassResponse {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * A plot: its number, area, centre and outline (coordinates: a JSON array of {lat, lng}).
     */
    public static class RecordsBean {

        private int id;
        private String clazzNo;
        private String measureArea;
        /**
         * coordinates stays a raw JSON string. Turning it into LatLngBean-shaped corners is left
         * to the caller.
         */
        private String coordinates;
        /**
         * longitude and latitude stay 0.0 when nothing fills them.
         */
        private double longitude;
        private double latitude;

        public int getId() {
            return id;
        }

        public String getClazzNo() {
            return clazzNo;
        }

        public String getMeasureArea() {
            return measureArea;
        }

        public String getCoordinates() {
            return coordinates;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getLatitude() {
            return latitude;
        }
    }
}
