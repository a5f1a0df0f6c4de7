// Stand-in for the Baidu map SDK's route planning (SDK not served; navigation is another app):
// starts an ACTION_VIEW intent with a geo: URI centred on the start and querying the end.
package com.baidu.mapapi.utils.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

public class BaiduMapRoutePlan {

    private BaiduMapRoutePlan() {
    }

    /** Throws IllegalArgumentException without both points, ActivityNotFoundException when no app shows it. */
    public static void openBaiduMapTransitRoute(RouteParaOption option, Context context) {
        if (option.startPoint == null || option.endPoint == null) {
            throw new IllegalArgumentException("a route needs its start and end points");
        }
        String end = String.format(Locale.ROOT, "%f,%f", option.endPoint.latitude, option.endPoint.longitude)
                + (option.endName == null ? "" : "(" + option.endName + ")");
        Uri uri = Uri.parse(String.format(Locale.ROOT, "geo:%f,%f?q=", option.startPoint.latitude,
                option.startPoint.longitude) + Uri.encode(end));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Nothing is held between routes. */
    public static void finish(Context context) {
    }
}
