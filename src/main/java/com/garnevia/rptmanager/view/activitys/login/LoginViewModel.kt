/*
 * Keeps the login form's state, validates it, and runs the login, SMS code and phone-display
 * requests through CoroutineNetManager. Every request goes through request, which toasts any error
 * and yields null, so callers only handle an accepted answer. A successful login writes the
 * account into MMKV via saveAccount before loginSuccess is set. sendCodeSuccess only ever becomes
 * true.
 */
package com.garnevia.rptmanager.view.activitys.login

import android.view.View
import android.widget.CheckBox

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.tencent.mmkv.MMKV
import com.garnevia.rptmanager.Constants
import com.garnevia.rptmanager.appbase.BaseVMViewModel
import com.garnevia.rptmanager.bean.CheckShowPhoneRequest
import com.garnevia.rptmanager.bean.LoginReques
import com.garnevia.rptmanager.bean.SmsCodeRequest
import com.garnevia.rptmanager.bean.databind.BooleanObservableField
import com.garnevia.rptmanager.bean.databind.StringObservableField
import com.garnevia.rptmanager.bean.response.LoginResponse
import com.garnevia.rptmanager.network.coroutine.BaseResponse
import com.garnevia.rptmanager.network.coroutine.CoroutineNetManager
import com.garnevia.rptmanager.network.coroutine.ExceptionHandler
import com.garnevia.rptmanager.utils.Md5Utils
import com.garnevia.rptmanager.utils.RegexUtils
import com.garnevia.rptmanager.utils.ToastUtils

import kotlinx.coroutines.launch

/**
 * The login form of SplashActivity and login/LoginActivity: the fields the layout binds two-way, the
 * login (as the older Java LoginActivity does it) and the SMS code. Requests run in viewModelScope on
 * the main thread, so they may be started from any thread and their results reach the LiveData there.
 */
class LoginViewModel : BaseVMViewModel() {

    val userName = StringObservableField()
    val password = StringObservableField()
    val phone = StringObservableField()
    val smsCode = StringObservableField()
    private val showPhone = BooleanObservableField()

    /** The check box "记住密码": keep the password for the next start's auto-login. */
    private var keepPassword = false

    val loginSuccess = MutableLiveData<Boolean>()
    val sendCodeSuccess = MutableLiveData<Boolean>()

    fun isShowPhone(): BooleanObservableField = showPhone

    /** Asks the server whether the phone rows are shown and stores it as the int AccountManager reads. */
    fun checkPhoneShow() {
        viewModelScope.launch {
            // An exception or a rejected answer is ignored here and leaves the stored value as it
            // was; a missing or non-numeric configValue stores 0.
            runCatching { CoroutineNetManager.INSTANCE.checkPhoneisShow(CheckShowPhoneRequest()) }.onSuccess {
                if (it.isSucces()) {
                    MMKV.defaultMMKV().encode(Constants.KEY_MMKV_IS_SHOW_PHONE, it.data?.configValue?.toIntOrNull() ?: 0)
                }
            }
        }
    }

    fun checkChange(view: View) {
        // Only records the box's state; the password is written or cleared at the next successful
        // login.
        keepPassword = (view as CheckBox).isChecked
    }

    fun loginReq() {
        if (checkAllInput()) {
            // Validation runs first, then the trimmed password is hashed so only its MD5 hex is
            // sent. keepPassword decides whether that hash is stored.
            login(Md5Utils.md5(password.get()!!.trim(), "UTF-8").lowercase(), keepPassword)
        }
    }

    /** Logs in again with the stored account and password (the password's MD5, as login stored it). */
    fun autoLogin() {
        // Skips validation and passes true, so the stored hash is written back after this login
        // succeeds.
        login(password.get()!!, true)
    }

