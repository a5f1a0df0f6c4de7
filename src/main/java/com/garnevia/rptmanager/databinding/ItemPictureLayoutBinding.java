/*
 * Declares the binding for item_picture_layout, whose single bound variable is a String image path
 * stored in mImagePath. A subclass implements setImagePath so that storing a path also schedules
 * the image view to refresh, and getImagePath returns the last stored value, possibly null. The
 * static inflate and bind overloads route to ViewDataBinding with R.layout.item_picture_layout,
 * defaulting the component to DataBindingUtil.getDefaultComponent().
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

public abstract class ItemPictureLayoutBinding extends ViewDataBinding {
  @Bindable
  protected String mImagePath;

  protected ItemPictureLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ItemPictureLayoutBindingImpl stores the path, marks it dirty and requests a rebind; null
   * reaches DataBindingManager.setSrc unchanged.
   */
  public abstract void setImagePath(@Nullable String imagePath);

  @Nullable
  public String getImagePath() {
    // Returns the stored path, not anything read from the view.
    return mImagePath;
  }

  public static ItemPictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPictureLayoutBinding>inflateInternal(inflater, R.layout.item_picture_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root stays detached until a container adds it.
    return ViewDataBinding.<ItemPictureLayoutBinding>inflateInternal(inflater, R.layout.item_picture_layout, null, false, component);
  }

  public static ItemPictureLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPictureLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must hold item_picture_layout, since the generic result is cast to this type.
    return (ItemPictureLayoutBinding)bind(component, view, R.layout.item_picture_layout);
  }
}
