/*
 * Converts dp to pixels using the system display density.
 */
package com.garnevia.rptmanager.utils;

import android.content.res.Resources;

public class ScreenUtils {

    public static int dip2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds the result: 10dp at density 2.75 is 27.5, which
        // gives 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
