/*
 * Runs a background service that starts a location client when created and uploads each valid fix
 * while a user is logged in. Fixes arrive in the listener, which rejects null or placeholder
 * coordinates, counts failures to show a warning toast, and passes "longitude,latitude" text to
 * uploadUserPosition. Uploads that fail are stored through the location DAO, and onDestroy stops
 * the client and deletes every stored row. The static isStart flag is true from onCreate until
 * onDestroy.
 */
package com.garnevia.rptmanager.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.garnevia.rptmanager.MyApplication;
import com.garnevia.rptmanager.bean.request.LocationUploadRequest;
import com.garnevia.rptmanager.manager.AccountManager;
import com.garnevia.rptmanager.network.NetWorkManager;
import com.garnevia.rptmanager.network.RxObserver;
import com.garnevia.rptmanager.sql.SQLLocationDatabase;
import com.garnevia.rptmanager.sql.report.LocationEntityDao;
import com.garnevia.rptmanager.utils.LogUtils;
import com.garnevia.rptmanager.utils.TimeUtils;
import com.garnevia.rptmanager.utils.ToastUtils;

/**
 * description：定位上传Service
 */
public class BootService extends Service {
    private Context mContext;
    public LocationService locService;

    private LocationEntityDao mLocationEntityDao;

    public static boolean isStart = false;

    @Override
    public void onCreate() {
        super.onCreate();
        isStart = true;
        mContext = this;
        //初始化百度定位
        locService = new LocationService(MyApplication.getInstances(), 30000);
        locService.registerListener(mListener);
        locService.start();
        //获取存储位置的数据库对象
        mLocationEntityDao = SQLLocationDatabase.getInstance(this).getLocationDao();
    }

    /**
     * Successful fixes do not reset this count, so the toast appears on every fifth failure
     * overall: failures 1 to 4 only log, and the fifth shows the toast and sets the count back to
     * 0.
     */
    public int failLocationNumer = 0;
    //监听百度位置回传
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            boolean success = true;
            // A fix fails when it is null or when either coordinate prints as 4.9E-324, the text
            // form of Double.MIN_VALUE, which is treated here as no coordinate.
            if (location == null || ("" + location.getLatitude()).equals("4.9E-324") || ("" + location.getLongitude()).equals("4.9E-324")) {
                success = false;
                failLocationNumer++;
                if (failLocationNumer >= 5) {
                    failLocationNumer = 0;
                    ToastUtils.showLongToast("信号较弱，努力获取位置中，请确保GPS和网络已开启");
                }
                LogUtils.d("信号较弱，努力获取位置中，请确保GPS和网络已开启");
            }
            if (success) {
                double latitude = location.getLatitude();
                // Longitude comes first, so longitude 116.4 and latitude 39.9 give "116.4,39.9".
                String gpsStr = location.getLongitude() + "," + latitude;
                // A valid fix is dropped, not stored, while no user is logged in.
                if (!AccountManager.getInstance().isLogin()) {
                    return;
                }
                uploadUserPosition(gpsStr);
            }

        }
    };

    private void uploadUserPosition(String location) {
        LocationUploadRequest locationUploadRequest = new LocationUploadRequest();
        locationUploadRequest.setUsercode(AccountManager.getInstance().getUserCode());
        locationUploadRequest.setCreatetime(TimeUtils.getCurrentDateTime());
        locationUploadRequest.setLocation(location);
        //上传
        NetWorkManager.getInstance().locationUpload(locationUploadRequest, new RxObserver<String>() {

            @Override
            protected void onRequestSuccess(String reply) {
            }

            @Override
            protected void onRequestError(Throwable t) {
                //上传失败则存储位置数据
                mLocationEntityDao.insertEntity(locationUploadRequest);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("停止服务");
        isStart = false;
        failLocationNumer = 0;
        locService.unregisterListener(mListener);
        locService.stop();
        //清空还没上传的定位
        mLocationEntityDao.deleteAllEntity();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service runs only through start
        // requests.
        return null;
    }
}
