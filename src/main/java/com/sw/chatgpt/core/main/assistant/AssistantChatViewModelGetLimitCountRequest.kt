/*
 * Extension on AssistantChatViewModel that reads none of its state; it queries
 * AssistantChatService with the stored token and catches no exceptions.
 */
package com.sw.chatgpt.core.main.assistant

import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.http.RetrofitUtils

//获取字数限制
suspend fun AssistantChatViewModel. getLimitCountBlock(): BodyResult<CountLimitBean> {
    // Returns the server's word-count limit for the current token without caching it.
    val retrofit = RetrofitUtils.getService(AssistantChatService::class.java)
    return retrofit.getLimitCount(SpUser.getToken())
}
