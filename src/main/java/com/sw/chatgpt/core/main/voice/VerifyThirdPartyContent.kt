/*
 * Sends a given bean's content to verifyWord with the user token and returns that call's result.
 */
package com.sw.chatgpt.core.main.voice

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.core.main.chat.ChatService
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.http.RetrofitUtils

internal suspend inline fun thirdPartySensitiveCheckBlock(chatAIInfoBean: ChatAIInfoBean) =
    RetrofitUtils.getService(ChatService::class.java)
        .verifyWord(
            SpUser.getToken(), CryptoOffsiteUtils.getInstance()
                .encryptMap(Gson().toJson(HashMap<String, Any?>().apply {
                    put("content", chatAIInfoBean.content)
                }))
        )
