/*
 * Maps any throwable from a request to an AppException with a NetworkError category, so callers
 * only handle one error type.
 */
package com.garnevia.rptmanager.network.coroutine

import android.net.ParseException

import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLException

import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException

import retrofit2.HttpException

object ExceptionHandler {
    /**
     * An AppException that is already built is returned unchanged and keeps its code and message.
     * A null or unmatched throwable becomes UNKNOWN, and for null the errorLog is null as well.
     */
    fun handleException(e: Throwable?): AppException {
        return when (e) {
            is HttpException -> {
                // Retrofit throws HttpException for non-2xx replies. This includes 3xx replies,
                // because NetworkApi turns off redirect following.
                AppException(NetworkError.NETWORK_ERROR, e)
            }
            is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
                AppException(NetworkError.PARSE_ERROR, e)
            }
            is ConnectException -> {
                AppException(NetworkError.NETWORK_ERROR, e)
            }
            is SSLException -> {
                AppException(NetworkError.SSL_ERROR, e)
            }
            is ConnectTimeoutException -> {
                AppException(NetworkError.TIMEOUT_ERROR, e)
            }
            is SocketTimeoutException -> {
                AppException(NetworkError.TIMEOUT_ERROR, e)
            }
            is UnknownHostException -> {
                AppException(NetworkError.TIMEOUT_ERROR, e)
            }
            is AppException -> {
                e
            }
            else -> {
                AppException(NetworkError.UNKNOWN, e)
            }
        }
    }
}
