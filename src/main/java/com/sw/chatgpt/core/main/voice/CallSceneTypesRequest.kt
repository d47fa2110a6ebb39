/*
 * Fetches the call scene type list from the voice service with the stored user token; unlike the
 * detail request, it sends no encrypted parameters.
 */
package com.sw.chatgpt.core.main.voice

import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.CryptoBean
import com.sw.chatgpt.http.RetrofitUtils

/**
 * 类型列表的请求
 */
internal suspend fun getCallSceneTypesBlock() :CryptoBean{
    val service = RetrofitUtils.getService(VoiceService::class.java)
    val token = SpUser.getToken()
    return service.getChatCallSceneType(token = token)
}
