/*
 * Lazily provides one shared Handler whose messages run on a background HandlerThread named
 * service.
 */
package com.garnevia.rptmanager.manager;

import android.os.Handler;
import android.os.HandlerThread;

public class HandlerManager extends Thread {

    static private HandlerThread handlerThread = new HandlerThread("service");
    private static Handler mHandler;
    public static final int WHAT_ONT = 0x111;
    public static final int WHAT_TWO = 0x222;
    public static final int WHAT_THREE = 0x333;


    public static Handler getHandler() {

        if (mHandler == null) {

            // The first call starts the thread; later calls find mHandler set and return it.
            handlerThread.start();

            mHandler = new Handler(handlerThread.getLooper(), msg -> {

                switch (msg.what) {
                    case WHAT_ONT:

                        break;

                }
                // Returning true marks every message as handled.
                return true;
            });
        }

        return mHandler;
    }
}
