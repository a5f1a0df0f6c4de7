/*
 * Declares typed, final handles to the launcher layout's identified views plus a nullable bindable
 * index. It also offers static factories that create a binding from a LayoutInflater or attach one
 * to a view that is already inflated. The three-argument and one-argument inflate overloads
 * forward to their deprecated counterparts with the default binding component, and those call
 * inflateInternal on the launcher layout resource. bind works the same way for existing views. The
 * concrete subclass supplies setIndex and fills the view fields once through the protected
 * constructor, so they never change afterwards.
 */
package com.garnevia.rptmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnevia.rptmanager.R;

import me.jingbin.library.ByRecyclerView;

public abstract class ActivityLauncherLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ByRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView tvBiologyReport;

  @NonNull
  public final TextView tvDiseSearch;

  @NonNull
  public final TextView tvEcoSearch;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvInsectReport;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPointLine;

  @NonNull
  public final TextView tvResourceDc;

  @NonNull
  public final TextView tvTaskTime1;

  @NonNull
  public final TextView tvTaskTime2;

  @NonNull
  public final TextView tvTaskTime3;

  @NonNull
  public final TextView tvTaskTime4;

  /**
   * Written only by the subclass's setIndex, and getIndex returns it unchanged, so it stays null
   * until a value is set.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * Each view argument is assigned to the field of the same name, so callers must pass the views
   * in exactly this order, which differs from the slot order used to look them up.
   */
  protected ActivityLauncherLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, ByRecyclerView recyclerView, SwipeRefreshLayout refresh,
      TextView tvBiologyReport, TextView tvDiseSearch, TextView tvEcoSearch, TextView tvEdit,
      TextView tvInsectReport, TextView tvLocation, TextView tvPointLine, TextView tvResourceDc,
      TextView tvTaskTime1, TextView tvTaskTime2, TextView tvTaskTime3, TextView tvTaskTime4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tvBiologyReport = tvBiologyReport;
    this.tvDiseSearch = tvDiseSearch;
    this.tvEcoSearch = tvEcoSearch;
    this.tvEdit = tvEdit;
    this.tvInsectReport = tvInsectReport;
    this.tvLocation = tvLocation;
    this.tvPointLine = tvPointLine;
    this.tvResourceDc = tvResourceDc;
    this.tvTaskTime1 = tvTaskTime1;
    this.tvTaskTime2 = tvTaskTime2;
    this.tvTaskTime3 = tvTaskTime3;
    this.tvTaskTime4 = tvTaskTime4;
  }

  /**
   * Implementations decide whether storing the index also marks the binding dirty.
   */
  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static ActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLauncherLayoutBinding>inflateInternal(inflater, R.layout.activity_launcher_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLauncherLayoutBinding>inflateInternal(inflater, R.layout.activity_launcher_layout, null, false, component);
  }

  /**
   * Builds or fetches the binding for a view that was inflated from the launcher layout, using the
   * default component.
   */
  public static ActivityLauncherLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLauncherLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind result is cast to this type for the launcher layout resource.
    return (ActivityLauncherLayoutBinding)bind(component, view, R.layout.activity_launcher_layout);
  }
}
