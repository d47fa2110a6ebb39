/*
 * Sends a bean's content for a sensitive-word check. The content is wrapped as a JSON object under
 * the key "content" and encrypted with encryptMap. It is then passed with the stored user token to
 * verifyWord, whose result is returned.
 */
package com.sw.chatgpt.core.main.assistant

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.data.bean.AssistantChatAIInfoBean
import com.sw.chatgpt.http.RetrofitUtils

internal suspend fun thirdPartySensitiveCheckBlock(chatAIInfoBean: AssistantChatAIInfoBean): NoBodyResult =
    RetrofitUtils.getService(AssistantChatService::class.java).verifyWord(
        SpUser.getToken(),
        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(hashMapOf("content" to chatAIInfoBean.content)))
    )
