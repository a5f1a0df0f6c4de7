/*
 * Holds a page position, a page count and a list of points. A point parcels its three strings, so
 * a record can be handed between Android components intact.
 */
package com.garnevia.rptmanager.bean.response;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * One page of sample points.
 */
public class PointResponse {

    private int current;
    private int pages;
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * A sample point; pointPoi is "lng,lat".
     */
    public static class RecordsBean implements Parcelable {

        private String pointName;
        private String pointType;
        private String pointPoi;

        public RecordsBean() {
        }

        /**
         * Reads name, then type, then position, the order writeToParcel writes them. A change to
         * one of the two methods must be made to the other.
         */
        protected RecordsBean(Parcel in) {
            pointName = in.readString();
            pointType = in.readString();
            pointPoi = in.readString();
        }

        public String getPointName() {
            return pointName;
        }

        public String getPointType() {
            return pointType;
        }

        public String getPointPoi() {
            return pointPoi;
        }

        /**
         * A null string is written as null and read back as null, so records with missing fields
         * survive the round trip.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(pointName);
            dest.writeString(pointType);
            dest.writeString(pointPoi);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Must stay public, static and named CREATOR, because Android looks it up by that name
         * when unparcelling.
         */
        public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
            @Override
            public RecordsBean createFromParcel(Parcel in) {
                return new RecordsBean(in);
            }

            @Override
            public RecordsBean[] newArray(int size) {
                return new RecordsBean[size];
            }
        };
    }
}
