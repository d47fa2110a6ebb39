/*
 * Sends one chat item's content to the same verifyWord endpoint that the stream check uses, as a
 * Gson JSON map passed through encryptMap, with the SpUser token.
 */
package com.sw.chatgpt.core.main.tool

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.data.bean.ToolChatAIInfoBean
import com.sw.chatgpt.http.RetrofitUtils

suspend fun thirdPartySensitiveCheckCall(
    chatAIInfoBean: ToolChatAIInfoBean,
): NoBodyResult {
    val map: HashMap<String, String> = HashMap()
    map["content"] = chatAIInfoBean.content
    return RetrofitUtils.getService(ToolChatService::class.java).verifyWord(
        SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
    )
}
