/*
 * Fetches the current user's portrait voices through VoiceService and returns
 * BodyResult<VoicePortraitListBean> as is; unlike queryPortraitBlock, nothing is encrypted.
 */
package com.sw.chatgpt.core.main.voice

import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.core.main.voice.bean.VoicePortraitListBean
import com.sw.chatgpt.http.RetrofitUtils

/**
 * Sends only the stored token, with no request body.
 */
suspend internal fun queryPortraitUserBlock(): BodyResult<VoicePortraitListBean> {
    return RetrofitUtils.getService(VoiceService::class.java)
        .queryUserPortraitVoice(SpUser.getToken())
}
