/*
 * Reports content, word and question to AssistantChatService.sendReturnViolationInfo. The three
 * values go into a map that is serialized to JSON, encrypted by CryptoOffsiteUtils and sent with
 * the user's token. The function returns the result without a body.
 */
package com.sw.chatgpt.core.main.assistant

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.http.RetrofitUtils
import java.util.HashMap

suspend fun sendReturnViolationInfoBlock(
    content: String,
    word: String,
    question: String): NoBodyResult {
    val params = HashMap<String, String>()
    params["content"] = content
    params["word"] = word
    params["question"] = question

    return RetrofitUtils.getService(
        AssistantChatService::class.java
    )
        .sendReturnViolationInfo(
            SpUser.getToken(),
            CryptoOffsiteUtils.getInstance()
                .encryptMap(
                    Gson().toJson(
                        params
                    )
                )
        )
}
