/*
 * Requests the user's count limit from the chat service using the stored token, and returns the
 * already parsed BodyResult rather than encrypted data.
 */
package com.sw.chatgpt.core.main.voice

import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.core.main.chat.ChatService
import com.sw.chatgpt.http.RetrofitUtils

/**
 * 点数限制的请求
 */
internal suspend fun getLimitCountBlock():BodyResult<CountLimitBean>{
    val service = RetrofitUtils.getService(ChatService::class.java)
    val token = SpUser.getToken()
    return service.getLimitCount(token = token)
}
