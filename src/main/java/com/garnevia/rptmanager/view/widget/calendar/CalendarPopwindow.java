/*
 * A calendar popup, opened under an anchor view, for picking a day from 1 January 2000 up to
 * today. Selecting a day only stores it as formatted text. The confirm button passes that text to
 * the listener and closes the popup. Showing and dismissing also swap and rotate a caller's arrow
 * image so it points up while the popup is open and down when closed. The year and month header
 * follows the calendar's paging.
 */
package com.garnevia.rptmanager.view.widget.calendar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.luck.picture.lib.tools.AnimUtils;
import com.garnevia.rptmanager.MyApplication;
import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.databinding.PopwindowCalenderLayoutBinding;
import com.garnevia.rptmanager.interfaces.OnCalendarSelectListener;
import com.garnevia.rptmanager.utils.DateUtils;
import com.garnevia.rptmanager.utils.ScreenUtils;
import com.garnevia.rptmanager.utils.ToastUtils;

public class CalendarPopwindow extends PopupWindow implements CalendarView.OnCalendarSelectListener,
        CalendarView.OnMonthChangeListener,
        CalendarView.OnYearChangeListener, View.OnClickListener {
    private PopwindowCalenderLayoutBinding mViewBinding;
    /**
     * True only while super.dismiss() runs, so a re-entered dismiss() returns without touching the
     * arrow.
     */
    private boolean isDismiss = false;
    /**
     * Belongs to the caller's layout. dismiss() sets its drawable outside any try block, so it
     * must not be null.
     */
    private ImageView ivArrowView;
    private Drawable drawableUp;
    private Drawable drawableDown;
    /**
     * Holds the last selected day with its time part. It stays null until a day is selected and is
     * not cleared when the popup is shown again, so confirming right after reopening passes the
     * previous choice.
     */
    private String selectDate;
    private OnCalendarSelectListener mOnCalendarSelectListener;

    public CalendarPopwindow(Context context, ImageView ivArrowView, OnCalendarSelectListener onCalendarSelectListener) {
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popwindow_calender_layout, null, false);
        setContentView(mViewBinding.getRoot());
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.PictureThemeWindowStyle);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        this.ivArrowView = ivArrowView;
        drawableUp = ContextCompat.getDrawable(MyApplication.getInstances(), R.mipmap.ic_gray_arrow_up);
        drawableDown = ContextCompat.getDrawable(MyApplication.getInstances(), R.mipmap.ic_gray_arrow_down);
        mOnCalendarSelectListener = onCalendarSelectListener;
        initView();
    }

    public void initView() {
        mViewBinding.calendarView.setOnCalendarSelectListener(this);
        mViewBinding.calendarView.setOnMonthChangeListener(this);
        mViewBinding.calendarView.setOnYearChangeListener(this);
        mViewBinding.btnSure.setOnClickListener(this);
        // The calendar rejects days after today and reports them through onCalendarOutOfRange.
        mViewBinding.calendarView.setRange(2000, 1, 1, mViewBinding.calendarView.getCurYear(), mViewBinding.calendarView.getCurMonth(), mViewBinding.calendarView.getCurDay());
        // Posted so the scroll runs after the view's queued layout work, not during construction.
        mViewBinding.calendarView.post(() -> mViewBinding.calendarView.scrollToCurrent());
        // Converts 50 dp to pixels for the row height.
        mViewBinding.calendarView.setCalendarItemHeight(ScreenUtils.dip2px(50f));
        mViewBinding.tvYear.setText(String.valueOf(mViewBinding.calendarView.getCurYear()));
        // The header shows the month number followed by "月" (month), so 3 becomes "3月".
        mViewBinding.tvMonthDay.setText(mViewBinding.calendarView.getCurMonth() + "月");
    }

    /**
     * After showing (placed by hand below the anchor on API 24), the arrow points up and any
     * earlier selection highlight is cleared. Failures are printed and swallowed.
     */
    @Override
    public void showAsDropDown(View anchor) {
        try {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                int[] locations = new int[2];
                anchor.getLocationInWindow(locations);
                showAtLocation(anchor, Gravity.NO_GRAVITY, 0, locations[1] + anchor.getHeight());
            } else {
                super.showAsDropDown(anchor);
            }
            ivArrowView.setImageDrawable(drawableUp);
            AnimUtils.rotateArrow(ivArrowView, true);
            isDismiss = false;
            //清除选中日期
            mViewBinding.calendarView.clearSelectRange();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        if (isDismiss) {
            return;
        }
        // The arrow turns back before super.dismiss(). The guard above stops a re-entered call
        // from rotating it twice.
        ivArrowView.setImageDrawable(drawableDown);
        AnimUtils.rotateArrow(ivArrowView, false);
        isDismiss = true;
        super.dismiss();
        isDismiss = false;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the button does nothing and the popup stays open.
        if (v.getId() == R.id.btnSure) {
            if (mOnCalendarSelectListener != null) {
                mOnCalendarSelectListener.onSelectDates(selectDate);
                dismiss();
            }
        }
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
        ToastUtils.showShortToastSafe("最晚可选日期为当日");
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        //格式化为yyyy-MM-dd HH:mm:ss格式
        selectDate = DateUtils.millis2String(calendar.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss");
    }

    @Override
    public void onYearChange(int year) {
        mViewBinding.tvYear.setText(String.valueOf(year));
    }

    @Override
    public void onMonthChange(int year, int month) {
        mViewBinding.tvYear.setText(String.valueOf(year));
        mViewBinding.tvMonthDay.setText(month + "月");
    }
}
