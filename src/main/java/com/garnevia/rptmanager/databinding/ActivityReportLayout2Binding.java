/*
 * Holds typed references to every view of the activity_report_layout2 layout, plus the
 * ReportResponse shown in it, as the abstract type that callers use. Callers get an instance
 * through inflate or bind. Each overload without a component forwards to the one that takes
 * DataBindingUtil's default component, which then calls ViewDataBinding with the layout id. The
 * constructor only stores views that were resolved beforehand, and it links the nested media
 * binding to this one. setEventEntity is abstract: ActivityReportLayout2BindingImpl stores the
 * entity and schedules the rebind that fills the text fields.
 */
package com.garnevia.rptmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.bean.response.ReportResponse;
import com.garnevia.rptmanager.view.widget.MultiWaveHeader;

public abstract class ActivityReportLayout2Binding extends ViewDataBinding {
  @NonNull
  public final MultiWaveHeader bg;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etDiscoverer;

  @NonNull
  public final TextView etHour;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView etTime;

  /**
   * Binding object of the included media layout, not a view. The constructor registers it as
   * contained, so it is tied to this binding.
   */
  @NonNull
  public final IncludeMediaShowLayoutBinding includeMedia;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final LinearLayout rlBack;

  @NonNull
  public final Button tab1;

  @NonNull
  public final Button tab2;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected ReportResponse mEventEntity;

  /**
   * _localFieldCount is how many observable local fields the base class tracks; the Impl passes 1,
   * for includeMedia. The views arrive already cast, and each one is simply stored.
   */
  protected ActivityReportLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiWaveHeader bg, MapView bmapView, Button btnCommit, EditText etAddress,
      EditText etDiscoverer, TextView etHour, EditText etNum, EditText etRemark,
      TextView etTime, IncludeMediaShowLayoutBinding includeMedia, ImageView ivBack,
      ImageView ivDate, LinearLayout linearLayout2, LinearLayout llDate, LinearLayout llName,
      NestedScrollView nsView, LinearLayout rlBack, Button tab1, Button tab2, TextView tvBack,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bmapView = bmapView;
    this.btnCommit = btnCommit;
    this.etAddress = etAddress;
    this.etDiscoverer = etDiscoverer;
    this.etHour = etHour;
    this.etNum = etNum;
    this.etRemark = etRemark;
    this.etTime = etTime;
    this.includeMedia = includeMedia;
    // Must come after the assignment above, because it registers the stored field. Afterwards,
    // rebind requests raised inside the included layout are routed through this binding.
    setContainedBinding(this.includeMedia);
    this.ivBack = ivBack;
    this.ivDate = ivDate;
    this.linearLayout2 = linearLayout2;
    this.llDate = llDate;
    this.llName = llName;
    this.nsView = nsView;
    this.rlBack = rlBack;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tvBack = tvBack;
    this.tvName = tvName;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind. The views are updated on
   * the next binding pass, not during this call.
   */
  public abstract void setEventEntity(@Nullable ReportResponse eventEntity);

  @Nullable
  public ReportResponse getEventEntity() {
    return mEventEntity;
  }

  /**
   * Inflates the layout without a parent, using the default binding component.
   */
  @NonNull
  public static ActivityReportLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back unattached, so the
    // caller must place it, for example with setContentView.
    return ViewDataBinding.<ActivityReportLayout2Binding>inflateInternal(inflater, R.layout.activity_report_layout2, null, false, component);
  }

  @NonNull
  public static ActivityReportLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root during inflation. Otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportLayout2Binding>inflateInternal(inflater, R.layout.activity_report_layout2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportLayout2Binding bind(@NonNull View view) {
    // Wraps a view hierarchy that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_report_layout2, because the binding
    // class is looked up by that layout id.
    return (ActivityReportLayout2Binding)bind(component, view, R.layout.activity_report_layout2);
  }
}
