/*
 * Declares the binding for item_picture_cache_layout, whose single bound variable is a String
 * image path held in mImagePath. A subclass implements setImagePath so that storing a path also
 * schedules the image view to refresh, while getImagePath returns the last stored value, possibly
 * null. The static inflate and bind overloads route to ViewDataBinding with
 * R.layout.item_picture_cache_layout and default the component to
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

public abstract class ItemPictureCacheLayoutBinding extends ViewDataBinding {
  @Bindable
  protected String mImagePath;

  protected ItemPictureCacheLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ItemPictureCacheLayoutBindingImpl stores the path, sets its dirty bit and requests a rebind;
   * null is accepted and handed on unchanged to DataBindingManager.setSrcCache.
   */
  public abstract void setImagePath(@Nullable String imagePath);

  @Nullable
  public String getImagePath() {
    // Returns the stored path without consulting the image view.
    return mImagePath;
  }

  public static ItemPictureCacheLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPictureCacheLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPictureCacheLayoutBinding>inflateInternal(inflater, R.layout.item_picture_cache_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPictureCacheLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPictureCacheLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root detached until a container adds it.
    return ViewDataBinding.<ItemPictureCacheLayoutBinding>inflateInternal(inflater, R.layout.item_picture_cache_layout, null, false, component);
  }

  public static ItemPictureCacheLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPictureCacheLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the generic bind result, so the view must hold item_picture_cache_layout.
    return (ItemPictureCacheLayoutBinding)bind(component, view, R.layout.item_picture_cache_layout);
  }
}
