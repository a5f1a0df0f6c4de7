/*
 * Declares typed fields for every view of activity_search_dise_details, plus a bindable
 * SearchResponse, as the abstract type that callers hold. inflate and bind overloads all reach
 * ViewDataBinding with the activity_search_dise_details layout id; the overloads without a
 * component pass DataBindingUtil's default one. The constructor assigns views that arrive resolved
 * and registers the nested media binding as contained. setEventEntity is abstract, so a concrete
 * subclass decides how the entity reaches the views.
 */
package com.garnevia.rptmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.bean.response.SearchResponse;
import com.garnevia.rptmanager.view.widget.MultiWaveHeader;

public abstract class ActivitySearchDiseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MultiWaveHeader bg;

  /**
   * Binding object of the included media layout, not a view. It is registered in the constructor
   * as contained in this binding.
   */
  @NonNull
  public final IncludeMediaShowLayoutBinding includeMedia;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPoverImage;

  @NonNull
  public final View lineBotany;

  @NonNull
  public final View lineName;

  @NonNull
  public final View linePart;

  @NonNull
  public final View lineState;

  @NonNull
  public final View lineUnit;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final LinearLayout rlBack;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBotany;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPart;

  @NonNull
  public final TextView tvState;

  @Bindable
  protected SearchResponse mEventEntity;

  /**
   * _localFieldCount sets how many observable local fields the base class tracks. Each view
   * argument is stored exactly as given.
   */
  protected ActivitySearchDiseDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultiWaveHeader bg, IncludeMediaShowLayoutBinding includeMedia,
      ImageView ivBack, ImageView ivPoverImage, View lineBotany, View lineName, View linePart,
      View lineState, View lineUnit, RelativeLayout llRoot, LinearLayout rlBack, TextView tvBack,
      TextView tvBotany, TextView tvDes, TextView tvName, TextView tvPart, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.includeMedia = includeMedia;
    // Needs includeMedia assigned first. It makes this binding the container of the nested one, so
    // rebind requests from inside it are routed through this binding.
    setContainedBinding(this.includeMedia);
    this.ivBack = ivBack;
    this.ivPoverImage = ivPoverImage;
    this.lineBotany = lineBotany;
    this.lineName = lineName;
    this.linePart = linePart;
    this.lineState = lineState;
    this.lineUnit = lineUnit;
    this.llRoot = llRoot;
    this.rlBack = rlBack;
    this.tvBack = tvBack;
    this.tvBotany = tvBotany;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvPart = tvPart;
    this.tvState = tvState;
  }

  /**
   * The implementing subclass stores the entity and arranges for the views to be refreshed.
   */
  public abstract void setEventEntity(@Nullable SearchResponse eventEntity);

  @Nullable
  public SearchResponse getEventEntity() {
    return mEventEntity;
  }

  /**
   * Inflates the layout without a parent, using the default binding component.
   */
  @NonNull
  public static ActivitySearchDiseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchDiseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root that the caller must place.
    return ViewDataBinding.<ActivitySearchDiseDetailsBinding>inflateInternal(inflater, R.layout.activity_search_dise_details, null, false, component);
  }

  @NonNull
  public static ActivitySearchDiseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root during inflation; false uses root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchDiseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchDiseDetailsBinding>inflateInternal(inflater, R.layout.activity_search_dise_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchDiseDetailsBinding bind(@NonNull View view) {
    // Binds views that are already inflated instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchDiseDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from activity_search_dise_details, since the binding
    // class is chosen by that layout id.
    return (ActivitySearchDiseDetailsBinding)bind(component, view, R.layout.activity_search_dise_details);
  }
}
