/*
 * Login screen that checks the typed account and password, and optionally a phone number and SMS
 * code, then sends them to the server. AccountManager.isShowPhone decides whether the phone rows
 * are used, and both the layout setup in onCreate and checkAllInput consult it. The code button
 * requests an SMS code and starts a 60-second countdown. The login button validates every field
 * and hashes the password; on success it stores the user's details in MMKV, opens the main screen
 * and closes itself. Focus changes set the binding's index to the focused field's position, 1 to
 * 4.
 */
package com.garnevia.rptmanager.view.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mmkv.MMKV;
import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.appbase.BaseActivity;
import com.garnevia.rptmanager.bean.LoginReques;
import com.garnevia.rptmanager.bean.SmsCodeRequest;
import com.garnevia.rptmanager.bean.response.LoginResponse;
import com.garnevia.rptmanager.databinding.ActivityLoginLayoutBinding;
import com.garnevia.rptmanager.interfaces.NoDoubleClickListener;
import com.garnevia.rptmanager.manager.AccountManager;
import com.garnevia.rptmanager.network.NetWorkManager;
import com.garnevia.rptmanager.network.RxObserver;
import com.garnevia.rptmanager.utils.AppUtils;
import com.garnevia.rptmanager.utils.Md5Utils;
import com.garnevia.rptmanager.utils.RegexUtils;
import com.garnevia.rptmanager.utils.ScreenUtils;
import com.garnevia.rptmanager.utils.ToastUtils;
import com.garnevia.rptmanager.view.widget.VerificationTimer;

