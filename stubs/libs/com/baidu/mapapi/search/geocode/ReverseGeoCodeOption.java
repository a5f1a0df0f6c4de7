// Stand-in for the Baidu map SDK's ReverseGeoCodeOption (SDK not served): the point to look up.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {

    LatLng location;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }

    /** The stand-in answers in one form only. */
    public ReverseGeoCodeOption newVersion(int version) {
        return this;
    }

    /** The stand-in's address is that of the point itself, whatever the radius. */
    public ReverseGeoCodeOption radius(int radius) {
        return this;
    }
}
