/*
 * Sets up process-wide services once, when the app process starts: a static context handle, MMKV
 * storage, the map SDK using BD09LL coordinates, the Retrofit client and one location manager.
 * MultiDex is installed in attachBaseContext, which runs before onCreate.
 */
package com.garnevia.rptmanager;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.tencent.mmkv.MMKV;
import com.garnevia.rptmanager.manager.LocationOnceManager;
import com.garnevia.rptmanager.network_file.RetrofitManagers;
import com.garnevia.rptmanager.network_file.model.HttpHeaders;

public class MyApplication extends Application {

    /**
     * Stays null until onCreate runs, so reading it earlier gives null.
     */
    private static Context instances;
    public LocationOnceManager locationService;

    public static Context getInstances() {
        return instances;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instances = this;
        MMKV.initialize(this);
        SDKInitializer.initialize(this);
        SDKInitializer.setCoordType(CoordType.BD09LL);
        // Every request gets a JSON Content-Type header and one retry, and the base URL is passed
        // through ServerSetting.url.
        initNetWork();
        // Built from the application context, so it holds no reference to an activity.
        locationService = new LocationOnceManager(getApplicationContext());
    }

    private void initNetWork(){
        RetrofitManagers.init(this);
        //全局公共请求头
        HttpHeaders headers = new HttpHeaders();
        headers.put("Content-Type", "application/json; charset=utf-8");

        RetrofitManagers.getInstance()
                .setBaseUrl(ServerSetting.url("https://sso.api-host.example/" + "jk/")) //Api基地址
                .setRetryCount(1) //全局超时重试次数
                .addCommonHeaders(headers);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
