/*
 * Declares the Retrofit endpoints for sending an SMS code, resetting a password, logging in and
 * checking whether a phone number is shown. Each one is a suspend POST that takes a "sign" header
 * and a JSON body and returns the BaseResponse envelope. CoroutineNetManager fills the header with
 * the Gson JSON of that same body.
 */
package com.garnevia.rptmanager.network.coroutine

import com.garnevia.rptmanager.bean.ChangePwdReques
import com.garnevia.rptmanager.bean.CheckShowPhoneRequest
import com.garnevia.rptmanager.bean.CheckShowPhoneResponse
import com.garnevia.rptmanager.bean.LoginReques
import com.garnevia.rptmanager.bean.SmsCodeRequest
import com.garnevia.rptmanager.bean.response.LoginResponse

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ApiService {

    @POST("api/per/sendcode")
    suspend fun sendSmsCode(@Header("sign") sign: String, @Body request: SmsCodeRequest): BaseResponse<String>

    @POST("api/per/resetPasswd")
    suspend fun uploadPasswd(@Header("sign") sign: String, @Body request: ChangePwdReques): BaseResponse<String>

    @POST("api/per/login")
    suspend fun login(@Header("sign") sign: String, @Body request: LoginReques): BaseResponse<LoginResponse>

    /**
     * 判断是否展示手机号
     */
    @POST("perConfig/findOneByKey")
    suspend fun checkPhoneisShow(@Header("sign") sign: String, @Body request: CheckShowPhoneRequest): BaseResponse<CheckShowPhoneResponse>

    companion object {
        // NetworkApi hands this base URL to Retrofit, and Retrofit rejects a base URL whose path
        // does not end in a slash.
        val SERVER_URL_CENTER = com.garnevia.rptmanager.ServerSetting.url("https://api.example/jk/permissions-api/permissions/")
    }
}
