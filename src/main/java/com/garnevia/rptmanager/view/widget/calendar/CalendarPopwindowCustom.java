/*
 * A calendar popup that opens on a day given by the caller and delivers a day as soon as the user
 * taps it. The range runs from 1 January 2000 to today. The confirm button is hidden, so a clicked
 * selection is the path that reports the date to the listener set through
 * setCalendarSelectListener and then closes the popup. Tapping the year header opens the
 * calendar's year picker, and the header text follows paging.
 */
package com.garnevia.rptmanager.view.widget.calendar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.garnevia.rptmanager.MyApplication;
import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.databinding.PopwindowCalenderLayoutBinding;
import com.garnevia.rptmanager.interfaces.OnCalendarSelectListener;
import com.garnevia.rptmanager.utils.DateUtils;
import com.garnevia.rptmanager.utils.ScreenUtils;
import com.garnevia.rptmanager.utils.ToastUtils;

public class CalendarPopwindowCustom extends PopupWindow implements CalendarView.OnCalendarSelectListener,
        CalendarView.OnMonthChangeListener,
        CalendarView.OnYearChangeListener, View.OnClickListener {
    private PopwindowCalenderLayoutBinding mViewBinding;
    /**
     * Guards dismiss() against being re-entered while super.dismiss() runs.
     */
    private boolean isDismiss = false;
    private Drawable drawableUp;
    private Drawable drawableDown;
    /**
     * Stored as yyyy-MM-dd and reset to empty text each time the popup is shown.
     */
    private String selectDate;
    private OnCalendarSelectListener mOnCalendarSelectListener;
    /**
     * The day the calendar scrolls to on creation; its year and month also fill the header. The
     * values go straight to scrollToCalendar.
     */
    private int defaultYear;
    private int defaultMonth;
    private int defaultDay;

    public CalendarPopwindowCustom(Context context, int defaultYear, int defaultMonth, int defaultDay) {
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popwindow_calender_layout, null, false);
        setContentView(mViewBinding.getRoot());
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.PictureThemeWindowStyle);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        drawableUp = ContextCompat.getDrawable(MyApplication.getInstances(), R.mipmap.ic_gray_arrow_up);
        drawableDown = ContextCompat.getDrawable(MyApplication.getInstances(), R.mipmap.ic_gray_arrow_down);
        this.defaultYear = defaultYear;
        this.defaultMonth = defaultMonth;
        this.defaultDay = defaultDay;
        initView();
    }


    /**
     * Optional. Until a listener is set, taps only store the date and the popup stays open.
     */
    public void setCalendarSelectListener(OnCalendarSelectListener onCalendarSelectListener) {
        mOnCalendarSelectListener = onCalendarSelectListener;
    }


    public void initView() {
        //设置最小时间 到至今时间的数据
        mViewBinding.calendarView.setOnCalendarSelectListener(this);
        mViewBinding.calendarView.setOnMonthChangeListener(this);
        mViewBinding.calendarView.setOnYearChangeListener(this);
        mViewBinding.calendarView.setRange(2000, 1, 1, mViewBinding.calendarView.getCurYear(), mViewBinding.calendarView.getCurMonth(), mViewBinding.calendarView.getCurDay());
        // Posted so the scroll to the default day runs after the view's queued layout work.
        mViewBinding.calendarView.post(() -> mViewBinding.calendarView.scrollToCalendar(defaultYear, defaultMonth, defaultDay));

        mViewBinding.calendarView.setCalendarItemHeight(ScreenUtils.dip2px(40f));
        // The header starts from the defaults rather than from today, so a defaultMonth of 3 shows
        // "3月".
        mViewBinding.tvYear.setText(String.valueOf(defaultYear));
        mViewBinding.tvMonthDay.setText(defaultMonth + "月");
        // Only the year header gets this click listener; the confirm button is hidden just below.
        mViewBinding.llYear.setOnClickListener(this);
        mViewBinding.btnSure.setVisibility(View.GONE);
    }

    /**
     * Shows the popup below the anchor, placed by hand on API 24. It then clears the old selection
     * highlight and the stored date, so each opening starts with no stored day. Failures are
     * printed and swallowed.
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
            isDismiss = false;
            //清除选中日期
            mViewBinding.calendarView.clearSelectRange();
            selectDate = "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        if (isDismiss) {
            return;
        }
        isDismiss = true;
        super.dismiss();
        isDismiss = false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.llYear) {
            // This class only ever writes tvYear from an int, so parsing it gives the year on
            // screen. The picker opens only if it is not already visible.
            if (!mViewBinding.calendarView.isYearSelectLayoutVisible()) {
                mViewBinding.calendarView.showYearSelectLayout(Integer.parseInt(mViewBinding.tvYear.getText().toString()));
            }
        } else if (id == R.id.btnSure) {
            if (mOnCalendarSelectListener != null) {
                mOnCalendarSelectListener.onSelectDates(selectDate);
                dismiss();
            }
        }
    }

    /**
     * Called for days after today, which is the end of the range set in initView.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
        ToastUtils.showShortToastSafe("最晚可选日期为当日");
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        //格式化为yyyy-MM-dd格式
        selectDate = DateUtils.millis2String(calendar.getTimeInMillis(), "yyyy-MM-dd");
        // Only a user click delivers the date and closes the popup; selections made by the
        // calendar itself just update selectDate. Without a listener the popup stays open.
        if (isClick) {
            if (mOnCalendarSelectListener != null) {
                mOnCalendarSelectListener.onSelectDates(selectDate);
                dismiss();
            }
        }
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
