/*
 * Holds a single eagerly created instance whose one helper closes the soft keyboard of an
 * activity.
 */
package com.garnevia.rptmanager.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * App-wide helpers, one shared instance.
 */
public class AppUtils {

    private static final AppUtils INSTANCE = new AppUtils();

    public static AppUtils getInstance() {
        return INSTANCE;
    }

    //隐藏软件盘
    public void hideIMM(Activity activity) {
        // With nothing focused, the decor view still supplies the window token, so the keyboard is
        // hidden either way.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
