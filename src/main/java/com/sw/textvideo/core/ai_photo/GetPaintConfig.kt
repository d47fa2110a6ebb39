package com.sw.textvideo.core.ai_photo


import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.http.RetrofitUtils

/**
 * 获取AI绘画积分配置信息
 */
suspend fun getPaintConfig() =
    RetrofitUtils
        .getService(PaintPhotoService::class.java)
        .getPaintConfig(
            access_token = SpUser.getToken(),
        )
