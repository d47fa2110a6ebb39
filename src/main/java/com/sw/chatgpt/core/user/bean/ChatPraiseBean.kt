/*
 * Holds a single text that stays null until it is assigned.
 */
package com.sw.chatgpt.core.user.bean

/**
 * 好评文案
 */
class ChatPraiseBean {
    var content: String? = null
}
