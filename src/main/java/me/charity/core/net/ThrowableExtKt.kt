/*
 * Turns failures from network calls into a numeric code and a user-facing message, with two
 * Java-callable wrappers for the message.
 */
@file:JvmName("ThrowableExtKt")

package me.charity.core.net

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.JsonSyntaxException
import exception.ApiException
import exception.StatusCodeException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * A non-numeric ApiException code, like any other exception type, yields -1.
 */
val Throwable.errorCode: Int
    get() {
        return when (this) {
            is StatusCodeException -> this.statusCode
            is ApiException -> this.errorCode.toIntOrNull() ?: -1
            else -> {
                -1
            }
        }
    }

val Throwable.errorMsg: String
    get() {
        // The first matching branch wins, so specific network exceptions are checked before the
        // generic fallback.
        return when {
            this is UnknownHostException -> if (NetworkUtils.I1lilII()) {
                "当前无网络，请检查你的网络设置"
            } else {
                "网络连接不可用，请稍后重试"
            }
            this is SocketTimeoutException || this is TimeoutException -> "连接超时，请稍后再试"
            this is ConnectException -> "网络不给力，请稍候重试"
            // For example, 404 gives the cannot-process message, 503 the server-error message, and
            // 302 or 600 the generic text with the exception message.
            this is StatusCodeException -> when (this.statusCode) {
                in 401 until 500 -> "服务器无法处理请求"
                in 500 until 600 -> "服务器处理请求出错"
                else -> "请求失败 $message"
            }
            this is JsonSyntaxException -> "数据解析失败,请稍后再试"
            // An ApiException without a message falls back to its error code string.
            this is ApiException -> this.message ?: this.errorCode
            else -> this.message ?: this.toString()
        }
    }

@JvmName("errorMsgOf")
fun Throwable.getErrorMsg(): String = errorMsg

@JvmName("errorMsgOfThrowable")
fun getErrorMsg(throwable: Throwable): String = throwable.errorMsg
