/*
 * Declares final handles to the login layout's views: two buttons, a check box, four text inputs
 * each paired with a line view and a row container, a further row, a header and a name text. It
 * adds two bindable values, an index and a LoginViewModel. Subclasses must implement both setters,
 * and the getters return whatever was last stored, so both are null until set. Static inflate and
 * bind factories build the binding from the activity_login_layout resource, and the non-deprecated
 * ones add the default binding component. The view fields are assigned once in the protected
 * constructor and never change.
 */
package com.garnevia.rptmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.view.activitys.login.LoginViewModel;
import com.garnevia.rptmanager.view.widget.MultiWaveHeader;

public abstract class ActivityLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnVerification;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassward;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerification;

  @NonNull
  public final View lineAccount;

  @NonNull
  public final View linePassward;

  @NonNull
  public final View linePhone;

  @NonNull
  public final View lineVerification;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llItemFunction;

  @NonNull
  public final LinearLayout llPassward;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llVerification;

  @NonNull
  public final MultiWaveHeader multiWaveHeader;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the value last passed to setIndex, or null if none has been passed.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * Written only through a subclass's setViewModel, and getViewModel reads it back unchanged.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Each of the eighteen views goes to the field of the same name, so the subclass must pass them
   * in exactly this parameter order.
   */
  protected ActivityLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, Button btnVerification, CheckBox checkBox, EditText etAccount,
      EditText etPassward, EditText etPhone, EditText etVerification, View lineAccount,
      View linePassward, View linePhone, View lineVerification, LinearLayout llAccount,
      LinearLayout llItemFunction, LinearLayout llPassward, LinearLayout llPhone,
      LinearLayout llVerification, MultiWaveHeader multiWaveHeader, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnVerification = btnVerification;
    this.checkBox = checkBox;
    this.etAccount = etAccount;
    this.etPassward = etPassward;
    this.etPhone = etPhone;
    this.etVerification = etVerification;
    this.lineAccount = lineAccount;
    this.linePassward = linePassward;
    this.linePhone = linePhone;
    this.lineVerification = lineVerification;
    this.llAccount = llAccount;
    this.llItemFunction = llItemFunction;
    this.llPassward = llPassward;
    this.llPhone = llPhone;
    this.llVerification = llVerification;
    this.multiWaveHeader = multiWaveHeader;
    this.tvName = tvName;
  }

  /**
   * Implementations decide whether storing the view model also marks the binding dirty and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the index into mIndex, which getIndex then returns.
   */
  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and delegates to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginLayoutBinding>inflateInternal(inflater, R.layout.activity_login_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginLayoutBinding>inflateInternal(inflater, R.layout.activity_login_layout, null, false, component);
  }

  public static ActivityLoginLayoutBinding bind(@NonNull View view) {
    // Builds or fetches the binding for a view inflated from the login layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind result is cast to this type for the login layout resource.
    return (ActivityLoginLayoutBinding)bind(component, view, R.layout.activity_login_layout);
  }
}
