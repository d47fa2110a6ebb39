/*
 * Holds two nullable strings, Q and A, both null until set.
 */
package com.sw.chatgpt.core.main.chat.bean

class PortraitChatBean {
    var Q: String? = null
    var A: String? = null
}
