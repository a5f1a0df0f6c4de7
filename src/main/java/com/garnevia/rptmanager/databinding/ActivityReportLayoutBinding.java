/*
 * Exposes every view of activity_report_layout, plus the ReportResponse bound to it, as the
 * abstract type that activity code holds. All inflate and bind overloads end in a ViewDataBinding
 * call with the activity_report_layout id; the overloads without a component supply
 * DataBindingUtil's default one. The constructor only stores views passed in already resolved, and
 * it registers the nested media binding as contained. ActivityReportLayoutBindingImpl supplies
 * setEventEntity and the logic that writes the entity into the fields.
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

public abstract class ActivityReportLayoutBinding extends ViewDataBinding {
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
  public final EditText etName;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView etTime;

  /**
   * This is the binding of the included media layout, not a view. Rebind requests from inside it
   * are routed through this binding after registration.
   */
  @NonNull
  public final IncludeMediaShowLayoutBinding includeMedia;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivSeach;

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
  public final TextView tvBack;

  @Bindable
  protected ReportResponse mEventEntity;

  /**
   * Every view parameter arrives resolved and cast, and each is assigned unchanged.
   * _localFieldCount sets how many observable local fields the base class watches.
   */
  protected ActivityReportLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultiWaveHeader bg, MapView bmapView, Button btnCommit,
      EditText etAddress, EditText etDiscoverer, EditText etName, EditText etNum,
      EditText etRemark, TextView etTime, IncludeMediaShowLayoutBinding includeMedia,
      ImageView ivBack, ImageView ivDate, ImageView ivSeach, LinearLayout linearLayout2,
      LinearLayout llDate, LinearLayout llName, NestedScrollView nsView, LinearLayout rlBack,
      TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bmapView = bmapView;
    this.btnCommit = btnCommit;
    this.etAddress = etAddress;
    this.etDiscoverer = etDiscoverer;
    this.etName = etName;
    this.etNum = etNum;
    this.etRemark = etRemark;
    this.etTime = etTime;
    this.includeMedia = includeMedia;
    // Needs the field assigned first. It links the nested binding to this one as its container.
    setContainedBinding(this.includeMedia);
    this.ivBack = ivBack;
    this.ivDate = ivDate;
    this.ivSeach = ivSeach;
    this.linearLayout2 = linearLayout2;
    this.llDate = llDate;
    this.llName = llName;
    this.nsView = nsView;
    this.rlBack = rlBack;
    this.tvBack = tvBack;
  }

  /**
   * The subclass stores the value and schedules a rebind. The text fields change on the next
   * binding pass.
   */
  public abstract void setEventEntity(@Nullable ReportResponse eventEntity);

  @Nullable
  public ReportResponse getEventEntity() {
    return mEventEntity;
  }

  @NonNull
  public static ActivityReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view is returned without a parent, because the parent is null and attachToRoot is
    // false. The caller is responsible for attaching it.
    return ViewDataBinding.<ActivityReportLayoutBinding>inflateInternal(inflater, R.layout.activity_report_layout, null, false, component);
  }

  @NonNull
  public static ActivityReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new root is added to root during inflation. If false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportLayoutBinding>inflateInternal(inflater, R.layout.activity_report_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportLayoutBinding bind(@NonNull View view) {
    // Wraps a hierarchy that is already on screen instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view came from activity_report_layout, since the binding class
    // is chosen by that layout id.
    return (ActivityReportLayoutBinding)bind(component, view, R.layout.activity_report_layout);
  }
}
