/*
 * Holds a code, a user-facing message and a log detail for a failed request, built from a server
 * code or from a NetworkError.
 */
package com.garnevia.rptmanager.network.coroutine

class AppException : Exception {
    var errorMsg: String
    var errCode: Int
    var errorLog: String?

    constructor(errCode: Int, errorMsg: String = "请求失败，请稍后再试", errorLog: String? = "") : super(errorMsg) {
        this.errorMsg = errorMsg
        this.errCode = errCode
        // A null log falls back to the message, but the default empty string is kept as is.
        this.errorLog = errorLog ?: errorMsg
    }

    constructor(error: NetworkError, e: Throwable?) : super() {
        errCode = error.key
        errorMsg = error.value
        errorLog = e?.message
    }
}
