/*
 * Each of the five chat settings has a setter and getter that build their SPUtils key from a fixed
 * prefix and the wxId of the current SpUser.
 */
package com.sw.chatgpt.chache

import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.utils.SPUtils

/**
 * Chat settings, stored per user (keys are suffixed with the user's wxId).
 */
object SpChatSetting {
    private const val CHAT_CONTEXT_NUM = "chat_context_num"

    @JvmStatic
    fun setContextCount(count: Int) {
        // wxId is looked up on every call, not cached. If the signed-in user changes, the same
        // getter reads a different stored value.
        SPUtils.put(CHAT_CONTEXT_NUM + SpUser.getUserInfo().wxId, count)
    }

    @JvmStatic
    fun getContextCount(): Int {
        // A user who has never set this reads 0.
        return SPUtils.get(CHAT_CONTEXT_NUM + SpUser.getUserInfo().wxId, 0) as Int
    }

    /**
     * Despite the prefix name, this key holds an Int list position, not a Boolean flag. Its
     * separate key lets the chosen position and the count from setContextCount be stored side by
     * side.
     */
    private const val IS_CHAT_CONTEXT_NUM_DEFINE = "is_chat_context_num_define"

    @JvmStatic
    fun setContextCountItemPosition(position: Int) {
        SPUtils.put(IS_CHAT_CONTEXT_NUM_DEFINE + SpUser.getUserInfo().wxId, position)
    }

    @JvmStatic
    fun getContextCountItemPosition(): Int {
        // Defaults to position 0 for a user with no saved choice. The `as Int` cast assumes
        // nothing else ever wrote a non-Int under this key.
        return SPUtils.get(IS_CHAT_CONTEXT_NUM_DEFINE + SpUser.getUserInfo().wxId, 0) as Int
    }

    private const val CHAT_CUT_CONTEXT = "chat_cut_context"

    @JvmStatic
    fun setCutContext(isCut: Boolean) {
        SPUtils.put(CHAT_CUT_CONTEXT + SpUser.getUserInfo().wxId, isCut)
    }

    @JvmStatic
    fun getCutContext(): Boolean {
        return SPUtils.get(CHAT_CUT_CONTEXT + SpUser.getUserInfo().wxId, false) as Boolean
    }

    private const val CHAT_RECORD_RESPONSE = "chat_record_response"

    @JvmStatic
    fun setRecordResponse(isRecord: Boolean) {
        SPUtils.put(CHAT_RECORD_RESPONSE + SpUser.getUserInfo().wxId, isRecord)
    }

    @JvmStatic
    fun getRecordResponse(): Boolean {
        return SPUtils.get(CHAT_RECORD_RESPONSE + SpUser.getUserInfo().wxId, false) as Boolean
    }

    private const val CHAT_AUTO_SEND = "chat_auto_send"

    @JvmStatic
    fun setAutoSend(isAuto: Boolean) {
        SPUtils.put(CHAT_AUTO_SEND + SpUser.getUserInfo().wxId, isAuto)
    }

    @JvmStatic
    fun getAutoSend(): Boolean {
        return SPUtils.get(CHAT_AUTO_SEND + SpUser.getUserInfo().wxId, false) as Boolean
    }
}
