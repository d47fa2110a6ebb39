/*
 * Sends content, word and type to sendViolationInfo as a Gson-serialized map passed through
 * encryptMap, with the SpUser token, and returns the server's ViolationInfoBean result.
 */
package com.sw.chatgpt.core.main.tool

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.bean.ViolationInfoBean
import com.sw.chatgpt.http.RetrofitUtils

suspend fun sendViolationInfoCall(
    content: String,
    word: String,
    type: String,
): BodyResult<ViolationInfoBean> {
    // The map has the same shape as in sendReturnViolationInfoCall, except that the third key is
    // type.
    val map: HashMap<String, String> = HashMap()
    map["content"] = content
    map["word"] = word
    map["type"] = type
    return RetrofitUtils.getService(ToolChatService::class.java).sendViolationInfo(
        SpUser.getToken(),
        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
    )
}
