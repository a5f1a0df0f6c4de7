// Stand-in for the Baidu location SDK's BDLocation (SDK not served; a location device): one fix
// from Android's GPS provider, or a failed one whose coordinates are Double.MIN_VALUE.
package com.baidu.location;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BDLocation {

    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;

    private final double latitude;
    private final double longitude;
    private final long timeMillis;
    private final int locType;

    BDLocation(double latitude, double longitude, long timeMillis, int locType) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.timeMillis = timeMillis;
        this.locType = locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** The fix's time, as "yyyy-MM-dd HH:mm:ss". */
    public String getTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(timeMillis));
    }

    public int getLocType() {
        return locType;
    }
}
