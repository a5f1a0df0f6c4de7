/*
 * Models a request as loading, success or error for LiveData observers, with helpers that store a
 * BaseResponse or a throwable as that state.
 */
package com.garnevia.rptmanager.network.coroutine

import androidx.lifecycle.MutableLiveData

sealed class ResultState<out T> {

    /**
     * Because T is covariant and this is typed Nothing, one Loading fits any ResultState<T>.
     */
    data class Loading(val message: String = "加载中") : ResultState<Nothing>()
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error<out T>(val error: AppException) : ResultState<T>()

    companion object {
        fun <T> onLoading(message: String): ResultState<T> = Loading(message)

        fun <T> onSuccess(data: T): ResultState<T> = Success(data)

        fun <T> onError(error: AppException): ResultState<T> = Error(error)
    }
}

fun <T> MutableLiveData<ResultState<T>>.paresResult(result: BaseResponse<T>) {
    // Setting value must happen on the main thread. For example, code 0 gives Success(data), while
    // code 5 with msg "x" gives an Error whose errCode is 5 and whose errorMsg and errorLog are
    // "x".
    value = if (result.isSucces()) {
        ResultState.onSuccess(result.responseData)
    } else {
        ResultState.onError(
            AppException(result.responseCode,
                result.responseMsg)
        )
    }
}

fun <T> MutableLiveData<ResultState<T>>.paresException(e: Throwable) {
    this.value = ResultState.onError(ExceptionHandler.handleException(e))
}
