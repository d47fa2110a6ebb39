/*
 * Sends a question-and-answer pair to the server as a collection entry. The fields are serialized
 * to JSON, encrypted into the request map and posted with the user's token.
 */
package com.sw.chatgpt.core.main.voice

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.core.main.chat.ChatService
import com.sw.chatgpt.http.RetrofitUtils

/**
 * 收藏消息
 */
internal suspend fun addMsgCollectionBlock(
        title: String,
        question: String,
        answer: String
): NoBodyResult {
    val map: HashMap<String, Any> = HashMap()
    map["title"] = title
    map["question"] = question
    map["answer"] = answer
    map["type"] = 1
    // There is no try/catch here, so network or encryption errors reach the caller.
    return RetrofitUtils.getService(ChatService::class.java)
        .addMsgCollection(
                token = SpUser.getToken(),
                map = CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
        )
}
