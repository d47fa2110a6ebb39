/*
 * Loads the AI creation list for an id together with the current Config.STYLE_ID: both go into one
 * map, which is serialized with Gson, passed through encryptMap and posted to
 * getAICreateListsByType with the stored token.
 */
package com.sw.chatgpt.core.create

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.config.Config
import com.sw.chatgpt.core.main.create.bean.CreateBean
import com.sw.chatgpt.http.RetrofitUtils

suspend fun aiCreateListsRequest(id: Int): BodyResult<CreateBean> {
    val paramsMap = HashMap<String, Any>()
    paramsMap["id"] = id
    paramsMap["styleId"] = Config.STYLE_ID
    val data = RetrofitUtils.getService(CreateService::class.java).getAICreateListsByType(
        SpUser.getToken(),
        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(paramsMap))
    )
    return data
}
