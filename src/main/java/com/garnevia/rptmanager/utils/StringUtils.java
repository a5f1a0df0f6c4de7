package com.garnevia.rptmanager.utils;

public class StringUtils {

    /**
     * The preview endpoint that turns a file id into an image.
     */
    private static final String PREVIEW_URL = com.garnevia.rptmanager.ServerSetting.url("http://sso.example/jk/common-api/common/preview?file_id=");

    public static String getImageUrl(String fileId) {
        return PREVIEW_URL + fileId;
    }

    /**
     * True when the value is null or empty; the form then shows its default text.
     */
    public static boolean nullToEmptyStr(Object value) {
        return value == null || value.toString().isEmpty();
    }
}
