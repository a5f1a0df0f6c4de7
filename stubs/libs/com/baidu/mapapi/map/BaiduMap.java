// Stand-in for the Baidu map SDK's BaiduMap (SDK not served; a map renderer): keeps the overlays,
// map status, map type, UI settings and listeners the app sets. Its MapView hands taps, double taps
// and drags to the listeners; status changes notify the status listener, the finish after an
// animation's duration.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    final List<OverlayOptions> overlays = new ArrayList<>();
    InfoWindow infoWindow;
    // Before the app sets a centre the map shows Beijing, zoom 12.
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12, 0);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private OnMapStatusChangeListener statusListener;
    private OnMapClickListener clickListener;
    private OnMapDoubleClickListener doubleClickListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        void onMapPoiClick(MapPoi poi);
    }

    public interface OnMapDoubleClickListener {
        void onMapDoubleClick(LatLng point);
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public void setOnMapDoubleClickListener(OnMapDoubleClickListener listener) {
        doubleClickListener = listener;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMapStatus(MapStatusUpdate update) {
        changeStatus(update.applyTo(status, view.getWidth(), view.getHeight()), -1);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        animateMapStatus(update, 300);
    }

    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        changeStatus(update.applyTo(status, view.getWidth(), view.getHeight()), durationMs);
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
        view.invalidate();
    }

    public int getMapType() {
        return mapType;
    }

    public void setMyLocationEnabled(boolean enabled) {
        // Only stored: no location layer is ever drawn, unlike the SDK's.
        myLocationEnabled = enabled;
    }

    public void addOverlay(OverlayOptions options) {
        // Returns nothing here; the SDK returns the Overlay it added, which the caller can later
        // remove or update.
        overlays.add(options);
        view.invalidate();
    }

    /** The overlays on the map, in the order they were added (read by tests of the screens). */
    public List<OverlayOptions> getOverlays() {
        return Collections.unmodifiableList(overlays);
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        this.infoWindow = infoWindow;
        view.showInfoWindow(infoWindow);
    }

    /** Removes every overlay and the info window. */
    public void clear() {
        overlays.clear();
        showInfoWindow(null);
        view.invalidate();
    }

    float[] toScreen(LatLng point) {
        return Projection.toScreen(status, view.getWidth(), view.getHeight(), point);
    }

    LatLng fromScreen(float x, float y) {
        return Projection.fromScreen(status, view.getWidth(), view.getHeight(), x, y);
    }

    /** A status set now; the listener hears the finish at once, or after an animation's duration. */
    private void changeStatus(MapStatus next, int animationMs) {
        status = new MapStatus(next.target, Projection.clampZoom(next.zoom), next.overlook);
        view.requestLayout();
        view.invalidate();
        OnMapStatusChangeListener listener = statusListener;
        if (listener == null) {
            return;
        }
        listener.onMapStatusChangeStart(status);
        // The listener hears one change, with the final status, at once; the SDK reports changes
        // all through an animation as the map moves.
        listener.onMapStatusChange(status);
        MapStatus finished = status;
        if (animationMs < 0) {
            listener.onMapStatusChangeFinish(finished);
        } else {
            handler.postDelayed(() -> listener.onMapStatusChangeFinish(finished), animationMs);
        }
    }

    /** A drag moves the centre: the listener hears a gesture start (reason 1), then each change. */
    void dragTo(LatLng centre, boolean first) {
        status = new MapStatus(centre, status.zoom, status.overlook);
        view.requestLayout();
        view.invalidate();
        if (statusListener != null) {
            if (first) {
                statusListener.onMapStatusChangeStart(status, 1);
            }
            statusListener.onMapStatusChange(status);
        }
    }

    void dragEnded() {
        if (statusListener != null) {
            statusListener.onMapStatusChangeFinish(status);
        }
    }

    void tap(float x, float y) {
        if (clickListener != null) {
            clickListener.onMapClick(fromScreen(x, y));
        }
    }

    void doubleTap(float x, float y) {
        if (doubleClickListener != null) {
            doubleClickListener.onMapDoubleClick(fromScreen(x, y));
        }
    }

    boolean scrollEnabled() {
        return uiSettings.scrollGesturesEnabled;
    }
}
