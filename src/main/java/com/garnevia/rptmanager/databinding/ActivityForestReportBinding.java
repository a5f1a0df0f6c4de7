/*
 * Holds direct references to the views of R.layout.activity_forest_report and one bindable
 * ForestDetailResponse, as an abstract ViewDataBinding whose subclass supplies setEventEntity. The
 * static inflate methods create the views from that layout, and bind attaches to a view already
 * inflated from it; both obtain the binding through ViewDataBinding. The constructor receives
 * every view already found and stores each in a final field. It also registers the included media
 * layout binding as a child, so callers read views through these fields instead of looking them up
 * by id.
 */
package com.garnevia.rptmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.bean.response.ForestDetailResponse;
import com.garnevia.rptmanager.view.widget.MultiWaveHeader;

/**
 * Abstract with a protected constructor, so it cannot be created directly; a subclass must
 * implement setEventEntity.
 */
public abstract class ActivityForestReportBinding extends ViewDataBinding {
  @NonNull
  
  public final MultiWaveHeader bg;

  @NonNull
  
  public final Button btnSubmit;

  @NonNull
  
  public final EditText etAspect;

  @NonNull
  
  public final EditText etColumnNum;

  @NonNull
  
  public final EditText etCrownDensity;

  @NonNull
  
  public final EditText etDBH;

  @NonNull
  
  public final EditText etElevation;

  @NonNull
  
  public final EditText etGaidu;

  @NonNull
  
  public final EditText etLinAge;

  @NonNull
  
  public final EditText etLinZhong;

  @NonNull
  
  public final EditText etProjectType;

  @NonNull
  
  public final EditText etRemark;

  @NonNull
  
  public final EditText etSaveRatio;

  @NonNull
  
  public final EditText etShrubType;

  @NonNull
  
  public final EditText etShuZhong;

  @NonNull
  
  public final EditText etSlope;

  @NonNull
  
  public final EditText etSoil;

  @NonNull
  
  public final EditText etStandVolume;

  @NonNull
  
  public final EditText etStartSource;

  @NonNull
  
  public final EditText etSurviveRatio;

  @NonNull
  
  public final EditText etTRUpdate;

  /**
   * Declared as a TextView, unlike the EditText fields around it, so getText() returns a plain
   * CharSequence rather than an Editable.
   */
  @NonNull
  
  public final TextView etTime;

  @NonNull
  
  public final EditText etTreeHeight;

  /**
   * Binding of an included layout rather than a single view. The constructor registers it as a
   * contained binding, which makes this binding its parent.
   */
  @NonNull
  
  public final IncludeMediaShowLayoutBinding includeMedia;

  @NonNull
  
  public final ImageView ivBack;

  @NonNull
  
  public final ImageView ivDate;

  @NonNull
  
  public final LinearLayout llAspect;

  @NonNull
  
  public final LinearLayout llClassNum;

  @NonNull
  
  public final LinearLayout llColumnNum;

  @NonNull
  
  public final LinearLayout llCrownDensity;

  @NonNull
  
  public final LinearLayout llDBH;

  @NonNull
  
  public final LinearLayout llDate;

  @NonNull
  
  public final LinearLayout llElevation;

  @NonNull
  
  public final LinearLayout llGaidu;

  @NonNull
  
  public final LinearLayout llLand;

  @NonNull
  
  public final LinearLayout llLinAge;

  @NonNull
  
  public final LinearLayout llLinzhong;

  @NonNull
  
  public final LinearLayout llProjectType;

  @NonNull
  
  public final LinearLayout llSaveRatio;

  @NonNull
  
  public final LinearLayout llShrubType;

  @NonNull
  
  public final LinearLayout llShuzhong;

  @NonNull
  
  public final LinearLayout llSlope;

  @NonNull
  
  public final LinearLayout llSoil;

  @NonNull
  
  public final LinearLayout llStandVolume;

  @NonNull
  
  public final LinearLayout llStartSource;

  @NonNull
  
  public final LinearLayout llSurviveRatio;

  @NonNull
  
  public final LinearLayout llTRUpdate;

  @NonNull
  
  public final LinearLayout llTime;

  @NonNull
  
  public final LinearLayout llTreeHeight;

  @NonNull
  
  public final LinearLayout rlBack;

  @NonNull
  
  public final AppCompatSpinner spinner;

  @NonNull
  
  public final AppCompatSpinner spinnerFirst;

  @NonNull
  
  public final AppCompatSpinner spinnerSecond;

  @NonNull
  
  public final TextView tvBack;

  @NonNull
  
  public final TextView tvMankHint;

  @Bindable
  protected ForestDetailResponse mEventEntity;

