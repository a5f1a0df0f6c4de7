// Stand-in for the Baidu location SDK's LocationClient (SDK not served; a location device): takes
// its fixes from Android's LocationManager, GPS provider, every scan span (one fix when the span is
// 0), and hands each to the registered listeners on the main thread. Without the location
// permission, or while GPS is off, the listeners get a failed fix.
package com.baidu.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final Context context;
    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final LocationListener gps = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (option.scanSpan <= 0) {
                stop();
            }
            deliver(new BDLocation(location.getLatitude(), location.getLongitude(), location.getTime(),
                    BDLocation.TypeGpsLocation));
        }

        @Override
        public void onProviderDisabled(String provider) {
            if (option.scanSpan <= 0) {
                stop();
            }
            deliver(failed());
        }
    };

    public LocationClient(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Any span of 0 or less gives one fix here, and a span from 1 to 999 repeats at that
            // interval; the SDK locates only once for every span under 1000.
            if (option.scanSpan <= 0) {
                stop();
            }
            BDLocation failed = failed();
            handler.post(() -> deliver(failed));
            return;
        }
        // a disabled provider answers with onProviderDisabled
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, Math.max(0, option.scanSpan), 0,
                gps, Looper.getMainLooper());
    }

    public void stop() {
        started = false;
        locationManager.removeUpdates(gps);
    }

    private static BDLocation failed() {
        return new BDLocation(Double.MIN_VALUE, Double.MIN_VALUE, System.currentTimeMillis(),
                BDLocation.TypeCriteriaException);
    }

    private void deliver(BDLocation location) {
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }
}
