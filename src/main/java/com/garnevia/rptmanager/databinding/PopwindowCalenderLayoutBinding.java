/*
 * Declares a typed holder for the popwindow_calender_layout views, which include a CalendarLayout
 * and a CalendarView from the com.haibin.calendarview library. It has no bindable variables, so
 * its only job is to expose the button, the calendar, the year and tool containers and the two
 * text views as final fields. The inflate and bind factories route through inflateInternal or bind
 * with that layout id. Overloads without a component fall back to DataBindingUtil's default
 * component.
 */
package com.garnevia.rptmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.garnevia.rptmanager.R;

public abstract class PopwindowCalenderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout llYear;

  @NonNull
  public final RelativeLayout rlTool;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvYear;

  /**
   * Each view is stored exactly as passed, in parameter order, so a caller must match this order
   * when it supplies the views.
   */
  protected PopwindowCalenderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSure, CalendarLayout calendarLayout, CalendarView calendarView,
      LinearLayout llYear, RelativeLayout rlTool, TextView tvMonthDay, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.llYear = llYear;
    this.rlTool = rlTool;
    this.tvMonthDay = tvMonthDay;
    this.tvYear = tvYear;
  }

  @NonNull
  public static PopwindowCalenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent so the root's layout params are resolved against it; attachToRoot decides
    // whether the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopwindowCalenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopwindowCalenderLayoutBinding>inflateInternal(inflater, R.layout.popwindow_calender_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopwindowCalenderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopwindowCalenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached and its
    // layout params are not resolved against a container.
    return ViewDataBinding.<PopwindowCalenderLayoutBinding>inflateInternal(inflater, R.layout.popwindow_calender_layout, null, false, component);
  }

  public static PopwindowCalenderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopwindowCalenderLayoutBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The cast assumes the view was inflated from popwindow_calender_layout.
    return (PopwindowCalenderLayoutBinding)bind(component, view, R.layout.popwindow_calender_layout);
  }
}
