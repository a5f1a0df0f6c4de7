/*
 * Builds the image preview address for a file id and tests values for emptiness.
 */
package com.garnevia.rptmanager.utils;

import com.garnevia.rptmanager.ServerSetting;

public class StringUtils {

    /**
     * The preview address that serves the image of a file id.
     */
    public static String getImageUrl(String fileId) {
        // The file id is appended unchanged after whatever address ServerSetting.url returns.
        return ServerSetting.url("http://sso.example/jk/common-api/common/preview?file_id=") + fileId;
    }

    /**
     * True when the value is null or empty; the form then shows its default text.
     */
    public static boolean nullToEmptyStr(Object value) {
        return value == null || value.toString().isEmpty();
    }
}
