/*
 * Declares the binding for item_line_layout, whose single bound variable is a
 * LineResponse.RecordsBean kept in mLineEntity. A subclass implements setLineEntity so that
 * storing a record also schedules the views to refresh, while getLineEntity returns whatever was
 * last stored, including null. The static inflate and bind overloads route to ViewDataBinding with
 * R.layout.item_line_layout and default the component to DataBindingUtil.getDefaultComponent().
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
import com.garnevia.rptmanager.bean.response.LineResponse;

public abstract class ItemLineLayoutBinding extends ViewDataBinding {
  @Bindable
  protected LineResponse.RecordsBean mLineEntity;

  protected ItemLineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ItemLineLayoutBindingImpl stores the value, sets its dirty bit and requests a rebind; passing
   * null makes the next pass write null into both texts.
   */
  public abstract void setLineEntity(@Nullable LineResponse.RecordsBean lineEntity);

  @Nullable
  public LineResponse.RecordsBean getLineEntity() {
    // Returns the stored record as set, without reading anything back from the views.
    return mLineEntity;
  }

  public static ItemLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLineLayoutBinding>inflateInternal(inflater, R.layout.item_line_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the item root is detached until a container such as a list
    // adapter adds it.
    return ViewDataBinding.<ItemLineLayoutBinding>inflateInternal(inflater, R.layout.item_line_layout, null, false, component);
  }

  public static ItemLineLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLineLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic bind result, so the view must hold item_line_layout.
    return (ItemLineLayoutBinding)bind(component, view, R.layout.item_line_layout);
  }
}
