/*
 * Issues the portrait-voice list request through VoiceService. The raw CryptoBean is returned
 * without being decrypted, so reading its contents is left to the caller.
 */
package com.sw.chatgpt.core.main.voice

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.CryptoBean
import com.sw.chatgpt.http.RetrofitUtils

/**
 * Requests portrait voices with style 0, sending an encrypted JSON body along with the user token.
 */
suspend internal fun queryPortraitBlock(): CryptoBean {
    val bodyMap: MutableMap<String, Any?> = HashMap()
    bodyMap["style"] = 0
    return RetrofitUtils.getService(VoiceService::class.java)
        .queryPortraitVoice(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(bodyMap)))
}
