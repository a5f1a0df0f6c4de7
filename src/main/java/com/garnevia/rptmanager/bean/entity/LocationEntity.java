/*
 * Pairs a Baidu SDK location fix with a long time value; both fields are public and set directly.
 */
package com.garnevia.rptmanager.bean.entity;

import com.baidu.location.BDLocation;

public class LocationEntity {
    public BDLocation location;
    public long time;
}
