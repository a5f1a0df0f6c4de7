// Stand-in for the Baidu map SDK's initializer (SDK not served; a map renderer): records the
// application context, which BitmapDescriptorFactory reads the app's resources from, and the
// coordinate type.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context context;
    private static CoordType coordType = CoordType.BD09LL;

    private SDKInitializer() {
    }

    public static void initialize(Context context) {
        SDKInitializer.context = context.getApplicationContext();
    }

    public static void setCoordType(CoordType coordType) {
        // Only recorded; nothing reads it, so no coordinates are converted, unlike the SDK.
        SDKInitializer.coordType = coordType;
    }

    /** The context given to initialize; the stand-in's map classes read resources through it. */
    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("SDKInitializer.initialize(Context) was not called");
        }
        return context;
    }
}
