/*
 * Gives the absolute path of the external storage root as reported by Environment.
 */
package com.garnevia.rptmanager.utils;

import android.os.Environment;

public class SDCardUtils {

    /**
     * The external storage root, without a trailing slash.
     */
    public static String getSDCardPathByEnvironment() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
