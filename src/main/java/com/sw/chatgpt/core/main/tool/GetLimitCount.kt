/*
 * Fetches the count-limit result by calling getLimitCount on a RetrofitUtils-provided
 * ToolChatService with the SpUser token, returning it unchanged.
 */
package com.sw.chatgpt.core.main.tool

import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.http.RetrofitUtils

suspend fun getLimitCountCall(): BodyResult<CountLimitBean> {
    val retrofitUtils = RetrofitUtils.getService(ToolChatService::class.java)
    val countLimitBeanBodyResult =
     retrofitUtils.getLimitCount(SpUser.getToken())
    return countLimitBeanBodyResult
}
