/*
 * Declares a typed holder for the item_search_info layout. It exposes the image view ivPoverImage
 * directly and keeps one bindable SearchResponse, written through the abstract setNameEntity and
 * read through getNameEntity. The inflate overloads all end in inflateInternal with that layout
 * id, while bind wraps a view inflated earlier. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.garnevia.rptmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.bean.response.SearchResponse;

public abstract class ItemSearchInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPoverImage;

  @Bindable
  protected SearchResponse mNameEntity;

  protected ItemSearchInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPoverImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPoverImage = ivPoverImage;
  }

  public abstract void setNameEntity(@Nullable SearchResponse nameEntity);

  @Nullable
  public SearchResponse getNameEntity() {
    return mNameEntity;
  }

  @NonNull
  public static ItemSearchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent so the root's layout params are resolved against it; attachToRoot decides
    // whether the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchInfoBinding>inflateInternal(inflater, R.layout.item_search_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<ItemSearchInfoBinding>inflateInternal(inflater, R.layout.item_search_info, null, false, component);
  }

  public static ItemSearchInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_search_info.
    return (ItemSearchInfoBinding)bind(component, view, R.layout.item_search_info);
  }
}
