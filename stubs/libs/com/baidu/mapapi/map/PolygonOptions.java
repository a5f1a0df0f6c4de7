// Stand-in for the Baidu map SDK's PolygonOptions (SDK not served): a filled area.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class PolygonOptions extends OverlayOptions {

    private List<LatLng> points;
    int fillColor = 0xFF000000;
    Stroke stroke;

    public PolygonOptions points(List<LatLng> points) {
        // Stored as given; the SDK rejects null or fewer than three points.
        this.points = points;
        return this;
    }

    public PolygonOptions fillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public PolygonOptions stroke(Stroke stroke) {
        this.stroke = stroke;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
