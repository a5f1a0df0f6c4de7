/*
 * Holds a sent report with read-write fields and parcels all of them, so a report can be passed
 * whole to another screen. writeToParcel and the Parcel constructor walk the same fifteen values
 * in the same order: thirteen strings, the flag as a byte, then the id. The fields mirror
 * ReportInfoRequest's, with id here where that class has ids.
 */
package com.garnevia.rptmanager.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A sent report as the server lists it; isCurr marks one rebuilt from the phone's cache.
 */
public class ReportResponse implements Parcelable {

    private String name;
    private String type;
    private String infoId;
    private String findDate;
    private String findPeople;
    private String findNum;
    private String findAddr;
    private String findPoi;
    private String images;
    private String videos;
    private String des;
    private String creater;
    private String source;
    private boolean isCurr;
    /**
     * id is private and reached only through getId and setId. It is 0 for a report built with the
     * no-argument constructor.
     */
    private int id;

    /**
     * Lets a report be built empty and filled through its setters.
     */
    public ReportResponse() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. A new field must go at the same position in
     * both methods, or every later field shifts by one.
     */
    protected ReportResponse(Parcel in) {
        name = in.readString();
        type = in.readString();
        infoId = in.readString();
        findDate = in.readString();
        findPeople = in.readString();
        findNum = in.readString();
        findAddr = in.readString();
        findPoi = in.readString();
        images = in.readString();
        videos = in.readString();
        des = in.readString();
        creater = in.readString();
        source = in.readString();
        // The flag arrives as one byte, and any non-zero byte reads as true.
        isCurr = in.readByte() != 0;
        id = in.readInt();
    }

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

    /**
     * creater and source have setters but no getters here; their values still travel through the
     * parcel.
     */
    public void setCreater(String creater) {
        this.creater = creater;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(infoId);
        dest.writeString(findDate);
        dest.writeString(findPeople);
        dest.writeString(findNum);
        dest.writeString(findAddr);
        dest.writeString(findPoi);
        dest.writeString(images);
        dest.writeString(videos);
        dest.writeString(des);
        dest.writeString(creater);
        dest.writeString(source);
        // Writes 1 for true and 0 for false, the byte the constructor turns back into a boolean.
        dest.writeByte((byte) (isCurr ? 1 : 0));
        // The id goes last, so it is the last value the constructor reads.
        dest.writeInt(id);
    }

    @Override
    public int describeContents() {
        // 0: no file descriptors are among the parcelled values.
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR when unparcelling, so its name and modifiers
     * must stay.
     */
    public static final Creator<ReportResponse> CREATOR = new Creator<ReportResponse>() {
        @Override
        public ReportResponse createFromParcel(Parcel in) {
            return new ReportResponse(in);
        }

        @Override
        public ReportResponse[] newArray(int size) {
            // The returned array holds nulls until it is filled.
            return new ReportResponse[size];
        }
    };
}
