// Stand-in for the Baidu map SDK's GeoCoder (SDK not served; no geocoding server here): a reverse
// geocode answers, on the main thread, with an address made from the point's coordinates.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.Locale;

public class GeoCoder {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** Returns whether the lookup was started: it needs a point. */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        LatLng point = option.location;
        // The SDK takes the address from its server; here it is the point's latitude and longitude
        // to six decimals, so 39.9 and 116.4 give "39.900000,116.400000".
        ReverseGeoCodeResult result = point == null
                ? new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null, null)
                : new ReverseGeoCodeResult(SearchResult.ERRORNO.NO_ERROR,
                String.format(Locale.ROOT, "%.6f,%.6f", point.latitude, point.longitude), point);
        OnGetGeoCoderResultListener target = listener;
        if (target != null) {
            handler.post(() -> target.onGetReverseGeoCodeResult(result));
        }
        return point != null;
    }

    /** Lets go of the listener: lookups started from now on answer no one. */
    public void destroy() {
        listener = null;
    }
}
