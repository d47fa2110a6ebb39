/*
 * Sends content, word and type to AssistantChatService.sendViolationInfo as an encrypted JSON map
 * with the user's token. It returns a typed result carrying the ViolationInfoBean that
 * sendViolationInfoSuccess accepts.
 */
package com.sw.chatgpt.core.main.assistant

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.bean.ViolationInfoBean
import com.sw.chatgpt.http.RetrofitUtils
import java.util.HashMap

suspend fun sendViolationInfoBlock(
    content: String,
    word: String,
    type: String): BodyResult<ViolationInfoBean> {
    // A HashMap has no fixed key order, so the order of the JSON fields before encryption is not
    // fixed.
    val params = HashMap<String, String>()
    params["content"] = content
    params["word"] = word
    params["type"] = type

    return RetrofitUtils.getService(
        AssistantChatService::class.java
    )
        .sendViolationInfo(
            SpUser.getToken(),
            CryptoOffsiteUtils.getInstance()
                .encryptMap(
                    Gson().toJson(
                        params
                    )
                )
        )
}
