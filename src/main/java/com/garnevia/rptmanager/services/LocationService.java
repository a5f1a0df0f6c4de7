/*
 * Wraps one Baidu LocationClient that the constructor configures once with bd09ll coordinates and
 * the scan span. Listeners are added to or removed from that client, and start and stop switch
 * delivery on and off.
 */
package com.garnevia.rptmanager.services;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * Periodic location over the Baidu location client: once started, each registered listener gets a
 * fix every scanSpan milliseconds, in the Baidu map's coordinates (bd09ll), until stop().
 */
public class LocationService {

    /**
     * Keeps the option set in the constructor; the scan span cannot be changed later.
     */
    private final LocationClient client;

    public LocationService(Context context, int scanSpan) {
        client = new LocationClient(context);
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        option.setScanSpan(scanSpan);
        client.setLocOption(option);
    }

    public void registerListener(BDAbstractLocationListener listener) {
        client.registerLocationListener(listener);
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        client.unRegisterLocationListener(listener);
    }

    public void start() {
        client.start();
    }

    public void stop() {
        client.stop();
    }
}
