/*
 * Holds final references to the locus details layout's views: a header, a map view, date and time
 * views, back controls and a title. It also offers static factories for creating the binding.
 * Inflation goes through inflateInternal with the activity_locus_details_layout resource, and bind
 * attaches to a view of that layout that is already inflated. The non-deprecated overloads only
 * add the default binding component. The subclass fills the fields once through the protected
 * constructor, and no bindable variables are declared.
 */
package com.garnevia.rptmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.view.widget.MultiWaveHeader;

public abstract class ActivityLocusDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MultiWaveHeader bg;

  @NonNull
  public final MapView bmapView;

  /**
   * Typed as TextView rather than EditText, so code using it must not assume editable input.
   */
  @NonNull
  public final TextView etTime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout rlBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view is stored in the field of the same name, so the subclass must pass the views in
   * exactly this parameter order.
   */
  protected ActivityLocusDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultiWaveHeader bg, MapView bmapView, TextView etTime, ImageView ivBack,
      ImageView ivDate, LinearLayout llDate, LinearLayout rlBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bmapView = bmapView;
    this.etTime = etTime;
    this.ivBack = ivBack;
    this.ivDate = ivDate;
    this.llDate = llDate;
    this.rlBack = rlBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityLocusDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is filled in here before delegating to the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocusDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocusDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_locus_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocusDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the root view where it is
    // needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocusDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLocusDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_locus_details_layout, null, false, component);
  }

  public static ActivityLocusDetailsLayoutBinding bind(@NonNull View view) {
    // Expects a view inflated from the locus details layout and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocusDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The shared bind result is cast to this type.
    return (ActivityLocusDetailsLayoutBinding)bind(component, view, R.layout.activity_locus_details_layout);
  }
}