public class LoginActivity extends BaseActivity implements View.OnClickListener,
        View.OnFocusChangeListener {

    /**
     * Filled by checkAllInput just before a login request, holding the trimmed text of the latest
     * attempt.
     */
    private String mAccount;
    private String mPwd;
    // empty, not null, while the phone rows are hidden: LoginReques takes no null phone or code
    private String mPhone = "";
    private String mSmsCode = "";
    private ActivityLoginLayoutBinding mViewBinding;
    /**
     * Created in onCreate, then cancelled and set to null in onDestroy, which the SMS success
     * callback relies on.
     */
    private VerificationTimer mVerificationTimer;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_layout);
        // the layout binds its buttons to the other screen's view model: bind now, so the listeners below replace those
        mViewBinding.executePendingBindings();

        ImmersionBar.with(this).fullScreen(true).fitsSystemWindows(false).init();

        //是否展示手机验证选项，如果不展示，将各自组件隐藏
        if(!AccountManager.getInstance().isShowPhone()){
            // With the phone rows gone, the function block gets fixed margins instead: 150dp at
            // the top and 20dp at each side, converted to pixels for this screen.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = ScreenUtils.dip2px(150);
            params.leftMargin = ScreenUtils.dip2px(20);
            params.rightMargin = ScreenUtils.dip2px(20);
            mViewBinding.llItemFunction.setLayoutParams(params);

            mViewBinding.llPhone.setVisibility(View.GONE);
            mViewBinding.linePhone.setVisibility(View.GONE);
            mViewBinding.llVerification.setVisibility(View.GONE);
            mViewBinding.lineVerification.setVisibility(View.GONE);
        } else {
            // the binding above ran without a view model and hid them: show them for the phone login
            mViewBinding.llPhone.setVisibility(View.VISIBLE);
            mViewBinding.linePhone.setVisibility(View.VISIBLE);
            mViewBinding.llVerification.setVisibility(View.VISIBLE);
            mViewBinding.lineVerification.setVisibility(View.VISIBLE);
        }

        mViewBinding.etAccount.setOnFocusChangeListener(this);
        mViewBinding.etPassward.setOnFocusChangeListener(this);
        mViewBinding.etPhone.setOnFocusChangeListener(this);
        mViewBinding.etVerification.setOnFocusChangeListener(this);
        // Counts down 60 000 ms in 1 000 ms steps, that is 60 ticks, on the verification button.
        mVerificationTimer = new VerificationTimer(60 * 1000, 1000, mViewBinding.btnVerification);

        mViewBinding.btnVerification.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // checkPhoneInput also stores the trimmed number in mPhone, which the request
                // reads next; an invalid number shows a toast and sends nothing.
                if (checkPhoneInput()) {
                    SmsCodeRequest request = new SmsCodeRequest();
                    request.setPhone(mPhone);
                    request.setDescription("LOGIN");
                    NetWorkManager.getInstance().sendSmsCode(request, new RxObserver<String>() {
                        @Override
                        protected void onRequestSuccess(String bean) {
                            if (mVerificationTimer == null) {
                                return; // the screen was closed while the code was being sent
                            }
                            // The countdown starts only after the server accepts the request, so a
                            // failed send just shows the error message.
                            mVerificationTimer.start();
                            AppUtils.getInstance().hideIMM(LoginActivity.this);
                        }

                        @Override
                        protected void onRequestError(Throwable e) {
                            ToastUtils.showShortToast(e.getMessage());
                        }
                    });
                }
            }
        });

        mViewBinding.btnLogin.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (checkAllInput()) {
                    LoginReques request = new LoginReques();
                    request.setUserName(mAccount);
                    // The typed password is never sent; the request carries its Md5Utils digest
                    // over UTF-8, forced to lower case.
                    request.setPassword(Md5Utils.md5(mPwd, "UTF-8").toLowerCase());
                    request.setPhone(mPhone);
                    request.setCode(mSmsCode);
                    NetWorkManager.getInstance().login(request, new RxObserver<LoginResponse>() {
                        @Override
                        protected void onRequestSuccess(LoginResponse bean) {
                            // A reply without a user counts as a failure, even though the request
                            // itself succeeded.
                            if (null != bean && null != bean.getUser()) {
                                // Each value goes into the default MMKV store under its own key,
                                // so it outlives this activity.
                                MMKV.defaultMMKV().encode("key_mmkv_user_id",bean.getUser().getId());
                                MMKV.defaultMMKV().encode("key_mmkv_user_code",bean.getUser().getCodeX());
                                MMKV.defaultMMKV().encode("key_mmkv_user_account",bean.getUser().getName());
                                MMKV.defaultMMKV().encode("key_mmkv_user_phone",bean.getUser().getPhone());
                                MMKV.defaultMMKV().encode("key_mmkv_user_sysroles",bean.getUser().getSysRoles());
                                MMKV.defaultMMKV().encode("key_mmkv_user_token",bean.getToken());
                                MMKV.defaultMMKV().encode("key_mmkv_user_orghierarchy",bean.getOrghierarchy());
                                // Only the first organisation is kept; with none, the two
                                // organisation keys keep whatever they held before.
                                if(null!=bean.getOrganization()&&bean.getOrganization().size()>0){
                                    MMKV.defaultMMKV().encode("key_mmkv_user_tager_id",bean.getOrganization().get(0).getCodeX());
                                    MMKV.defaultMMKV().encode("key_mmkv_user_name",bean.getOrganization().get(0).getName());
                                }
                                LauncherActivity.startActivity(LoginActivity.this);
                                // Finishing removes the login screen, so Back from the main screen
                                // does not return here.
                                finish();
                            } else {
                                ToastUtils.showShortToast("登录失败");
                            }
                        }

                        @Override
                        protected void onRequestError(Throwable e) {
                            ToastUtils.showShortToast(e.getMessage());
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnLogin:
                break;
        }
    }

    /**
     * Sets the binding's index to the field's place in screen order, from 1 for the account to 4
     * for the SMS code; hasFocus is not read.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.etAccount:
                mViewBinding.setIndex(1);
                break;
            case R.id.etPassward:
                mViewBinding.setIndex(2);
                break;
            case R.id.etPhone:
                mViewBinding.setIndex(3);
                break;
            case R.id.etVerification:
                mViewBinding.setIndex(4);
                break;
        }
    }

    /**
     * Cancels the countdown so it stops ticking on the destroyed button, then drops it for the
     * null check in the SMS callback.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mVerificationTimer.cancel();
        mVerificationTimer = null;
    }

    /**
     * Validates in screen order and stops at the first failure with a toast about that field,
     * saving each value into its field for the request. Phone and code are checked only when the
     * phone rows are shown; otherwise they keep their empty defaults.
     */
    private boolean checkAllInput() {
        mAccount = mViewBinding.etAccount.getText().toString().trim();
        if (TextUtils.isEmpty(mAccount)) {
            ToastUtils.showShortToast("请输入账号名");
            return false;
        }
        mPwd = mViewBinding.etPassward.getText().toString().trim();
        if (TextUtils.isEmpty(mPwd)) {
            ToastUtils.showShortToast("请输入密码");
            return false;
        }

        if(AccountManager.getInstance().isShowPhone()){
            mPhone = mViewBinding.etPhone.getText().toString().trim();
            // An empty entry and a malformed number get the same message.
            if (TextUtils.isEmpty(mPhone) || !RegexUtils.isMobileExact(mPhone)) {
                ToastUtils.showShortToast("请输入正确的手机号");
                return false;
            }
            mSmsCode = mViewBinding.etVerification.getText().toString().trim();
            if (TextUtils.isEmpty(mSmsCode)) {
                ToastUtils.showShortToast("请输入短信验证码");
                return false;
            }
        }

        return true;
    }

    /**
     * Applies the same phone rule as checkAllInput but is used only by the code button, so a code
     * can be requested before the other fields are filled.
     */
    private boolean checkPhoneInput() {
        mPhone = mViewBinding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mPhone) || !RegexUtils.isMobileExact(mPhone)) {
            ToastUtils.showShortToast("请输入正确的手机号");
            return false;
        }
        return true;
    }
}
