/*
 * Builds a collection request from title, question and answer with type fixed at 4, turns it into
 * JSON, encrypts it, and sends it with the stored user token through the chat service.
 */
package com.sw.chatgpt.core.main.tool

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.core.main.chat.ChatService
import com.sw.chatgpt.http.RetrofitUtils

internal suspend fun addMsgCollectionCall(title: String, question: String, answer: String): NoBodyResult {
    val map: MutableMap<String, Any> = HashMap()
    map["title"] = title
    map["question"] = question
    map["answer"] = answer
    map["type"] = 4
    return RetrofitUtils.getService(ChatService::class.java).addMsgCollection(
        SpUser.getToken(),
        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
    )
}
