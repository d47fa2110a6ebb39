package com.sw.chatgpt.core.main.tool

/**
 * sendReturnViolationInfo 请求结束
 */
val sendReturnViolationInfoOnComplete: () -> Unit = {

}
