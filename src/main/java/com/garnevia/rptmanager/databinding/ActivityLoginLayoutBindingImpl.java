/*
 * Ties the login screen's views to a LoginViewModel and an integer index, and keeps the two in
 * step in both directions. Setters and field-change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, then pushes text,
 * visibility, line colours and listeners only for the parts whose bits are set. Typing in any of
 * the four EditTexts flows the other way through an InverseBindingListener that writes the text
 * into the matching observable field of the view model. Clicks on the two buttons and the checkbox
 * reach _internalCallbackOnClick, which forwards them to the view model by source id.
 */
package com.garnevia.rptmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.garnevia.rptmanager.R;

/**
 * Implements the OnClickListener.Listener interface so the three click callbacks built in the
 * constructor can route back into _internalCallbackOnClick with their own source id.
 */
public class ActivityLoginLayoutBindingImpl extends ActivityLoginLayoutBinding implements com.garnevia.rptmanager.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has nothing
     * nested to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expressions to their slot in the bindings
        // array. For example, R.id.tvName goes to slot 15, which the constructor casts to the
        // TextView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.multiWaveHeader, 14);
        sViewsWithIds.put(R.id.tvName, 15);
        sViewsWithIds.put(R.id.ll_item_function, 16);
        sViewsWithIds.put(R.id.ll_account, 17);
        sViewsWithIds.put(R.id.ll_passward, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private com.garnevia.rptmanager.generated.callback.OnClickListener mCallback2;
    /**
     * mCallback1 serves btnVerification, mCallback2 serves btnLogin and mCallback3 serves the
     * checkbox. The number each one is built with becomes the sourceId that
     * _internalCallbackOnClick switches on.
     */
    private com.garnevia.rptmanager.generated.callback.OnClickListener mCallback1;
    private com.garnevia.rptmanager.generated.callback.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garnevia.rptmanager.view.activitys.login.LoginViewModel viewModel = mViewModel;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel.userName
            com.garnevia.rptmanager.bean.databind.StringObservableField viewModelUserName = null;

            // If there is no view model yet, or it returns no userName field, the typed account
            // text is dropped rather than stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserName = viewModel.getUserName();

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {

                    // If the field reports this change, onFieldChange sets bit 0x4 and the next
                    // pass sets the same text back on etAccount. TextViewBindingAdapter.setText
                    // skips a write whose contents already match, so typing does not loop or move
                    // the cursor.
                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the account listener, but it copies etPassward's text into viewModel.password,
     * whose change bit is 0x10.
     */
    private InverseBindingListener etPasswardandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassward);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            com.garnevia.rptmanager.view.activitys.login.LoginViewModel viewModel = mViewModel;
            // viewModel.password
            com.garnevia.rptmanager.bean.databind.StringObservableField viewModelPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the account listener, but it copies etPhone's text into viewModel.phone, whose
     * change bit is 0x8.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            com.garnevia.rptmanager.view.activitys.login.LoginViewModel viewModel = mViewModel;
            // viewModel.phone
            com.garnevia.rptmanager.bean.databind.StringObservableField viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the account listener, but it copies etVerification's text into
     * viewModel.smsCode, whose change bit is 0x2.
     */
    private InverseBindingListener etVerificationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode.get()
            //         is viewModel.smsCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerification);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.smsCode != null
            boolean viewModelSmsCodeJavaLangObjectNull = false;
            // viewModel.smsCode
            com.garnevia.rptmanager.bean.databind.StringObservableField viewModelSmsCode = null;
            // viewModel
            com.garnevia.rptmanager.view.activitys.login.LoginViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSmsCode = viewModel.getSmsCode();

                viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
                if (viewModelSmsCodeJavaLangObjectNull) {

                    viewModelSmsCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLoginLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 19-slot array. Slots 0 to 13 hold the views whose
        // tags are cleared below, and slots 14 to 18 hold the id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityLoginLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // 5 is the number of observable fields this binding can watch. It matches the registration
        // slots 0 to 4 used by updateRegistration in executeBindings and by the cases in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[10]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.garnevia.rptmanager.view.widget.MultiWaveHeader) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags that let mapBindings locate each bound view, now that every view has its
        // slot in the bindings array.
        this.btnLogin.setTag(null);
        this.btnVerification.setTag(null);
        this.checkBox.setTag(null);
        this.etAccount.setTag(null);
        this.etPassward.setTag(null);
        this.etPhone.setTag(null);
        this.etVerification.setTag(null);
        this.lineAccount.setTag(null);
        this.linePassward.setTag(null);
        this.linePhone.setTag(null);
        this.lineVerification.setTag(null);
        this.llPhone.setTag(null);
        this.llVerification.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups starting from that view return
        // this object.
        setRootTag(root);
        // listeners
        mCallback2 = new com.garnevia.rptmanager.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.garnevia.rptmanager.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.garnevia.rptmanager.generated.callback.OnClickListener(this, 3);
        // Runs last because the first pass, triggered by the all-bindings bit, installs the three
        // callbacks and the text watchers, so those objects must already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-bindings bit alone is enough for a full pass, because every mask tested
                // in executeBindings (0xa0, 0xdf, 0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0x80) includes
                // 0x80. Replacing rather than OR-ing also discards the all-ones value the field
                // starts with.
                mDirtyFlags = 0x80L;
        }
        // Schedules a binding pass rather than updating views immediately, so several
        // invalidations before the pass are handled by one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-bindings bit left by the constructor, counts as
            // pending until executeBindings copies mDirtyFlags and resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than index and viewModel, so a caller can tell the
        // variable does not belong to this layout. A value of the wrong type fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (com.garnevia.rptmanager.BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (com.garnevia.rptmanager.BR.viewModel == variableId) {
            setViewModel((com.garnevia.rptmanager.view.activitys.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which only the 0xa0 blocks test, so only the four line colours are
     * recomputed. For example, setIndex(3) turns linePhone blue and the other three lines grey on
     * the next pass.
     */
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.garnevia.rptmanager.BR.index);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is part of every view-model mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0). A new view model
     * therefore makes the next pass re-read all five fields, re-register them and refresh every
     * text and visibility.
     */
    public void setViewModel(@Nullable com.garnevia.rptmanager.view.activitys.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.garnevia.rptmanager.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the field was registered under in executeBindings: 0
        // isShowPhone, 1 smsCode, 2 userName, 3 phone, 4 password. Each handler sets the dirty bit
        // with the same number, and a true result lets the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowPhone((com.garnevia.rptmanager.bean.databind.BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelSmsCode((com.garnevia.rptmanager.bean.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((com.garnevia.rptmanager.bean.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((com.garnevia.rptmanager.bean.databind.StringObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((com.garnevia.rptmanager.bean.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPhone(com.garnevia.rptmanager.bean.databind.BooleanObservableField ViewModelIsShowPhone, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. A notification carrying any other
        // property id is ignored and returns false, so no rebind follows.
        if (fieldId == com.garnevia.rptmanager.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsCode(com.garnevia.rptmanager.bean.databind.StringObservableField ViewModelSmsCode, int fieldId) {
        if (fieldId == com.garnevia.rptmanager.BR._all) {
            synchronized(this) {
                    // Bit 0x2 is tested only by the 0xc2 masks, so the resulting pass re-reads
                    // smsCode and resets etVerification's text and nothing else.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(com.garnevia.rptmanager.bean.databind.StringObservableField ViewModelUserName, int fieldId) {
        if (fieldId == com.garnevia.rptmanager.BR._all) {
            synchronized(this) {
                    // Bit 0x4 reaches only the 0xc4 blocks, which refresh etAccount.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(com.garnevia.rptmanager.bean.databind.StringObservableField ViewModelPhone, int fieldId) {
        if (fieldId == com.garnevia.rptmanager.BR._all) {
            synchronized(this) {
                    // Bit 0x8 reaches only the 0xc8 blocks, which refresh etPhone.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(com.garnevia.rptmanager.bean.databind.StringObservableField ViewModelPassword, int fieldId) {
        if (fieldId == com.garnevia.rptmanager.BR._all) {
            synchronized(this) {
                    // Bit 0x10 reaches only the 0xd0 blocks, which refresh etPassward.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer index = mIndex;
        com.garnevia.rptmanager.bean.databind.StringObservableField viewModelPhone = null;
        com.garnevia.rptmanager.view.activitys.login.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneGet = null;
        com.garnevia.rptmanager.bean.databind.StringObservableField viewModelPassword = null;
        com.garnevia.rptmanager.bean.databind.StringObservableField viewModelUserName = null;
        java.lang.String viewModelUserNameGet = null;
        int intIndex = 0;
        boolean indexInt1 = false;
        boolean indexInt2 = false;
        boolean indexInt3 = false;
        boolean indexInt4 = false;
        int colorLineAccount = 0;
        int colorLinePassward = 0;
        int colorLinePhone = 0;
        int colorLineVerification = 0;
        java.lang.String viewModelSmsCodeGet = null;
        java.lang.String viewModelPasswordGet = null;
        com.garnevia.rptmanager.bean.databind.BooleanObservableField viewModelIsShowPhone = null;
        com.garnevia.rptmanager.bean.databind.StringObservableField viewModelSmsCode = null;
        java.lang.Boolean javaLangObjectViewModelIsShowPhoneGet = null;
        int viewModelIsShowPhoneViewGONEViewVISIBLE = 0;
        boolean viewModelIsShowPhoneGet = false;
        int viewModelIsShowPhoneViewVISIBLEViewGONE = 0;

        // 0xa0 means either the index changed or a full pass is running.
        if ((dirtyFlags & 0xa0L) != 0) {

            // read index
            intIndex = androidx.databinding.ViewDataBinding.safeUnbox(index);

            // safeUnbox turns a null index into 0, which matches none of 1 to 4, so all four lines
            // get the grey colour.
            indexInt3 = (intIndex) == (3);
            indexInt2 = (intIndex) == (2);
            indexInt1 = (intIndex) == (1);
            indexInt4 = (intIndex) == (4);
            if((dirtyFlags & 0xa0L) != 0) {
                if(indexInt3) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(indexInt2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(indexInt1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(indexInt4) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // the line of the selected input is blue, the others light grey
                colorLinePhone = ((indexInt3) ? (0xff0095ff) : (0xffe6e6e6));
                colorLinePassward = ((indexInt2) ? (0xff0095ff) : (0xffe6e6e6));
                // Example: index 1 makes colorLineAccount blue and leaves the phone, password and
                // verification lines grey.
                colorLineAccount = ((indexInt1) ? (0xff0095ff) : (0xffe6e6e6));
                colorLineVerification = ((indexInt4) ? (0xff0095ff) : (0xffe6e6e6));
        }
        // 0xdf covers a full pass, a new view model and any of the five field bits. When only the
        // index changed, all the view-model reads below are skipped.
        if ((dirtyFlags & 0xdfL) != 0) {


                // 0xc1 means a full pass, a new view model or a change to isShowPhone.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isShowPhone
                            viewModelIsShowPhone = viewModel.isShowPhone();
                        }
                        // Moves the slot-0 listener onto the current isShowPhone object and drops
                        // any earlier one, so later changes to it still arrive through
                        // onFieldChange case 0. A null object simply leaves the slot unregistered.
                        updateRegistration(0, viewModelIsShowPhone);


                        // A missing view model or field leaves the Boolean null, which safeUnbox
                        // reads as false. In that case the phone rows are hidden and the checkbox
                        // is shown.
                        if (viewModelIsShowPhone != null) {
                            // read viewModel.isShowPhone.get()
                            javaLangObjectViewModelIsShowPhoneGet = viewModelIsShowPhone.get();
                        }

                        // read viewModel.isShowPhone.get()
                        viewModelIsShowPhoneGet = androidx.databinding.ViewDataBinding.safeUnbox(javaLangObjectViewModelIsShowPhoneGet);
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(viewModelIsShowPhoneGet) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        // read viewModel.isShowPhone.get() ? View.GONE : View.VISIBLE
                        viewModelIsShowPhoneViewGONEViewVISIBLE = ((viewModelIsShowPhoneGet) ? (View.GONE) : (View.VISIBLE));
                        // read viewModel.isShowPhone.get() ? View.VISIBLE : View.GONE
                        viewModelIsShowPhoneViewVISIBLEViewGONE = ((viewModelIsShowPhoneGet) ? (View.VISIBLE) : (View.GONE));
                }

            // Each block below follows the same steps for one text field: fetch it from the view
            // model, register it at its slot (1 smsCode, 2 userName, 3 phone, 4 password), then
            // read its current string. The string stays null when either the view model or the
            // field is missing.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsCode
                        viewModelSmsCode = viewModel.getSmsCode();
                    }
                    updateRegistration(1, viewModelSmsCode);


                    if (viewModelSmsCode != null) {
                        // read viewModel.smsCode.get()
                        viewModelSmsCodeGet = viewModelSmsCode.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    updateRegistration(2, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateRegistration(3, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(4, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        // Listeners and text watchers are attached only on a full pass. The callback objects are
        // assigned only in the constructor and the inverse listeners only in their declarations,
        // so they need no re-attaching when a single field changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnLogin.setOnClickListener(mCallback2);
            this.btnVerification.setOnClickListener(mCallback1);
            this.checkBox.setOnClickListener(mCallback3);
            // With the before, on and after hooks passed as null, each edit triggers only the
            // matching InverseBindingListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassward, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswardandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerification, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerificationandroidTextAttrChanged);
        }
        // Visibility depends only on isShowPhone. True shows the phone and verification rows with
        // their lines and hides the checkbox, and false does the reverse.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.checkBox.setVisibility(viewModelIsShowPhoneViewGONEViewVISIBLE);
            this.linePhone.setVisibility(viewModelIsShowPhoneViewVISIBLEViewGONE);
            this.lineVerification.setVisibility(viewModelIsShowPhoneViewVISIBLEViewGONE);
            this.llPhone.setVisibility(viewModelIsShowPhoneViewVISIBLEViewGONE);
            this.llVerification.setVisibility(viewModelIsShowPhoneViewVISIBLEViewGONE);
        }
        // A null string from a missing field is passed straight through. setText treats null and
        // an already empty field as the same text and makes no change.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassward, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerification, viewModelSmsCodeGet);
        }
        // Recolours the four underline views with the colours chosen in the index block.
        // convertColorToDrawable wraps each ARGB int in a ColorDrawable.
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lineAccount, androidx.databinding.adapters.Converters.convertColorToDrawable(colorLineAccount));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.linePassward, androidx.databinding.adapters.Converters.convertColorToDrawable(colorLinePassward));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.linePhone, androidx.databinding.adapters.Converters.convertColorToDrawable(colorLinePhone));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lineVerification, androidx.databinding.adapters.Converters.convertColorToDrawable(colorLineVerification));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.garnevia.rptmanager.view.activitys.login.LoginViewModel viewModel = mViewModel;

        // sourceId is the number each callback got in the constructor: 1 (btnVerification) calls
        // sendSmsCode, 2 (btnLogin) calls loginReq, and 3 (checkBox) passes the clicked view to
        // checkChange. With no view model a click does nothing, and any other id is ignored.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.loginReq();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.sendSmsCode();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.checkChange(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowPhone
        flag 1 (0x2L): viewModel.smsCode
        flag 2 (0x4L): viewModel.userName
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.password
        flag 5 (0x20L): index
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): all bindings
    flag mapping end*/
}
