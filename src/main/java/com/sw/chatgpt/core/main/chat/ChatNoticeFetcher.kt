/*
 * Fetches the chat notice from ChatService through RetrofitUtils, passing the stored user token,
 * and must be awaited from a coroutine.
 */
package com.sw.chatgpt.core.main.chat

import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.core.paint.bean.ChatNoticeBean
import com.sw.chatgpt.http.RetrofitUtils

suspend fun getChatNotice(): BodyResult<ChatNoticeBean> {
    return RetrofitUtils.getService(ChatService::class.java).getChatNotice(SpUser.getToken())
}
