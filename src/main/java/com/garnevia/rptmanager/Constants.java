/*
 * Holds app-wide values: request codes, intent extra keys, the permission set, storage folders,
 * keys for stored user fields and the server endpoints that RetrofitConfig reads.
 */
package com.garnevia.rptmanager;

import android.Manifest;

import com.baidu.mapapi.model.LatLng;
import com.garnevia.rptmanager.utils.SDCardUtils;

public class Constants {

    /**
     * Distinct request codes (0x11 = 17, 0x22 = 34, 0x33 = 51) let a result handler tell which
     * started activity returned.
     */
    public static final int CODE_INTENT_RECODE_VIDEO = 0x11;
    public static final int CODE_INTENT_RECODE_POI = 0x22;
    public static final int CODE_INTENT_REPORT_SUCCESS = 0x33;

    /**
     * The sender and receiver of an intent must use the same key, so changing a string breaks both
     * sides.
     */
    public static final String KEY_INTENT_VIDEO_PATH = "key_intent_video_path";
    public static final String KEY_INTENT_LATLNG = "key_intent_latlng";
    public static final String KEY_INTENT_ADDRESS = "key_intent_address";
    public static final String KEY_INTENT_REPORT = "key_intent_report";


    /**
     * Camera, audio, storage and location permissions, grouped so they can be requested together.
     */
    public static final String[] MEDIAPERMS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Mutable and not final, so it stays null until assigned elsewhere.
     */
    public static LatLng sDefaultLatLng;

    /**
     * Because these call a method, they are not compile-time constants. They are computed once
     * when the class is initialised, and an exception thrown there surfaces as
     * ExceptionInInitializerError.
     */
    public static final String FILE_VIDEO_PATH = SDCardUtils.getSDCardPathByEnvironment() + "/com/xgeng/video/";
    public static final String FILE_FILE_PATH = SDCardUtils.getSDCardPathByEnvironment() + "/com/xgeng/file/";

    /**
     * Renaming any of these keys orphans values already saved under the old name.
     */
    public static final String KEY_MMKV_USER_ACCOUNT = "key_mmkv_user_account";
    public static final String KEY_MMKV_USER_ID = "key_mmkv_user_id";
    public static final String KEY_MMKV_USER_CODE = "key_mmkv_user_code";
    public static final String KEY_MMKV_USER_NAME = "key_mmkv_user_name";
    public static final String KEY_MMKV_USER_PHONE = "key_mmkv_user_phone";
    public static final String KEY_MMKV_USER_TOKEN = "key_mmkv_user_token";
    public static final String KEY_MMKV_USER_PASSWORD = "key_mmkv_user_password";
    public static final String KEY_MMKV_USER_TAGER_ID = "key_mmkv_user_tager_id";
    public static final String KEY_MMKV_USER_ORGHIERARCHY = "key_mmkv_user_orghierarchy";
    public static final String KEY_MMKV_USER_SYSROLES = "key_mmkv_user_sysroles";
    public static final String KEY_MMKV_IS_SHOW_PHONE = "key_mmkv_is_show_phone";

    public static final String COMMON_HTTPS_URLS = ServerSetting.url("https://portal.example/jk/common-api/common/");
    public static final String PERMISSION_HTTPS_URLS = ServerSetting.url("https://portal.example/jk/permissions-api/permissions/");

    public static final String SUPPLEMENTAL_HTTPS_URLS = ServerSetting.url("https://portal.example/jk/supplemental-api/supplemental/");

    public static final String BASE_HTTPS_URLS = ServerSetting.url("https://portal.example/jk/");


    /**
     * It has no leading slash, so Retrofit resolves it against the base URL's path instead of the
     * host root.
     */
    public static final String HTTPS_UPLOAD_URLS = "common-api/common/uploadFiles";





}