  /**
   * Arguments arrive in the same order as the fields and are stored one to one. Many share the
   * type EditText or LinearLayout, so swapping two of them in a caller compiles without error but
   * attaches views to the wrong fields.
   */
  protected ActivityForestReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiWaveHeader bg, Button btnSubmit, EditText etAspect, EditText etColumnNum,
      EditText etCrownDensity, EditText etDBH, EditText etElevation, EditText etGaidu,
      EditText etLinAge, EditText etLinZhong, EditText etProjectType, EditText etRemark,
      EditText etSaveRatio, EditText etShrubType, EditText etShuZhong, EditText etSlope,
      EditText etSoil, EditText etStandVolume, EditText etStartSource, EditText etSurviveRatio,
      EditText etTRUpdate, TextView etTime, EditText etTreeHeight,
      IncludeMediaShowLayoutBinding includeMedia, ImageView ivBack, ImageView ivDate,
      LinearLayout llAspect, LinearLayout llClassNum, LinearLayout llColumnNum,
      LinearLayout llCrownDensity, LinearLayout llDBH, LinearLayout llDate,
      LinearLayout llElevation, LinearLayout llGaidu, LinearLayout llLand, LinearLayout llLinAge,
      LinearLayout llLinzhong, LinearLayout llProjectType, LinearLayout llSaveRatio,
      LinearLayout llShrubType, LinearLayout llShuzhong, LinearLayout llSlope, LinearLayout llSoil,
      LinearLayout llStandVolume, LinearLayout llStartSource, LinearLayout llSurviveRatio,
      LinearLayout llTRUpdate, LinearLayout llTime, LinearLayout llTreeHeight,
      LinearLayout rlBack, AppCompatSpinner spinner, AppCompatSpinner spinnerFirst,
      AppCompatSpinner spinnerSecond, TextView tvBack, TextView tvMankHint) {
    // The base class receives the binding component, root view and local field count before any
    // view field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.btnSubmit = btnSubmit;
    this.etAspect = etAspect;
    this.etColumnNum = etColumnNum;
    this.etCrownDensity = etCrownDensity;
    this.etDBH = etDBH;
    this.etElevation = etElevation;
    this.etGaidu = etGaidu;
    this.etLinAge = etLinAge;
    this.etLinZhong = etLinZhong;
    this.etProjectType = etProjectType;
    this.etRemark = etRemark;
    this.etSaveRatio = etSaveRatio;
    this.etShrubType = etShrubType;
    this.etShuZhong = etShuZhong;
    this.etSlope = etSlope;
    this.etSoil = etSoil;
    this.etStandVolume = etStandVolume;
    this.etStartSource = etStartSource;
    this.etSurviveRatio = etSurviveRatio;
    this.etTRUpdate = etTRUpdate;
    this.etTime = etTime;
    this.etTreeHeight = etTreeHeight;
    this.includeMedia = includeMedia;
    // Runs right after includeMedia is assigned, so the child binding is linked to this one as its
    // parent.
    setContainedBinding(this.includeMedia);
    this.ivBack = ivBack;
    this.ivDate = ivDate;
    this.llAspect = llAspect;
    this.llClassNum = llClassNum;
    this.llColumnNum = llColumnNum;
    this.llCrownDensity = llCrownDensity;
    this.llDBH = llDBH;
    this.llDate = llDate;
    this.llElevation = llElevation;
    this.llGaidu = llGaidu;
    this.llLand = llLand;
    this.llLinAge = llLinAge;
    this.llLinzhong = llLinzhong;
    this.llProjectType = llProjectType;
    this.llSaveRatio = llSaveRatio;
    this.llShrubType = llShrubType;
    this.llShuzhong = llShuzhong;
    this.llSlope = llSlope;
    this.llSoil = llSoil;
    this.llStandVolume = llStandVolume;
    this.llStartSource = llStartSource;
    this.llSurviveRatio = llSurviveRatio;
    this.llTRUpdate = llTRUpdate;
    this.llTime = llTime;
    this.llTreeHeight = llTreeHeight;
    this.rlBack = rlBack;
    this.spinner = spinner;
    this.spinnerFirst = spinnerFirst;
    this.spinnerSecond = spinnerSecond;
    this.tvBack = tvBack;
    this.tvMankHint = tvMankHint;
  }

  public abstract void setEventEntity(@Nullable ForestDetailResponse eventEntity);

  @Nullable
  public ForestDetailResponse getEventEntity() {
    return mEventEntity;
  }

  /**
   * Uses the default component from DataBindingUtil and delegates to the four-argument overload.
   * With attachToRoot true and a non-null root, the inflated views are added to root.
   */
  @NonNull
  public static ActivityForestReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForestReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_forest_report through ViewDataBinding.inflateInternal. The
    // explicit type argument makes the result come back typed as this class.
    return ViewDataBinding.<ActivityForestReportBinding>inflateInternal(inflater, R.layout.activity_forest_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForestReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForestReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so no parent layout params are applied. The
    // caller must attach getRoot() itself, for example through setContentView.
    return ViewDataBinding.<ActivityForestReportBinding>inflateInternal(inflater, R.layout.activity_forest_report, null, false, component);
  }

  public static ActivityForestReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForestReportBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds or creates the binding for this view and layout id. The cast
    // relies on the view having been inflated from this layout, since a binding for another layout
    // is a different type.
    return (ActivityForestReportBinding)bind(component, view, R.layout.activity_forest_report);
  }
}
