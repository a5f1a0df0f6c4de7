/*
 * Holds three strings set only through setters. Nothing here checks the time format or that
 * startTime comes before endTime.
 */
package com.garnevia.rptmanager.bean.request;

/**
 * Asks for a user's track points between two times ("yyyy-MM-dd HH:mm:ss").
 */
public class LocationListRequest {

    private String usercode;
    private String startTime;
    private String endTime;

    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
