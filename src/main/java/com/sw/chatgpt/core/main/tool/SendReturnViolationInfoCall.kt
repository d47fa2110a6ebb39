/*
 * Sends content, word and question to the service's sendReturnViolationInfo endpoint as one JSON
 * object, and returns the server's body-less result to the suspending caller.
 */
package com.sw.chatgpt.core.main.tool

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.http.RetrofitUtils

suspend fun sendReturnViolationInfoCall(
    content: String,
    word: String,
    question: String,
): NoBodyResult {
    val map: HashMap<String, String> = HashMap()
    map["content"] = content
    map["word"] = word
    map["question"] = question
    // The Gson JSON string is passed through encryptMap before sending, and the token is read from
    // SpUser on each call.
    return RetrofitUtils.getService(ToolChatService::class.java).sendReturnViolationInfo(
        SpUser.getToken(),
        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
    )
}
