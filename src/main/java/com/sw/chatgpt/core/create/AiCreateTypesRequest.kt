/*
 * Fetches the AI create types from CreateService for the stored token and returns the server
 * result unchanged; network exceptions reach the caller.
 */
package com.sw.chatgpt.core.create

import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.core.main.create.bean.CreateTypeBean
import com.sw.chatgpt.http.RetrofitUtils

/**
 * The only request here with no body; it sends just the stored token.
 */
suspend fun aiCreateTypesRequest(): BodyResult<CreateTypeBean> {
    return RetrofitUtils.getService(CreateService::class.java).getAICreateTypes(SpUser.getToken())
}
