/*
 * Declares the binding for item_point_layout, whose single bound variable is a
 * PointResponse.RecordsBean held in mPointEntity. A subclass implements setPointEntity so that
 * storing a record also schedules the views to refresh, while getPointEntity returns the last
 * stored value, including null. The static inflate and bind overloads route to ViewDataBinding
 * with R.layout.item_point_layout and default the component to
 * DataBindingUtil.getDefaultComponent().
 */
package com.garnevia.rptmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.bean.response.PointResponse;

public abstract class ItemPointLayoutBinding extends ViewDataBinding {
  @Bindable
  protected PointResponse.RecordsBean mPointEntity;

  protected ItemPointLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ItemPointLayoutBindingImpl stores the record, sets its dirty bit and requests a rebind; null
   * makes the next pass write null into both texts.
   */
  public abstract void setPointEntity(@Nullable PointResponse.RecordsBean PointEntity);

  @Nullable
  public PointResponse.RecordsBean getPointEntity() {
    // Returns the stored record as set, not values read back from the views.
    return mPointEntity;
  }

  public static ItemPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPointLayoutBinding>inflateInternal(inflater, R.layout.item_point_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached until a container adds it.
    return ViewDataBinding.<ItemPointLayoutBinding>inflateInternal(inflater, R.layout.item_point_layout, null, false, component);
  }

  public static ItemPointLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic bind result, so the view must hold item_point_layout.
    return (ItemPointLayoutBinding)bind(component, view, R.layout.item_point_layout);
  }
}
