/*
 * Sends the text of one assistant chat item to AssistantChatService.verifyWord as an encrypted
 * JSON map with the user's token. It returns the result without a body. streamSensitiveCheckError
 * takes the same adapter and position.
 */
package com.sw.chatgpt.core.main.assistant

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.core.main.assistant.adapter.AssistantChatAdapter
import com.sw.chatgpt.data.bean.AssistantChatAIInfoBean
import com.sw.chatgpt.http.RetrofitUtils
import java.util.HashMap

/**
 * 校验内容是否包含敏感词
 */
suspend fun streamSensitiveCheckBlock(
    adapter: AssistantChatAdapter,
    position: Int
): NoBodyResult {
    val params = HashMap<String, String>()
    // Content is read when the call is made, so text added to the item later is not part of this
    // check.
    params["content"] = (adapter.data[position].first as AssistantChatAIInfoBean).content

    return RetrofitUtils.getService(
        AssistantChatService::class.java
    )
        .verifyWord(
            SpUser.getToken(),
            CryptoOffsiteUtils.getInstance()
                .encryptMap(
                    Gson().toJson(
                        params
                    )
                )
        )
}
