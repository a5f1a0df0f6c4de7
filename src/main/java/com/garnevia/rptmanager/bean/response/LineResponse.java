/*
 * Holds a page position, a page count and a list of lines. Each line can be parcelled, so it can
 * pass between Android components. The Parcel constructor must read the fields in exactly the
 * order writeToParcel writes them.
 */
package com.garnevia.rptmanager.bean.response;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * One page of sample lines.
 */
public class LineResponse {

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
     * A sample line through its points, each "lng,lat".
     */
    public static class RecordsBean implements Parcelable {

        private String lineName;
        private String lineType;
        private List<String> linePoiArray;

        public RecordsBean() {
        }

        /**
         * Reads name, then type, then the point list, matching writeToParcel. Swapping two reads
         * would put lineType's text into lineName.
         */
        protected RecordsBean(Parcel in) {
            lineName = in.readString();
            lineType = in.readString();
            // createStringArrayList is the reading half of writeStringList; a null list written
            // there reads back as null.
            linePoiArray = in.createStringArrayList();
        }

        public String getLineName() {
            return lineName;
        }

        public String getLineType() {
            return lineType;
        }

        public List<String> getLinePoiArray() {
            return linePoiArray;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(lineName);
            dest.writeString(lineType);
            dest.writeStringList(linePoiArray);
        }

        @Override
        public int describeContents() {
            // 0 means the parcel carries no file descriptors.
            return 0;
        }

        /**
         * Android finds this creator by the name CREATOR, so it must stay public, static and named
         * exactly so.
         */
        public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
            @Override
            public RecordsBean createFromParcel(Parcel in) {
                return new RecordsBean(in);
            }

            @Override
            public RecordsBean[] newArray(int size) {
                // Only allocates the array; its slots start null.
                return new RecordsBean[size];
            }
        };
    }
}
