/*
 * Formats the current time through DateUtils in the default locale and time zone, either as a date
 * or as a date with 24-hour time.
 */
package com.garnevia.rptmanager.utils;

public class TimeUtils {

    /**
     * Today as yyyy-MM-dd.
     */
    public static String getCurrentDate() {
        return DateUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    public static String getCurrentDateTime() {
        return DateUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
    }
}
