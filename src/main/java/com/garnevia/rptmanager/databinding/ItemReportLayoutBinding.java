/*
 * Holds direct references to the seven views of item_report_layout, a guideline, an image view, a
 * RecyclerView and four TextViews, and offers static factories to inflate that layout or bind to a
 * view already holding it. The layout declares no bindable variables, so callers fill the views
 * themselves through the public final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_report_layout, every bind overload ends in
 * the ViewDataBinding bind call with the same id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.garnevia.rptmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnevia.rptmanager.R;

/**
 * Abstract, so instances come only from the inflate and bind factories, which return a subclass
 * that passes in the located views.
 */
public abstract class ItemReportLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivCache;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDsName;

  @NonNull
  public final TextView tvDsNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Each view argument is already found in the inflated tree; the super call records the root and
   * the number of observable local fields tracked.
   */
  protected ItemReportLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline2, ImageView ivCache, RecyclerView rvPicture, TextView tvAddress,
      TextView tvDsName, TextView tvDsNum, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline2 = guideline2;
    this.ivCache = ivCache;
    this.rvPicture = rvPicture;
    this.tvAddress = tvAddress;
    this.tvDsName = tvDsName;
    this.tvDsNum = tvDsNum;
    this.tvTime = tvTime;
  }

  /**
   * With attachToRoot true the item is added to root; a non-null root also supplies layout
   * parameters when it is not attached.
   */
  public static ItemReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportLayoutBinding>inflateInternal(inflater, R.layout.item_report_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no container layout
   * parameters.
   */
  @NonNull
  public static ItemReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReportLayoutBinding>inflateInternal(inflater, R.layout.item_report_layout, null, false, component);
  }

  /**
   * The view must be the root of an item_report_layout inflation, since the generic bind result is
   * cast to this type.
   */
  public static ItemReportLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReportLayoutBinding)bind(component, view, R.layout.item_report_layout);
  }
}
