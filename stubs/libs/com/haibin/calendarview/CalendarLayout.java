// Stand-in for com.haibin.calendarview.CalendarLayout (library not served): the vertical layout
// around a CalendarView; the stand-in's month view doesn't fold to a week.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
