package com.sw.textvideo.core.text_video

import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.CryptoBean
import com.sw.chatgpt.http.RetrofitUtils

/**
 * 获取声音列表
 */
suspend fun fetchVideoVoices(): CryptoBean =
    RetrofitUtils.getService(TextVideoService::class.java).getVideoVoices(
        SpUser.getToken()
    )
