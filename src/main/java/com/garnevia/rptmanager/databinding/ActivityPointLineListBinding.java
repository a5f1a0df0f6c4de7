/*
 * Declares the binding type for the point-and-line list screen: public final fields for the app
 * bar, wave header, back icon and row, two ByRecyclerView lists, a CommonTabLayout and a back
 * label, each set once by the constructor. The static inflate overloads all end in inflateInternal
 * with the activity_point_line_list resource, and bind wraps a view that has already been
 * inflated. The overloads that are not deprecated supply DataBindingUtil's default component. No
 * data variables are declared, so callers use this type only to reach the views without lookups.
 */
package com.garnevia.rptmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.view.widget.MultiWaveHeader;

import me.jingbin.library.ByRecyclerView;

public abstract class ActivityPointLineListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MultiWaveHeader bg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout rlBack;

  @NonNull
  public final ByRecyclerView rvLine;

  @NonNull
  public final ByRecyclerView rvPoint;

  @NonNull
  public final CommonTabLayout tabType;

  @NonNull
  public final TextView tvBack;

  protected ActivityPointLineListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, MultiWaveHeader bg, ImageView ivBack,
      LinearLayout rlBack, ByRecyclerView rvLine, ByRecyclerView rvPoint,
      CommonTabLayout tabType, TextView tvBack) {
    // _localFieldCount is passed to ViewDataBinding unchanged; the subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bg = bg;
    this.ivBack = ivBack;
    this.rlBack = rlBack;
    this.rvLine = rvLine;
    this.rvPoint = rvPoint;
    this.tabType = tabType;
    this.tvBack = tvBack;
  }

  @NonNull
  public static ActivityPointLineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null; the view is attached only if attachToParent is true and a parent is
    // given.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointLineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityPointLineListBinding>inflateInternal(inflater, R.layout.activity_point_line_list, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPointLineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointLineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ActivityPointLineListBinding>inflateInternal(inflater, R.layout.activity_point_line_list, null, false, component);
  }

  public static ActivityPointLineListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointLineListBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for activity_point_line_list on an existing view and casts it to this
    // type.
    return (ActivityPointLineListBinding)bind(component, view, R.layout.activity_point_line_list);
  }
}
