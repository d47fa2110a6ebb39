/*
 * Sends a title, question and answer to the addMsgCollection endpoint: the fields and type 2 are
 * serialized to JSON, encrypted with encryptMap and posted with the saved user token.
 */
package com.sw.chatgpt.core.main.assistant

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.core.main.chat.ChatService
import com.sw.chatgpt.http.RetrofitUtils

suspend fun addMsgCollectionBlock(title: String, question: String, answer: String): NoBodyResult {
    val p = hashMapOf<String, Any?>()
    p["title"] = title
    p["question"] = question
    p["answer"] = answer
    p["type"] = 2
    return RetrofitUtils.getService(ChatService::class.java).addMsgCollection(
        SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(p))
    )
}
