/*
 * Subclasses put their handling in onNoDoubleClick, which onClick calls only when the gap test
 * passes.
 */
package com.garnevia.rptmanager.interfaces;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that drops a click coming less than a second after the last one it passed on.
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Starting at -1000 lets the first click pass even at elapsed time 0, since 0 - (-1000) =
     * 1000.
     */
    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    @Override
    public void onClick(View v) {
        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            // Only clicks that pass move the mark, so of taps at 0, 600 and 1100 ms the first and
            // third pass.
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View v);
}
