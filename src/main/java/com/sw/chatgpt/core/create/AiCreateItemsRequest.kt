/*
 * Fetches the detail of one AI creation item by id: the id goes into a one-entry map, turned into
 * JSON and passed through encryptMap, then sent to CreateService with the stored token, returning
 * CreateDetailBean.
 */
package com.sw.chatgpt.core.create

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.core.create.bean.CreateDetailBean
import com.sw.chatgpt.http.RetrofitUtils

suspend fun aiCreateItemsRequest(id: Int): BodyResult<CreateDetailBean> {
    val paramsMap = HashMap<String, Any>()
    paramsMap["id"] = id
    val data = RetrofitUtils.getService(CreateService::class.java).getAICreateItems(
        SpUser.getToken(),
        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(paramsMap))
    )
    return data
}
