/*
 * Declares typed view fields for the activity_forest_research layout and the static ways to obtain
 * a binding for it. Every inflate overload and bind ends in ViewDataBinding with
 * R.layout.activity_forest_research. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.garnevia.rptmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnevia.rptmanager.R;

/**
 * The seven views arrive already found and cast; this class never looks them up itself.
 */
public abstract class ActivityForestResearchBinding extends ViewDataBinding {
    protected ActivityForestResearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garnevia.rptmanager.view.widget.MultiWaveHeader bg
        , android.widget.Button btnLookInfo
        , android.widget.Button btnWriteInfo
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout rlBack
        , androidx.appcompat.widget.AppCompatSpinner spinner
        , android.widget.TextView tvBack
    ) {
        // _localFieldCount is passed straight to ViewDataBinding. The final view fields are then
        // assigned once and never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.btnLookInfo = btnLookInfo;
        this.btnWriteInfo = btnWriteInfo;
        this.ivBack = ivBack;
        this.rlBack = rlBack;
        this.spinner = spinner;
        this.tvBack = tvBack;
    }
    @NonNull
    public final com.garnevia.rptmanager.view.widget.MultiWaveHeader bg;
    @NonNull
    public final android.widget.Button btnLookInfo;
    @NonNull
    public final android.widget.Button btnWriteInfo;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout rlBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spinner;
    @NonNull
    public final android.widget.TextView tvBack;
    @NonNull
    public static ActivityForestResearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload, supplying the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForestResearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityForestResearchBinding)ViewDataBinding.<ActivityForestResearchBinding>inflateInternal(inflater, R.layout.activity_forest_research, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityForestResearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForestResearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot set to false, so the new root is not added to
        // any view group.
        return (ActivityForestResearchBinding)ViewDataBinding.<ActivityForestResearchBinding>inflateInternal(inflater, R.layout.activity_forest_research, null, false, component);
    }
    public static ActivityForestResearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityForestResearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view inflated from activity_forest_research; the cast expects the returned
        // binding to be for that layout.
        return (ActivityForestResearchBinding)bind(component, view, R.layout.activity_forest_research);
    }
}
