/*
 * Codes run from 1000 to 1004, each paired with a user-facing message, and a constant's key and
 * value never change.
 */
package com.garnevia.rptmanager.network.coroutine

/**
 * The kinds of failure ExceptionHandler tells apart: a code (key) and the message shown (value).
 */
enum class NetworkError(val key: Int, val value: String) {
    UNKNOWN(1000, "请求失败，请稍后再试"),
    PARSE_ERROR(1001, "数据解析错误，请稍后再试"),
    NETWORK_ERROR(1002, "网络连接失败，请检查网络"),
    SSL_ERROR(1003, "证书校验失败"),
    TIMEOUT_ERROR(1004, "网络连接超时，请稍后再试")
}
