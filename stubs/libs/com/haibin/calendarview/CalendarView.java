// Stand-in for com.haibin.calendarview.CalendarView (library not served): a month grid, weeks from
// Sunday. A tap on a day in range selects it; a horizontal fling turns the month (or, in the
// year-select layout of twelve months, the year); a tap on a month there shows that month.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Unlike the library's CalendarView, which is a FrameLayout of paged month, week and year views,
 * this stub is a plain View. It draws one month grid, or the twelve months of a year, itself. It
 * turns pages only by a horizontal fling, and a month or year outside the range stops the turn
 * without any callback.
 */
public class CalendarView extends View {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private final int curYear, curMonth, curDay;
    private int minKey = 19000101, maxKey = 20991231;
    private int year, month;
    private Calendar selected;
    private boolean yearSelectVisible;
    private int itemHeight;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthListener;
    private OnYearChangeListener yearListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = year = today.get(java.util.Calendar.YEAR);
        curMonth = month = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        itemHeight = Math.round(46 * context.getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                tap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (Math.abs(vx) <= Math.abs(vy)) {
                    return false;
                }
                int step = vx < 0 ? 1 : -1;
                if (yearSelectVisible) {
                    showYear(year + step);
                } else {
                    int m = year * 12 + month - 1 + step;
                    showMonth(m / 12, m % 12 + 1);
                }
                return true;
            }
        });
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        minKey = minYear * 10000 + minMonth * 100 + minDay;
        maxKey = maxYear * 10000 + maxMonth * 100 + maxDay;
        invalidate();
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public void setCalendarItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
        requestLayout();
    }

    public void scrollToCurrent() {
        scrollToCalendar(curYear, curMonth, curDay);
    }

    /** Shows that day's month and selects the day (not a click). */
    public void scrollToCalendar(int year, int month, int day) {
        yearSelectVisible = false;
        showMonth(year, month);
        select(new Calendar(year, month, day), false);
    }

    /** The selected day, or null. */
    public Calendar getSelectedCalendar() {
        return selected;
    }

    /** Clears the selected day. */
    public void clearSelectRange() {
        selected = null;
        invalidate();
    }

    public boolean isYearSelectLayoutVisible() {
        return yearSelectVisible;
    }

    public void showYearSelectLayout(int year) {
        yearSelectVisible = true;
        showYear(year);
        invalidate();
    }

    private void showYear(int year) {
        if (year < minKey / 10000 || year > maxKey / 10000) {
            return;
        }
        boolean changed = year != this.year;
        this.year = year;
        invalidate();
        if (changed && yearListener != null) {
            yearListener.onYearChange(year);
        }
    }

    private void showMonth(int year, int month) {
        int key = year * 100 + month;
        if (key < minKey / 100 || key > maxKey / 100) {
            return;
        }
        boolean yearChanged = year != this.year, monthChanged = yearChanged || month != this.month;
        this.year = year;
        this.month = month;
        invalidate();
        if (yearChanged && yearListener != null) {
            yearListener.onYearChange(year);
        }
        if (monthChanged && monthListener != null) {
            monthListener.onMonthChange(year, month);
        }
    }

    private void select(Calendar day, boolean isClick) {
        if (day.key() < minKey || day.key() > maxKey) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        selected = day;
        invalidate();
        if (selectListener != null) {
            selectListener.onCalendarSelect(day, isClick);
        }
    }

    private void tap(float x, float y) {
        int column = (int) (x / (getWidth() / 7f));
        int row = (int) (y / itemHeight);
        if (yearSelectVisible) {
            int m = (int) (y / (getHeight() / 4f)) * 3 + (int) (x / (getWidth() / 3f)) + 1;
            if (m >= 1 && m <= 12) {
                yearSelectVisible = false;
                showMonth(year, m);
                invalidate();
            }
            return;
        }
        int day = (row - 1) * 7 + column - firstWeekday() + 1;
        if (row >= 1 && column < 7 && day >= 1 && day <= daysInMonth()) {
            select(new Calendar(year, month, day), true);
        }
    }

    /** 0 for Sunday: the column of the month's first day. */
    private int firstWeekday() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * 7, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / 7f;
        paint.setTextSize(itemHeight / 3f);
        if (yearSelectVisible) {
            float w = getWidth() / 3f, h = getHeight() / 4f;
            for (int m = 1; m <= 12; m++) {
                paint.setColor(m == month ? 0xFF1E88E5 : 0xFF333333);
                canvas.drawText(m + "月", ((m - 1) % 3 + 0.5f) * w, ((m - 1) / 3 + 0.5f) * h, paint);
            }
            return;
        }
        paint.setColor(0xFF888888);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], (i + 0.5f) * cell, itemHeight * 0.6f, paint);
        }
        int first = firstWeekday();
        for (int day = 1; day <= daysInMonth(); day++) {
            int index = first + day - 1;
            float cx = (index % 7 + 0.5f) * cell, cy = (index / 7 + 1.5f) * itemHeight;
            int key = year * 10000 + month * 100 + day;
            if (selected != null && selected.key() == key) {
                paint.setColor(0xFF1E88E5);
                canvas.drawCircle(cx, cy, Math.min(cell, itemHeight) * 0.4f, paint);
                paint.setColor(0xFFFFFFFF);
            } else if (key < minKey || key > maxKey) {
                paint.setColor(0xFFCCCCCC);
            } else {
                paint.setColor(key == curYear * 10000 + curMonth * 100 + curDay ? 0xFF1E88E5 : 0xFF333333);
            }
            canvas.drawText(String.valueOf(day), cx, cy + paint.getTextSize() / 3, paint);
        }
    }
}
