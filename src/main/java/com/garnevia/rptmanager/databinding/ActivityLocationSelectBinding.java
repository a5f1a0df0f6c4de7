/*
 * Exposes the location select layout's identified views (an action bar view, a map view, a marker
 * image, the root container and a content text) as final fields. It also provides static inflate
 * and bind factories for that layout. The non-deprecated overloads pass the default binding
 * component to the deprecated ones, which call inflateInternal or bind with the
 * activity_location_select resource. No bindable variables are declared, so the binding only
 * carries view references.
 */
package com.garnevia.rptmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.garnevia.rptmanager.R;

public abstract class ActivityLocationSelectBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers need a cast to use widget-specific methods on it.
   */
  @NonNull
  public final View actionBar;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final ImageView imgMark;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView tvContent;

  /**
   * Views are assigned to same-named fields in the order given, so callers must keep this
   * parameter order.
   */
  protected ActivityLocationSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View actionBar, MapView bmapView, ImageView imgMark,
      RelativeLayout llRoot, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.bmapView = bmapView;
    this.imgMark = imgMark;
    this.llRoot = llRoot;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters, and the view is
    // added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationSelectBinding>inflateInternal(inflater, R.layout.activity_location_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationSelectBinding>inflateInternal(inflater, R.layout.activity_location_select, null, false, component);
  }

  /**
   * Binds a view that was already inflated from the location select layout.
   */
  public static ActivityLocationSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLocationSelectBinding)bind(component, view, R.layout.activity_location_select);
  }
}
