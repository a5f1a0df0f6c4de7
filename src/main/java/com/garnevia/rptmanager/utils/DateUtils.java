/*
 * Turns epoch milliseconds into text in the device's default locale and time zone.
 */
package com.garnevia.rptmanager.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Formats epoch millis with the pattern, e.g. "yyyy-MM-dd".
     */
    public static String millis2String(long millis, String pattern) {
        // Builds a new formatter on every call, so callers on different threads share none.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
