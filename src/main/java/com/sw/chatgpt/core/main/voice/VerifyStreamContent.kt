/*
 * Sends the content of the adapter item at position to verifyWord with the user token and returns
 * that call's result.
 */
package com.sw.chatgpt.core.main.voice

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.core.main.chat.ChatService
import com.sw.chatgpt.core.main.voice.adapter.VoiceChatAdapter
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.http.RetrofitUtils

internal suspend inline fun streamSensitiveCheckBlock(
    adapter: VoiceChatAdapter,
    position: Int,
) = RetrofitUtils.getService(ChatService::class.java)
    .verifyWord(
        SpUser.getToken(), CryptoOffsiteUtils.getInstance()
            .encryptMap(Gson().toJson(HashMap<String, Any?>().apply {
                // The position indexes adapter.data directly, without the header offset used when
                // rows are redrawn. The item must be a ChatAIInfoBean, or the cast throws.
                put("content", (ChatAIInfoBean::class.java.cast(adapter.data[position])).content)
            }))
    )
