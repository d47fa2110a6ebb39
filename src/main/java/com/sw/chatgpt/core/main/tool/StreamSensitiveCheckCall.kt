/*
 * Sends the text of one chat item, found by its adapter position, to verifyWord as an
 * encryptMap-processed JSON map with the SpUser token.
 */
package com.sw.chatgpt.core.main.tool

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.core.main.tool.adapter.ToolChatAdapter
import com.sw.chatgpt.data.bean.ToolChatAIInfoBean
import com.sw.chatgpt.http.RetrofitUtils

suspend fun streamSensitiveCheckCall(
    adapter: ToolChatAdapter,
    position: Int,
): NoBodyResult {
    val map: HashMap<String, String> = HashMap()
    // position indexes adapter.data with no header offset, and the cast throws if the item there
    // is not a ToolChatAIInfoBean.
    map["content"] = (adapter.data[position] as ToolChatAIInfoBean).content
    return RetrofitUtils.getService(ToolChatService::class.java).verifyWord(
        SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
    )
}
