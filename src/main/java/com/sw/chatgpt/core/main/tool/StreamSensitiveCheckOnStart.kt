package com.sw.chatgpt.core.main.tool

/**
 * 敏感词请求开始
 */
val streamSensitiveCheckOnStart: () -> Unit = {

}
