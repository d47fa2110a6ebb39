package com.sw.textvideo.core.ai_photo

import com.sw.basiclib.cache.user.SpUser
import com.sw.textvideo.http.RetrofitUtils

/**
 * 获取AI绘画积分配置信息
 */
suspend fun getPaintConfig() =
    RetrofitUtils
        .getService(PaintPhotoService::class.java)
        .getPaintConfig(
            token = SpUser.getToken(),
        )
