package com.sw.textvideo.core.text_video

import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.CryptoBean
import com.sw.chatgpt.http.RetrofitUtils

/**
 * 获取视频样式
 */
suspend fun fetchVideoStyles(): CryptoBean =
    RetrofitUtils.getService(TextVideoService::class.java).getVideoStyles(
        SpUser.getToken()
    )
