/*
 * Fetches the user's point information with the stored token and returns the service's CryptoBean
 * unchanged, sending no request body.
 */
package com.sw.textvideo.core.ai_photo


import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.CryptoBean
import com.sw.chatgpt.http.RetrofitUtils

/**
 * 获取用户积分信息
 */
suspend fun getUserPoint(): CryptoBean {
    return RetrofitUtils.getService(PaintPhotoService::class.java)
        .getUserPoint(
            access_token = SpUser.getToken(),
        )
}
