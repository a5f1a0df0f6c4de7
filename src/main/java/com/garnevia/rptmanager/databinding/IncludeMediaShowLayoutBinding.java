/*
 * Holds direct references to the eight views of the include_media_show_layout layout and offers
 * static factories that either inflate that layout or attach to a view that already holds it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.include_media_show_layout, and every bind overload ends in the ViewDataBinding bind
 * call with the same layout id. The result is cast to this abstract type, and the concrete
 * subclass fills the final view fields through the protected constructor. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the overload that takes one.
 */
package com.garnevia.rptmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnevia.rptmanager.R;

/**
 * Exposes no bindable variables, only view handles, so callers reach the views directly through
 * the public final fields.
 */
public abstract class IncludeMediaShowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVideoDelete;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final View vw;

  /**
   * Receives each view already located in the inflated tree; the super call stores the root and
   * the number of observable local fields the concrete subclass tracks.
   */
  protected IncludeMediaShowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayVideo, ImageView ivVideo, ImageView ivVideoDelete, LinearLayout llPicture,
      LinearLayout llVideo, RelativeLayout rlVideo, RecyclerView rvPicture, View vw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayVideo = ivPlayVideo;
    this.ivVideo = ivVideo;
    this.ivVideoDelete = ivVideoDelete;
    this.llPicture = llPicture;
    this.llVideo = llVideo;
    this.rlVideo = rlVideo;
    this.rvPicture = rvPicture;
    this.vw = vw;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; a non-null root also supplies
   * layout parameters even when it is not attached.
   */
  public static IncludeMediaShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMediaShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeMediaShowLayoutBinding>inflateInternal(inflater, R.layout.include_media_show_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and gets no layout parameters
   * from a container.
   */
  @NonNull
  public static IncludeMediaShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMediaShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeMediaShowLayoutBinding>inflateInternal(inflater, R.layout.include_media_show_layout, null, false, component);
  }

  /**
   * The view passed in must be the root of an include_media_show_layout inflation, because the
   * result of the generic bind is cast to this type.
   */
  public static IncludeMediaShowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMediaShowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeMediaShowLayoutBinding)bind(component, view, R.layout.include_media_show_layout);
  }
}
