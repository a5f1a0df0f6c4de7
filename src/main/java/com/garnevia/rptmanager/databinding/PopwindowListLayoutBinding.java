/*
 * Declares a typed holder for the popwindow_list_layout views that exposes a single RecyclerView,
 * rvSecnce, as a final field and declares no bindable variables. The inflate overloads all end in
 * inflateInternal with that layout id, while bind wraps a view that already exists. Overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.garnevia.rptmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnevia.rptmanager.R;

public abstract class PopwindowListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSecnce;

  protected PopwindowListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSecnce) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once, from the constructor argument.
    this.rvSecnce = rvSecnce;
  }

  @NonNull
  public static PopwindowListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent so the root's layout params are resolved against it; attachToRoot decides
    // whether the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopwindowListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopwindowListLayoutBinding>inflateInternal(inflater, R.layout.popwindow_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopwindowListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopwindowListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<PopwindowListLayoutBinding>inflateInternal(inflater, R.layout.popwindow_list_layout, null, false, component);
  }

  public static PopwindowListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopwindowListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from popwindow_list_layout.
    return (PopwindowListLayoutBinding)bind(component, view, R.layout.popwindow_list_layout);
  }
}
