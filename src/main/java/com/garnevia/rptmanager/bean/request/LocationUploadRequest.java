/*
 * Holds a user code, a packed position string and its creation time, each with a getter and
 * setter, plus a public ids field.
 */
package com.garnevia.rptmanager.bean.request;

/**
 * One track point (location is "lng,lat") sent to the server, and the row of SQLLocationDatabase's
 * table (LocationEntityDao_Impl) that keeps it on the phone until it is sent.
 */
public class LocationUploadRequest {

    private String usercode;
    /**
     * Longitude comes first in this string, the reverse of LatLngBean's field order.
     */
    private String location;
    private String createtime;

    /**
     * No method here reads or writes ids, so it stays 0 unless the field is set directly.
     */
    public int ids;

    public String getUsercode() {
        return usercode;
    }

    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
