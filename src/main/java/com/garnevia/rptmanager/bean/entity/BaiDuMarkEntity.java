/*
 * Serializable holder that pairs a Baidu map LatLng with a point name. It only stores the two
 * values: no validation or copying, and null is accepted for either.
 */
package com.garnevia.rptmanager.bean.entity;

import com.baidu.mapapi.model.LatLng;

import java.io.Serializable;

public class BaiDuMarkEntity implements Serializable {
    private LatLng mPointLatLng;
    private String pointName;

    public LatLng getPointLatLng() {
        return mPointLatLng;
    }

    public void setPointLatLng(LatLng pointLatLng) {
        mPointLatLng = pointLatLng;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }
}
