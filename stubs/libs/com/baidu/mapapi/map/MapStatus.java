// Stand-in for the Baidu map SDK's MapStatus (SDK not served): centre, zoom level and tilt. A value
// the builder leaves unset keeps the map's current one when the status is applied.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {

    public final LatLng target;
    public final float zoom;
    public final float overlook;

    MapStatus(LatLng target, float zoom, float overlook) {
        this.target = target;
        this.zoom = zoom;
        this.overlook = overlook;
    }

    /** This status with the other's set values over it. */
    MapStatus with(MapStatus other) {
        return new MapStatus(other.target != null ? other.target : target,
                Float.isNaN(other.zoom) ? zoom : other.zoom,
                Float.isNaN(other.overlook) ? overlook : other.overlook);
    }

    public static class Builder {
        private LatLng target;
        private float zoom = Float.NaN;
        private float overlook = Float.NaN;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder overlook(float overlook) {
            this.overlook = overlook;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom, overlook);
        }
    }
}
