/*
 * Declares the binding type for the point-details screen: public final fields for the wave header,
 * map, back icon, back row and title, each set once by the constructor, plus static factories.
 * Every inflate overload ends in inflateInternal with the activity_point_details_layout resource,
 * and bind wraps a view that has already been inflated. The overloads that are not deprecated pass
 * DataBindingUtil's default component. The type declares no data variables, so it only gives typed
 * access to views.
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

import com.baidu.mapapi.map.MapView;
import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.view.widget.MultiWaveHeader;

public abstract class ActivityPointDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MultiWaveHeader bg;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout rlBack;

  @NonNull
  public final TextView tvTitle;

  protected ActivityPointDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultiWaveHeader bg, MapView bmapView, ImageView ivBack,
      LinearLayout rlBack, TextView tvTitle) {
    // _localFieldCount is the number of observable fields the subclass watches. It is passed to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bmapView = bmapView;
    this.ivBack = ivBack;
    this.rlBack = rlBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPointDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null; attachToParent only has an effect when a parent is given.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityPointDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_point_details_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPointDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityPointDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_point_details_layout, null, false, component);
  }

  public static ActivityPointDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (ActivityPointDetailsLayoutBinding)bind(component, view, R.layout.activity_point_details_layout);
  }
}
