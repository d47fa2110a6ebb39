/*
 * Requests the user's points with the saved token and returns the CryptoBean reply unchanged. The
 * caller must run it inside a coroutine.
 */
package com.sw.textvideo.core.text_video

import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.CryptoBean
import com.sw.chatgpt.http.RetrofitUtils

internal class GetUserPointAction {

    suspend operator fun invoke(): CryptoBean {
        return RetrofitUtils.getService(TextVideoService::class.java)
            .getUserPoint(SpUser.getToken())
    }
}
