/*
 * A single notice text, empty rather than null by default.
 */
package com.sw.chatgpt.core.paint.bean

/**
 * 聊天公告
 */
class ChatNoticeBean {
    var content: String = ""
}
