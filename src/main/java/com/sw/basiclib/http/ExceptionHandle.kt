/*
 * Maps request failures to a ResponseThrowable that carries an ERROR entry. ERROR pairs each
 * numeric code with its message text.
 */
package com.sw.basiclib.http

import android.net.ParseException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * Turns any failure of a request into a ResponseThrowable with one of the ERROR codes; a
 * ResponseThrowable (a server code other than success) passes through unchanged.
 */
object ExceptionHandle {

    fun handleException(e: Throwable): ResponseThrowable {
        // Branches are tried from top to bottom. A ResponseThrowable is returned as is before any
        // wrapping. A type that matches no branch falls to UNKNOWN: for example, an IOException
        // other than those listed gives code 1000.
        return when (e) {
            is ResponseThrowable -> e
            is HttpException -> ResponseThrowable(ERROR.HTTP_ERROR, e)
            is JsonParseException, is JSONException, is ParseException, is MalformedJsonException ->
                ResponseThrowable(ERROR.PARSE_ERROR, e)
            is SocketTimeoutException -> ResponseThrowable(ERROR.TIMEOUT_ERROR, e)
            is ConnectException, is UnknownHostException -> ResponseThrowable(ERROR.NETWORK_ERROR, e)
            is SSLException -> ResponseThrowable(ERROR.SSL_ERROR, e)
            else -> ResponseThrowable(ERROR.UNKNOWN, e)
        }
    }
}

/**
 * 约定异常
 */
enum class ERROR(val key: Int, val value: String) {
    /**
     * Codes run from 1000 to 1005; key is the numeric code and value the message.
     */
    UNKNOWN(1000, "请求失败，请稍后再试"),
    PARSE_ERROR(1001, "解析错误，请稍后再试"),
    NETWORK_ERROR(1002, "网络连接错误，请稍后重试"),
    HTTP_ERROR(1003, "网络请求错误，请稍后重试"),
    SSL_ERROR(1004, "证书出错，请稍后再试"),
    TIMEOUT_ERROR(1005, "网络连接超时，请稍后重试")
}
