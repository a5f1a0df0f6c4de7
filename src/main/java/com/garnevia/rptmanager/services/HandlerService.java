/*
 * Hands out one lazily created Handler that runs on a shared background HandlerThread named
 * "service". The WHAT constants are message codes that callers can use.
 */
package com.garnevia.rptmanager.services;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * description：服务的执行子线程
 */
public class HandlerService extends Thread {
    public static final int WHAT_ONT = 0x111;
    public static final int WHAT_TWO = 0x222;
    public static final int WHAT_THREE = 0x333;
    private static Handler mHandler = null;
    private static HandlerThread handlerThread = new HandlerThread("service");

    public static Handler getHandler() {
        // The thread is started only on the first call; a second start would throw, so the null
        // check must come first.
        if (mHandler == null) {
            handlerThread.start();
            // The callback returns true for every message, so each one counts as handled.
            mHandler = new Handler(handlerThread.getLooper(), message -> {
                return true;
            });
        }
        return mHandler;
    }
}
