/*
 * Declares a typed holder for the view_empty_layout views, exposing the LinearLayout llEmpty and
 * the TextView tvEmptyInfo as final fields with no bindable variables. The inflate overloads all
 * end in inflateInternal with that layout id, and bind wraps a view that was inflated earlier.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.garnevia.rptmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnevia.rptmanager.R;

public abstract class ViewEmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvEmptyInfo;

  protected ViewEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, TextView tvEmptyInfo) {
    // The two views are stored in parameter order, llEmpty first and then tvEmptyInfo.
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.tvEmptyInfo = tvEmptyInfo;
  }

  @NonNull
  public static ViewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent so the root's layout params are resolved against it; attachToRoot decides
    // whether the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEmptyLayoutBinding>inflateInternal(inflater, R.layout.view_empty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<ViewEmptyLayoutBinding>inflateInternal(inflater, R.layout.view_empty_layout, null, false, component);
  }

  public static ViewEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_empty_layout.
    return (ViewEmptyLayoutBinding)bind(component, view, R.layout.view_empty_layout);
  }
}
