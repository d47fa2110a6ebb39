package com.sw.chatgpt.core.main.tool

import com.sw.basiclib.http.ResponseThrowable

/**
 * sendReturnViolationInfo 请求异常
 */
val sendReturnViolationInfoOnError: (ResponseThrowable) -> Unit = {

}
