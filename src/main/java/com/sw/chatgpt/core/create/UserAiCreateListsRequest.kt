/*
 * Fetches one page of AI creation records for the stored token: page and pageSize are sent
 * unchecked, so their numbering and limits are whatever the server accepts, and the JSON passes
 * through encryptMap first.
 */
package com.sw.chatgpt.core.create

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.core.create.bean.CreateRecordBean
import com.sw.chatgpt.http.RetrofitUtils

suspend fun userAiCreateListsRequest(page: Int, pageSize: Int): BodyResult<CreateRecordBean> {
    val paramsMap = HashMap<String,Any>()
    paramsMap["page"] = page
    paramsMap["pageSize"] = pageSize
    val data = RetrofitUtils.getService(CreateService::class.java).getUserAICreateLists(
        SpUser.getToken(),
        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(paramsMap))
    )
    return data
}
