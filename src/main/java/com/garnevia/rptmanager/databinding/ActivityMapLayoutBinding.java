/*
 * Holds typed references to the views of the map screen layout, plus one bindable record variable.
 * The static inflate methods build R.layout.activity_map_layout, and the bind methods attach to a
 * view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms. Because the class is abstract,
 * the objects these factories return are subclasses that supply setEventEntity and the view
 * updates.
 */
package com.garnevia.rptmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.bean.response.SmallClassResponse;
import com.garnevia.rptmanager.view.widget.MultiWaveHeader;

public abstract class ActivityMapLayoutBinding extends ViewDataBinding {

    @NonNull
    public final MultiWaveHeader bg;
    @NonNull
    public final MapView bmapView;
    @NonNull
    public final Button btnArea;
    @NonNull
    public final Button btnLength;
    @NonNull
    public final Button btnThree;
    @NonNull
    public final Button btnTwo;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivNav;
    @NonNull
    public final LinearLayout rlBack;
    @NonNull
    public final RelativeLayout rlControl;
    @NonNull
    public final RelativeLayout rlInfo;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvAreaHnit;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvClassName;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvWrite;
    @NonNull
    public final WebView webView;
    @Bindable
    protected SmallClassResponse.RecordsBean mEventEntity;

    protected ActivityMapLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MultiWaveHeader bg, MapView bmapView, Button btnArea, Button btnLength, Button btnThree
        , Button btnTwo, ImageView ivBack, ImageView ivNav, LinearLayout rlBack, RelativeLayout rlControl
        , RelativeLayout rlInfo, TextView tvArea, TextView tvAreaHnit, TextView tvBack, TextView tvClassName
        , TextView tvLocation, TextView tvWrite, WebView webView) {
        // _localFieldCount tells the base class how many observable registration slots the
        // subclass will use.
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.bmapView = bmapView;
        this.btnArea = btnArea;
        this.btnLength = btnLength;
        this.btnThree = btnThree;
        this.btnTwo = btnTwo;
        this.ivBack = ivBack;
        this.ivNav = ivNav;
        this.rlBack = rlBack;
        this.rlControl = rlControl;
        this.rlInfo = rlInfo;
        this.tvArea = tvArea;
        this.tvAreaHnit = tvAreaHnit;
        this.tvBack = tvBack;
        this.tvClassName = tvClassName;
        this.tvLocation = tvLocation;
        this.tvWrite = tvWrite;
        this.webView = webView;
    }

    public abstract void setEventEntity(@Nullable SmallClassResponse.RecordsBean EventEntity);
    @Nullable
    public SmallClassResponse.RecordsBean getEventEntity() {
        return mEventEntity;
    }
    @NonNull
    public static ActivityMapLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMapLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMapLayoutBinding>inflateInternal(inflater, R.layout.activity_map_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMapLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so attributes of the layout's root view that need a parent are
        // not applied. The caller attaches the returned view itself.
        return ViewDataBinding.<ActivityMapLayoutBinding>inflateInternal(inflater, R.layout.activity_map_layout, null, false, component);
    }
    public static ActivityMapLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMapLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_map_layout. bind returns
        // the binding for that layout id, creating it if the view has none yet.
        return (ActivityMapLayoutBinding)bind(component, view, R.layout.activity_map_layout);
    }
}
