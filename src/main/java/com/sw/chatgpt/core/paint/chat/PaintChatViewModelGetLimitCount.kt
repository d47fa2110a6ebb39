/*
 * Fetches the user's count-limit data from PaintChatService with the stored token, and
 * getLimitCountBody wraps that call as a lambda on CoroutineScope that a caller can launch later.
 */
package com.sw.chatgpt.core.paint.chat

import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.http.RetrofitUtils
import kotlinx.coroutines.CoroutineScope

internal suspend fun getLimitCount(): BodyResult<CountLimitBean> {
    val service = RetrofitUtils.getService(PaintChatService::class.java)
    return service.getLimitCount(SpUser.getToken())
}

internal fun getLimitCountBody(): suspend CoroutineScope.() -> BodyResult<CountLimitBean> = { getLimitCount() }
