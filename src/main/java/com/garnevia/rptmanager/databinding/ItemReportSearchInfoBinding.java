/*
 * Declares a typed holder for the item_report_search_info layout, with one bindable SearchResponse
 * that is written through the abstract setNameEntity and read back through getNameEntity. The
 * inflate overloads all end in inflateInternal with that layout id. The bind overloads attach a
 * binding to a view that has already been inflated. Overloads without a component argument fill in
 * DataBindingUtil's default component.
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
import com.garnevia.rptmanager.bean.response.SearchResponse;

public abstract class ItemReportSearchInfoBinding extends ViewDataBinding {
  @Bindable
  protected SearchResponse mNameEntity;

  protected ItemReportSearchInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNameEntity(@Nullable SearchResponse nameEntity);

  @Nullable
  public SearchResponse getNameEntity() {
    return mNameEntity;
  }

  @NonNull
  public static ItemReportSearchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent so the root's layout params are resolved against it; attachToRoot decides
    // whether the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportSearchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportSearchInfoBinding>inflateInternal(inflater, R.layout.item_report_search_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportSearchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportSearchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached and its
    // layout params are not resolved against any parent.
    return ViewDataBinding.<ItemReportSearchInfoBinding>inflateInternal(inflater, R.layout.item_report_search_info, null, false, component);
  }

  public static ItemReportSearchInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportSearchInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_report_search_info.
    return (ItemReportSearchInfoBinding)bind(component, view, R.layout.item_report_search_info);
  }
}
