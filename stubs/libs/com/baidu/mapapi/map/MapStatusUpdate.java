// Stand-in for the Baidu map SDK's MapStatusUpdate (SDK not served): a new status, or bounds the
// map centres on and fits into the view.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdate {

    private final MapStatus status;
    private final LatLngBounds bounds;

    MapStatusUpdate(MapStatus status, LatLngBounds bounds) {
        this.status = status;
        this.bounds = bounds;
    }

    MapStatus applyTo(MapStatus current, int width, int height) {
        if (status != null) {
            return current.with(status);
        }
        LatLng ne = bounds.northeast, sw = bounds.southwest;
        LatLng centre = new LatLng((ne.latitude + sw.latitude) / 2, (ne.longitude + sw.longitude) / 2);
        float zoom = current.zoom;
        if (width > 0 && height > 0) {
            double dx = Math.max(Projection.worldX(ne.longitude) - Projection.worldX(sw.longitude), 1e-9);
            double dy = Math.max(Projection.worldY(sw.latitude) - Projection.worldY(ne.latitude), 1e-9);
            double scale = Math.min(width / dx, height / dy) / Projection.TILE;
            zoom = Projection.clampZoom((float) (Math.log(scale) / Math.log(2)));
        }
        return new MapStatus(centre, zoom, current.overlook);
    }
}
