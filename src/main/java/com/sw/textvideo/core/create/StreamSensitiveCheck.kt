/*
 * Sends text to the verifyWord endpoint for a sensitive-word check, with the content wrapped as
 * JSON, encrypted and sent with the user's token.
 */
package com.sw.textvideo.core.create

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.http.RetrofitUtils

suspend fun streamSensitiveCheck(content: String?): NoBodyResult {
    val metaMap  = HashMap<String, String?>()
    // A null content stays a null map value, which Gson's default settings leave out of the JSON.
    metaMap["content"] = content
    return RetrofitUtils.getService(CreateService::class.java).verifyWord(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(metaMap)))
}
