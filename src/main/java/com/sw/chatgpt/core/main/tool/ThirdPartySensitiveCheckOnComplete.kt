package com.sw.chatgpt.core.main.tool

/**
 * 三方敏感词请求结束
 */
val thirdPartySensitiveCheckOnComplete: () -> Unit = {

}
