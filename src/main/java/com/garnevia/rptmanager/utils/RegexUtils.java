/*
 * Checks text against one mobile-number pattern.
 */
package com.garnevia.rptmanager.utils;

import java.util.regex.Pattern;

public class RegexUtils {

    /**
     * 手机号: 11 digits starting with 13-19.
     */
    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobileExact(CharSequence input) {
        // Null gives false, and matches() requires the whole text to fit, so surrounding spaces
        // fail.
        return input != null && MOBILE_EXACT.matcher(input).matches();
    }
}
