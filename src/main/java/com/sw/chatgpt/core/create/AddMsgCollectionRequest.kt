/*
 * Saves a question and answer pair with a title through ChatService: the three strings and a fixed
 * type of 3 go into a map, which Gson turns into JSON. That JSON passes through encryptMap and is
 * sent with the stored token, and the NoBodyResult comes back unchanged.
 */
package com.sw.chatgpt.core.create

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.core.main.chat.ChatService
import com.sw.chatgpt.http.RetrofitUtils

suspend fun addMsgCollectionRequest(title: String, question: String, answer: String): NoBodyResult {
    val paramsMap = HashMap<String, Any>()
    paramsMap["title"] = title
    paramsMap["question"] = question
    paramsMap["answer"] = answer
    paramsMap["type"] = 3
    val data = RetrofitUtils.getService(ChatService::class.java).addMsgCollection(
        SpUser.getToken(),
        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(paramsMap))
    )
    return data
}
