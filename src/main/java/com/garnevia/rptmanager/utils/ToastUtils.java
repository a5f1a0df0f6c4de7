/*
 * Shows short or long toasts using the application context from MyApplication, so no activity is
 * needed; showShortToastSafe moves to the main thread first.
 */
package com.garnevia.rptmanager.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.garnevia.rptmanager.MyApplication;

public class ToastUtils {

    /**
     * A null or empty message (e.g. an exception without one) shows nothing.
     */
    public static void showShortToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(MyApplication.getInstances(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShortToast(int resId) {
        Toast.makeText(MyApplication.getInstances(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        Toast.makeText(MyApplication.getInstances(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Can be called from any thread: the toast is shown on the main thread.
     */
    public static void showShortToastSafe(String msg) {
        // Creates a new Handler on the main looper on each call. The toast appears later, after
        // the caller returns, and empty messages are still dropped by showShortToast.
        new Handler(Looper.getMainLooper()).post(() -> showShortToast(msg));
    }
}
