package com.sw.chatgpt.core.main.tool

/**
 * sendReturnViolationInfo 请求开始
 */
val sendReturnViolationInfoOnStart: () -> Unit = {

}
