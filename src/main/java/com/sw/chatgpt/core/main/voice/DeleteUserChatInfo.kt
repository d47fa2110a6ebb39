/*
 * Removes a cached question from the local database by the bean's id. Nothing is reported on
 * success, and a thrown error posts null to addUserInfoResult.
 */
package com.sw.chatgpt.core.main.voice

import android.content.Context
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.ChatAIInfoBean

/**
 * 删除用户提问缓存数据
 */
internal suspend fun deleteUserChatInfoBlock(
        context: Context,
        bean: ChatAIInfoBean,
        model: VoiceChatViewModel
) {
    try {
        AiInfoDatabase.getInstance(context)?.chatAiInfoDao()?.delete(id = bean.id)
    } catch (e: Exception) {
        model.addUserInfoResult.value = null
    }
}
