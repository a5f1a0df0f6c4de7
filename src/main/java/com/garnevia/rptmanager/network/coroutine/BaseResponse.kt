/*
 * Wraps every server reply as code, message and payload, and only code 0 counts as success.
 */
package com.garnevia.rptmanager.network.coroutine

data class BaseResponse<out T>(val code: Int, val msg: String, val data: T) {

    val responseCode: Int
        get() = code

    val responseData: T
        get() = data

    val responseMsg: String
        get() = msg

    fun isSucces(): Boolean = code == 0
}
