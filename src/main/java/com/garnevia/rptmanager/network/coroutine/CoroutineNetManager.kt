/*
 * A single shared instance turns each request object into its Gson JSON and sends that string as
 * the sign header, with the same object as the body. It returns the parsed BaseResponse. These are
 * suspend calls, and network exceptions are not caught here, so they reach the caller.
 */
package com.garnevia.rptmanager.network.coroutine

import com.google.gson.Gson
import com.garnevia.rptmanager.bean.ChangePwdReques
import com.garnevia.rptmanager.bean.CheckShowPhoneRequest
import com.garnevia.rptmanager.bean.CheckShowPhoneResponse
import com.garnevia.rptmanager.bean.LoginReques
import com.garnevia.rptmanager.bean.SmsCodeRequest
import com.garnevia.rptmanager.bean.response.LoginResponse

class CoroutineNetManager private constructor() {
    private val mGson: Gson by lazy { Gson() }
    /**
     * This is built on first use, so the manager asks NetworkApi for a Retrofit client only once.
     */
    val apiService: ApiService by lazy {
        NetworkApi.INSTANCE.createApi(
            ApiService::class.java,ApiService.SERVER_URL_CENTER)
    }

    suspend fun checkPhoneisShow(request: CheckShowPhoneRequest): BaseResponse<CheckShowPhoneResponse> {
        return apiService.checkPhoneisShow(mGson.toJson(request), request)
    }

    suspend fun login(request: LoginReques): BaseResponse<LoginResponse> {
        return apiService.login(mGson.toJson(request), request)
    }

    suspend fun sendSmsCode(request: SmsCodeRequest): BaseResponse<String> {
        return apiService.sendSmsCode(mGson.toJson(request), request)
    }

    suspend fun changePwd(request: ChangePwdReques): BaseResponse<String> {
        return apiService.uploadPasswd(mGson.toJson(request), request)
    }

    companion object {
        val INSTANCE: CoroutineNetManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CoroutineNetManager() }
    }
}
