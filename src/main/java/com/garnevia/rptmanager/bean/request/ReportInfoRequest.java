/*
 * Holds one report's thirteen text fields, a current flag and a numeric key, each with a getter
 * and setter. Its fields match ReportResponse name for name, except the key, which is ids here and
 * id there. That lets a report be copied between the two classes one setter at a time.
 */
package com.garnevia.rptmanager.bean.request;

/**
 * A sighting report sent to the server, and the row of SQLDatabase's table (ReportEntityDao_Impl)
 * that keeps it on the phone when it can't be sent. The table's primary key is
 * ids, which getId/setId read and write: a cached report reopened from home (ReportAdapter copies
 * getId) and sent again is deleted by it.
 */
public class ReportInfoRequest {

    private String name;
    private String type;
    private String infoId;
    private String findDate;
    private String findPeople;
    private String findNum;
    private String findAddr;
    private String findPoi;
    /**
     * images and videos are single strings, stored and returned as given; this class neither
     * splits nor checks them.
     */
    private String images;
    private String videos;
    private String des;
    private String creater;
    private String source;
    /**
     * The getter is isCurr() and the setter setCurr, so the field's own name does not appear on
     * the setter.
     */
    private boolean isCurr;

    /**
     * ids is public and is also reached through getId and setId. All three touch the same int, so
     * a change made one way is seen the other way. It starts at 0 for a report built in memory.
     */
    public int ids;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getFindDate() {
        return findDate;
    }

    public void setFindDate(String findDate) {
        this.findDate = findDate;
    }

    public String getFindPeople() {
        return findPeople;
    }

    public void setFindPeople(String findPeople) {
        this.findPeople = findPeople;
    }

    public String getFindNum() {
        return findNum;
    }

    public void setFindNum(String findNum) {
        this.findNum = findNum;
    }

    public String getFindAddr() {
        return findAddr;
    }

    public void setFindAddr(String findAddr) {
        this.findAddr = findAddr;
    }

    public String getFindPoi() {
        return findPoi;
    }

    public void setFindPoi(String findPoi) {
        this.findPoi = findPoi;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getVideos() {
        return videos;
    }

    public void setVideos(String videos) {
        this.videos = videos;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public boolean isCurr() {
        return isCurr;
    }

    public void setCurr(boolean isCurr) {
        this.isCurr = isCurr;
    }

    /**
     * Returns ids: after setId(7), this returns 7 and the public field reads 7 as well.
     */
    public int getId() {
        return ids;
    }

    /**
     * Writes ids, replacing any value that was written to the public field directly.
     */
    public void setId(int id) {
        this.ids = id;
    }
}
