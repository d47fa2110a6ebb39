/*
 * Deletes several AI creation records at once: Gson writes the IntArray under "ids" as a JSON
 * array, so an empty array is sent as [], and the payload goes through encryptMap to
 * getDeleteAiCreate.
 */
package com.sw.chatgpt.core.create

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.http.RetrofitUtils

suspend fun deleteAiCreateRequest(ids: IntArray): NoBodyResult {
    val paramsMap = HashMap<String, Any>()
    paramsMap["ids"] = ids
    val data = RetrofitUtils.getService(CreateService::class.java).getDeleteAiCreate(
        SpUser.getToken(),
        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(paramsMap))
    )
    return data
}
