/*
 * Requests the video background music list with the saved token and returns the CryptoBean reply
 * unchanged. It must run in a coroutine.
 */
package com.sw.textvideo.core.text_video

import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.CryptoBean
import com.sw.chatgpt.http.RetrofitUtils

internal class GetVideoBgmsAction {

    suspend operator fun invoke(): CryptoBean {
        return RetrofitUtils.getService(TextVideoService::class.java)
            .getVideoBgms(SpUser.getToken())
    }
}
