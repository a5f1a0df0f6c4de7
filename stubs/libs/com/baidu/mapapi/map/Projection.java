// Part of the Baidu map stand-in (SDK not served): a Web Mercator projection between points and
// the map view's pixels, around the map status centre.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

final class Projection {

    /** Pixels the whole world spans at zoom 0. */
    static final double TILE = 256;

    private Projection() {
    }

    /** Longitude as a share of the world's width, 0 to 1 from west to east. */
    static double worldX(double longitude) {
        return (longitude + 180) / 360;
    }

    /** Latitude as a share of the world's height, 0 to 1 from north to south. */
    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static float clampZoom(float zoom) {
        return Math.max(4, Math.min(21, zoom));
    }

    static float[] toScreen(MapStatus status, int width, int height, LatLng point) {
        double size = TILE * Math.pow(2, status.zoom);
        return new float[]{
                (float) (width / 2.0 + (worldX(point.longitude) - worldX(status.target.longitude)) * size),
                (float) (height / 2.0 + (worldY(point.latitude) - worldY(status.target.latitude)) * size)};
    }

    static LatLng fromScreen(MapStatus status, int width, int height, float x, float y) {
        double size = TILE * Math.pow(2, status.zoom);
        double wx = worldX(status.target.longitude) + (x - width / 2.0) / size;
        double wy = worldY(status.target.latitude) + (y - height / 2.0) / size;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy))));
        return new LatLng(latitude, wx * 360 - 180);
    }
}
