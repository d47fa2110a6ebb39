package com.sw.chatgpt.core.main.tool

/**
 * 违规请求结束
 */
val sendViolationInfoOnComplete: () -> Unit = {

}
