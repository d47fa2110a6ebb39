package com.sw.chatgpt.util

/**
 * isMobile needs exactly 11 digits; a +86 prefix or spaces fail.
 */
object MobileUtils {

    /**
     * 中国大陆手机号：1 开头，第二位 3~9，共 11 位
     */
    fun isMobile(phone: String): Boolean = Regex("^1[3-9]\\d{9}$").matches(phone)
}
