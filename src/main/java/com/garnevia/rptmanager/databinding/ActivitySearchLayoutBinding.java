/*
 * Base type for the binding of the activity_search_layout layout: it holds final references to its
 * views and offers static inflate and bind factories for that layout. The subclass looks up the
 * views and passes them in through the constructor, and no bindable variables are declared here.
 * The factories that take no component use DataBindingUtil's default one.
 */
package com.garnevia.rptmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySearchLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.garnevia.rptmanager.view.widget.MultiWaveHeader bg;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView ivSeach;
    @NonNull
    public final android.widget.LinearLayout llName;
    @NonNull
    public final me.jingbin.library.ByRecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout rlBack;
    @NonNull
    public final android.widget.TextView tvBack;
    @NonNull
    public final android.widget.TextView tvNoData;

    /**
     * Views arrive already looked up and cast by the subclass, in this order; _localFieldCount is
     * passed straight to the base class.
     */
    protected ActivitySearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garnevia.rptmanager.view.widget.MultiWaveHeader bg
        , android.widget.EditText etName
        , android.widget.ImageView ivBack
        , android.widget.TextView ivSeach
        , android.widget.LinearLayout llName
        , me.jingbin.library.ByRecyclerView recyclerView
        , android.widget.LinearLayout rlBack
        , android.widget.TextView tvBack
        , android.widget.TextView tvNoData
    ) {
        // The base class must be set up before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.etName = etName;
        this.ivBack = ivBack;
        this.ivSeach = ivSeach;
        this.llName = llName;
        this.recyclerView = recyclerView;
        this.rlBack = rlBack;
        this.tvBack = tvBack;
        this.tvNoData = tvNoData;
    }
    @NonNull
    public static ActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot decides whether the inflated tree
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the search layout and returns its binding cast to this type.
        return ViewDataBinding.<ActivitySearchLayoutBinding>inflateInternal(inflater, com.garnevia.rptmanager.R.layout.activity_search_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller adds the returned root view itself.
        return ViewDataBinding.<ActivitySearchLayoutBinding>inflateInternal(inflater, com.garnevia.rptmanager.R.layout.activity_search_layout, null, false, component);
    }
    public static ActivitySearchLayoutBinding bind(@NonNull View view) {
        // Wraps an already inflated view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_search_layout, whose id is passed
        // so the matching binding is chosen.
        return (ActivitySearchLayoutBinding)bind(component, view, com.garnevia.rptmanager.R.layout.activity_search_layout);
    }
}
