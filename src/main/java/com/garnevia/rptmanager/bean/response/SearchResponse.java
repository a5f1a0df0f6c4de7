/*
 * Holds one species record, read-only except for the background flag. All eighteen fields are
 * parcelled, so a record can be passed to another screen. The parcel order is id, then the flag as
 * a byte, then sixteen strings from name to latinName. The constructor and writeToParcel must keep
 * that order together.
 */
package com.garnevia.rptmanager.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One species: an animal or plant (des and the taxonomy) or a disease or pest (the harm fields).
 * Images are file ids, comma-separated; background is the list's selection mark, set on the phone.
 */
public class SearchResponse implements Parcelable {

    private int id;
    /**
     * background is the only field with a setter, so a list can mark or unmark a row. Because the
     * flag is parcelled, the mark travels with the record.
     */
    private boolean background;
    private String name;
    private String coverImage;
    /**
     * images comes back as one comma-joined string. This class never splits it, so callers must
     * split it and must allow for null.
     */
    private String images;
    private String videos;
    private String des;
    private String harmDes;
    private String harmPart;
    private String harmShape;
    private String harmFlora;
    private String family;
    private String phylum;
    private String level;
    private String genus;
    private String clazz;
    private String eorder;
    private String latinName;

    public SearchResponse() {
    }

    /**
     * Reads id, then the flag, then the strings in writeToParcel's order. Swapping the reads of
     * genus and clazz, for example, would give each field the other's text.
     */
    protected SearchResponse(Parcel in) {
        id = in.readInt();
        // Any non-zero byte reads as a set mark.
        background = in.readByte() != 0;
        name = in.readString();
        coverImage = in.readString();
        images = in.readString();
        videos = in.readString();
        des = in.readString();
        harmDes = in.readString();
        harmPart = in.readString();
        harmShape = in.readString();
        harmFlora = in.readString();
        family = in.readString();
        phylum = in.readString();
        level = in.readString();
        genus = in.readString();
        clazz = in.readString();
        eorder = in.readString();
        latinName = in.readString();
    }

    public int getId() {
        return id;
    }

    public boolean isBackground() {
        return background;
    }

    /**
     * Changes only this object; a copy made by parcelling keeps the value it had when it was
     * written.
     */
    public void setBackground(boolean background) {
        this.background = background;
    }

    public String getName() {
        return name;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getImages() {
        return images;
    }

    public String getVideos() {
        return videos;
    }

    public String getDes() {
        return des;
    }

    public String getHarmDes() {
        return harmDes;
    }

    public String getHarmPart() {
        return harmPart;
    }

    public String getHarmShape() {
        return harmShape;
    }

    public String getHarmFlora() {
        return harmFlora;
    }

    public String getFamily() {
        return family;
    }

    public String getPhylum() {
        return phylum;
    }

    public String getLevel() {
        return level;
    }

    public String getGenus() {
        return genus;
    }

    public String getClazz() {
        return clazz;
    }

    public String getEorder() {
        return eorder;
    }

    public String getLatinName() {
        return latinName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        // The mark is written as 1 or 0, the byte the constructor turns back into a boolean.
        dest.writeByte((byte) (background ? 1 : 0));
        dest.writeString(name);
        dest.writeString(coverImage);
        dest.writeString(images);
        dest.writeString(videos);
        dest.writeString(des);
        dest.writeString(harmDes);
        dest.writeString(harmPart);
        dest.writeString(harmShape);
        dest.writeString(harmFlora);
        dest.writeString(family);
        dest.writeString(phylum);
        dest.writeString(level);
        dest.writeString(genus);
        dest.writeString(clazz);
        dest.writeString(eorder);
        dest.writeString(latinName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this up by the name CREATOR, so it must stay public, static and named so.
     */
    public static final Creator<SearchResponse> CREATOR = new Creator<SearchResponse>() {
        @Override
        public SearchResponse createFromParcel(Parcel in) {
            return new SearchResponse(in);
        }

        @Override
        public SearchResponse[] newArray(int size) {
            return new SearchResponse[size];
        }
    };
}
