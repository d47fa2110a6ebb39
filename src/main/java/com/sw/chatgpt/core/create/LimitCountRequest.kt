/*
 * Fetches the word-count limit for the stored token and returns the raw result; nothing is caught,
 * so network exceptions reach the caller.
 */
package com.sw.chatgpt.core.create

import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.core.main.chat.ChatService
import com.sw.chatgpt.http.RetrofitUtils

/**
 * Sends only the token, and goes through ChatService rather than CreateService.
 */
suspend fun limitCountRequest(): BodyResult<CountLimitBean> {
    return RetrofitUtils.getService(ChatService::class.java).getLimitCount(SpUser.getToken())
}
