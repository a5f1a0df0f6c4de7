/*
 * Declares the binding type for the report-details screen: typed view fields, the binding of an
 * included media layout, and one bindable ReportResponse record. The constructor sets every field
 * once and registers the included binding as contained in this one. Subclasses must implement
 * setEventEntity to store the record and schedule a rebind, and getEventEntity returns the stored
 * value. The static inflate overloads all end in inflateInternal with the activity_report_details
 * resource, and bind wraps a view that has already been inflated. The overloads that are not
 * deprecated use DataBindingUtil's default component.
 */
package com.garnevia.rptmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.bean.response.ReportResponse;
import com.garnevia.rptmanager.view.widget.MultiWaveHeader;

public abstract class ActivityReportDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MultiWaveHeader bg;

  @NonNull
  public final MapView bmapView;

  /**
   * Holds the binding of an included layout, not a view; its own views are reached through this
   * object.
   */
  @NonNull
  public final IncludeMediaShowLayoutBinding includeMedia;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View lineBotany;

  @NonNull
  public final View lineName;

  @NonNull
  public final View linePart;

  /**
   * Refers to the layout's root view, which the subclass takes from slot 0.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final LinearLayout rlBack;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDsNumber;

  @NonNull
  public final TextView tvDsTime;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected ReportResponse mEventEntity;

  protected ActivityReportDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultiWaveHeader bg, MapView bmapView,
      IncludeMediaShowLayoutBinding includeMedia, ImageView ivBack, View lineBotany,
      View lineName, View linePart, RelativeLayout llRoot, LinearLayout rlBack, TextView tvBack,
      TextView tvDes, TextView tvDsNumber, TextView tvDsTime, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bmapView = bmapView;
    this.includeMedia = includeMedia;
    // Registers the included binding with this parent, so that rebind requests from the included
    // binding are routed through this one.
    setContainedBinding(this.includeMedia);
    this.ivBack = ivBack;
    this.lineBotany = lineBotany;
    this.lineName = lineName;
    this.linePart = linePart;
    this.llRoot = llRoot;
    this.rlBack = rlBack;
    this.tvBack = tvBack;
    this.tvDes = tvDes;
    this.tvDsNumber = tvDsNumber;
    this.tvDsTime = tvDsTime;
    this.tvName = tvName;
  }

  /**
   * The Impl stores the record, marks it dirty and requests a rebind. The record may be null.
   */
  public abstract void setEventEntity(@Nullable ReportResponse eventEntity);

  @Nullable
  public ReportResponse getEventEntity() {
    // Returns the last record stored by setEventEntity, or null before any is set.
    return mEventEntity;
  }

  @NonNull
  public static ActivityReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportDetailsBinding>inflateInternal(inflater, R.layout.activity_report_details, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReportDetailsBinding>inflateInternal(inflater, R.layout.activity_report_details, null, false, component);
  }

  public static ActivityReportDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityReportDetailsBinding)bind(component, view, R.layout.activity_report_details);
  }
}
