/*
 * Fetches the user's limit count through ChatService rather than PaintService. It sends only the
 * cached token and returns the BodyResult unchanged.
 */
package com.sw.chatgpt.core.paint.paint

import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.core.main.chat.ChatService
import com.sw.chatgpt.http.RetrofitUtils

suspend fun limitCountRequest(): BodyResult<CountLimitBean> {
    val service = RetrofitUtils.getService(ChatService::class.java)
    return service.getLimitCount(SpUser.getToken())
}