    fun sendSmsCode() {
        val phoneNumber = phone.get()!!.trim()
        // An invalid number only shows a toast; no request is made.
        if (!RegexUtils.isMobileExact(phoneNumber)) {
            ToastUtils.showShortToast("请输入正确的手机号")
            return
        }
        viewModelScope.launch {
            request { CoroutineNetManager.INSTANCE.sendSmsCode(SmsCodeRequest(phoneNumber)) }
                ?.let { sendCodeSuccess.value = true }
        }
    }

    private fun login(passwordMd5: String, keep: Boolean) {
        viewModelScope.launch {
            loadingChange.showDialog.value = "登录中..."
            val request = LoginReques(userName.get()!!.trim(), passwordMd5, phone.get()!!.trim(), smsCode.get()!!.trim())
            val response = request { CoroutineNetManager.INSTANCE.login(request) }
            // The dialog is dismissed once the request returns, whatever the outcome, because
            // request never throws.
            loadingChange.dismissDialog.value = true
            val bean: LoginResponse? = response?.data
            // A null response was already toasted by request, so this toast covers only an
            // accepted answer with no user, and the user never sees two messages.
            if (response != null && bean?.user == null) {
                ToastUtils.showShortToast("登录失败")
            }
            if (bean?.user != null) {
                // Storing an empty string when keep is false clears any password kept by an
                // earlier login.
                saveAccount(bean, if (keep) passwordMd5 else "")
            }
            // True only when a user came back; every failure, including network errors, reports
            // false.
            loginSuccess.value = bean?.user != null
        }
    }

    /** The answer when the server accepts the request; null after showing the server's or the network's message. */
    private suspend fun <T> request(call: suspend () -> BaseResponse<T>): BaseResponse<T>? {
        val result = runCatching { call() }
        // An exception's message comes from ExceptionHandler. Otherwise an answer that is not
        // isSucces supplies its msg. The exception is checked first because a call that threw has
        // no answer.
        val message = result.exceptionOrNull()?.let { ExceptionHandler.handleException(it).errorMsg }
            ?: result.getOrNull()?.takeUnless { it.isSucces() }?.msg
        if (message != null) {
            ToastUtils.showShortToast(message)
            return null
        }
        return result.getOrNull()
    }

    private fun checkAllInput(): Boolean {
        // The first failing check wins, so a blank account shows only its own message even when
        // the password is blank too. When showPhone is not true, checking stops before the phone
        // and the code.
        val message = when {
            userName.get()!!.isBlank() -> "请输入账号名"
            password.get()!!.isBlank() -> "请输入密码"
            showPhone.get() != true -> null
            !RegexUtils.isMobileExact(phone.get()!!.trim()) -> "请输入正确的手机号"
            smsCode.get()!!.isBlank() -> "请输入短信验证码"
            else -> null
        }
        message?.let { ToastUtils.showShortToast(it) }
        return message == null
    }

    /** The keys the Java LoginActivity writes and AccountManager reads, and the password auto-login needs. */
    private fun saveAccount(bean: LoginResponse, keptPassword: String) {
        // Keys are written one at a time. The organization keys are written only when a first
        // organization exists; otherwise earlier values under them stay.
        with(MMKV.defaultMMKV()) {
            encode(Constants.KEY_MMKV_USER_ID, bean.user.id)
            encode(Constants.KEY_MMKV_USER_CODE, bean.user.codeX)
            encode(Constants.KEY_MMKV_USER_ACCOUNT, bean.user.name)
            encode(Constants.KEY_MMKV_USER_PHONE, bean.user.phone)
            encode(Constants.KEY_MMKV_USER_SYSROLES, bean.user.sysRoles)
            encode(Constants.KEY_MMKV_USER_TOKEN, bean.token)
            encode(Constants.KEY_MMKV_USER_ORGHIERARCHY, bean.orghierarchy)
            bean.organization?.firstOrNull()?.let {
                encode(Constants.KEY_MMKV_USER_TAGER_ID, it.codeX)
                encode(Constants.KEY_MMKV_USER_NAME, it.name)
            }
            encode(Constants.KEY_MMKV_USER_PASSWORD, keptPassword)
        }
    }
}
