/*
 * Requests the default question tips for one assistant id through AssistantChatService and returns
 * the server result as received.
 */
package com.sw.chatgpt.core.main.assistant

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.core.main.assistant.bean.DefaultQuestionBean
import com.sw.chatgpt.http.RetrofitUtils

suspend fun getAssistTipsBlock(id: String): BodyResult<DefaultQuestionBean> {
    // A String-to-String map, so Gson writes the id as a JSON string: id "7" becomes {"id":"7"}
    // before encryption.
    val params: MutableMap<String, String> = HashMap()
    params["id"] = id
    val retrofit = RetrofitUtils.getService(AssistantChatService::class.java)
    // The request is the single "id" field serialized to JSON, then encrypted into the form map
    // the service expects.
    val write = Gson().toJson(params)
    val map = CryptoOffsiteUtils.getInstance().encryptMap(write)
    // The user token is passed with each call, and exceptions from the network call reach the
    // caller.
    return retrofit.getAssistTips(SpUser.getToken(), map)
}
