/*
 * Runs a countdown on a verification-code button. Each tick shows the whole seconds left and keeps
 * the button unclickable in its waiting style. When the count ends, the retry text, clickability
 * and active style come back. With a null button every callback does nothing.
 */
package com.garnevia.rptmanager.view.widget;

import android.os.CountDownTimer;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.garnevia.rptmanager.MyApplication;
import com.garnevia.rptmanager.R;

public class VerificationTimer extends CountDownTimer {
    /**
     * Kept only to be restyled; callers must call start() to begin the countdown.
     */
    private Button mCountDown;

    /**
     * @param millisInFuture    总倒计时时长
     * @param countDownInterval 每隔多少毫秒更新一次UI
     */
    public VerificationTimer(long millisInFuture, long countDownInterval, Button mCountDown) {
        super(millisInFuture, countDownInterval);
        this.mCountDown = mCountDown;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (mCountDown == null) {
            return;
        }
        mCountDown.setClickable(false);
        // Integer division drops the fraction, so 59,999 ms left shows "59 s".
        mCountDown.setText(millisUntilFinished / 1000 + " s");
        mCountDown.setBackgroundResource(R.drawable.shape_bg_c3c3c3_20);
        mCountDown.setTextColor(ContextCompat.getColor(MyApplication.getInstances(), R.color.bbt_color_989898));
    }

    @Override
    public void onFinish() {
        if (mCountDown == null) {
            return;
        }
        mCountDown.setText(MyApplication.getInstances().getResources().getString(R.string.text_repetition_verification));
        mCountDown.setClickable(true);
        mCountDown.setBackgroundResource(R.drawable.shape_bg_fb560a_20);
        mCountDown.setTextColor(ContextCompat.getColor(MyApplication.getInstances(), R.color.bbt_color_ffffff_100));
    }
}
