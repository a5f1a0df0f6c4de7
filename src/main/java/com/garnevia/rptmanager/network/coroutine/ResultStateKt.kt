@file:JvmName("ResultStateKt")

package com.garnevia.rptmanager.network.coroutine

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<ResultState<T>>.paresResult(result: BaseResponse<T>) {
    // Setting value must happen on the main thread; from a background thread use postValue.
    value = if (result.isSucces()) {
        ResultState.onSuccess(result.responseData)
    } else {
        // Server-side failures carry the response code and message into AppException.
        ResultState.onError(
            AppException(result.responseCode,
                result.responseMsg)
        )
    }
}

fun <T> MutableLiveData<ResultState<T>>.paresException(e: Throwable) {
    this.value = ResultState.onError(ExceptionHandler.handleException(e))
}
