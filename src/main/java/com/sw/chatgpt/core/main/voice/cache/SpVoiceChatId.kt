/*
 * Persists an incrementing voice chat ID counter through SPUtils.
 */
package com.sw.chatgpt.core.main.voice.cache

import com.sw.basiclib.utils.SPUtils

/**
 * @desc   : 语音聊天ID
 */
object SpVoiceChatId {

    private const val VOICE_CHAT_ID = "VOICE_CHAT_ID"

    @JvmStatic
    fun addChatId(): Int {
        // The first call returns 101, since an unset counter reads as 100.
        val chatId = getChatId() + 1
        SPUtils.put(VOICE_CHAT_ID, chatId)
        return chatId
    }

    @JvmStatic
    fun getChatId(): Int {
        return SPUtils.get(VOICE_CHAT_ID, 100) as Int
    }
}
