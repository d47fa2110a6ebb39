package com.sw.chatgpt.core.main.tool

/**
 * 敏感词请求结束
 */
val streamSensitiveCheckOnComplete: () -> Unit = {

}
