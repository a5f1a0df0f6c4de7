/*
 * Base type for the binding of the activity_search_eco_details layout: it holds final references
 * to the layout's views and to the nested media binding, keeps the bindable SearchResponse, and
 * offers static inflate and bind factories. A subclass receives the views already looked up and
 * passes them to the constructor, implements setEventEntity and writes the entity's values into
 * the text views. The factories that take no component use DataBindingUtil's default one, and the
 * inflate and bind variants differ only in whether a new view tree is made or an existing one is
 * wrapped.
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

public abstract class ActivitySearchEcoDetailsBinding extends ViewDataBinding {
    @NonNull
    public final com.garnevia.rptmanager.view.widget.MultiWaveHeader bg;
    @NonNull
    public final com.garnevia.rptmanager.databinding.IncludeMediaShowLayoutBinding includeMedia;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivPoverImage;
    @NonNull
    public final android.view.View lineBotany;
    @NonNull
    public final android.view.View lineName;
    @NonNull
    public final android.view.View linePart;
    @NonNull
    public final android.view.View lineUnit;
    @NonNull
    public final android.widget.RelativeLayout llRoot;
    @NonNull
    public final android.widget.LinearLayout rlBack;
    @NonNull
    public final android.widget.TextView tvBack;
    @NonNull
    public final android.widget.TextView tvDes;
    @NonNull
    public final android.widget.TextView tvLName;
    @NonNull
    public final android.widget.TextView tvLevel;
    @NonNull
    public final android.widget.TextView tvName;
    /**
     * Current entity shown on screen; written by the subclass's setEventEntity and may be null, in
     * which case no values are available to show.
     */
    @Bindable
    protected com.garnevia.rptmanager.bean.response.SearchResponse mEventEntity;

    /**
     * The views arrive already looked up and cast by the subclass, in this parameter order;
     * _localFieldCount sets how many observable local fields the base class tracks.
     */
    protected ActivitySearchEcoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garnevia.rptmanager.view.widget.MultiWaveHeader bg
        , com.garnevia.rptmanager.databinding.IncludeMediaShowLayoutBinding includeMedia
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivPoverImage
        , android.view.View lineBotany
        , android.view.View lineName
        , android.view.View linePart
        , android.view.View lineUnit
        , android.widget.RelativeLayout llRoot
        , android.widget.LinearLayout rlBack
        , android.widget.TextView tvBack
        , android.widget.TextView tvDes
        , android.widget.TextView tvLName
        , android.widget.TextView tvLevel
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.includeMedia = includeMedia;
        // Makes this binding the container of the included media binding, so rebind requests from
        // the include are routed through this binding rather than scheduled on their own.
        setContainedBinding(this.includeMedia);
        this.ivBack = ivBack;
        this.ivPoverImage = ivPoverImage;
        this.lineBotany = lineBotany;
        this.lineName = lineName;
        this.linePart = linePart;
        this.lineUnit = lineUnit;
        this.llRoot = llRoot;
        this.rlBack = rlBack;
        this.tvBack = tvBack;
        this.tvDes = tvDes;
        this.tvLName = tvLName;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
    }
    /**
     * Implementations are expected to store the value in mEventEntity and schedule a rebind so the
     * text views pick it up.
     */
    public abstract void setEventEntity(@Nullable com.garnevia.rptmanager.bean.response.SearchResponse EventEntity);
    @Nullable
    public com.garnevia.rptmanager.bean.response.SearchResponse getEventEntity() {
        return mEventEntity;
    }
    @NonNull
    public static ActivitySearchEcoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot decides whether the inflated tree
        // is added to root or root is used only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchEcoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the eco details layout and returns the binding created for it,
        // cast to this type.
        return ViewDataBinding.<ActivitySearchEcoDetailsBinding>inflateInternal(inflater, com.garnevia.rptmanager.R.layout.activity_search_eco_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySearchEcoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchEcoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root view to
        // a hierarchy itself.
        return ViewDataBinding.<ActivitySearchEcoDetailsBinding>inflateInternal(inflater, com.garnevia.rptmanager.R.layout.activity_search_eco_details, null, false, component);
    }
    public static ActivitySearchEcoDetailsBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchEcoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is activity_search_eco_details; the layout id is
        // passed so the right binding class is looked up.
        return (ActivitySearchEcoDetailsBinding)bind(component, view, com.garnevia.rptmanager.R.layout.activity_search_eco_details);
    }
}
