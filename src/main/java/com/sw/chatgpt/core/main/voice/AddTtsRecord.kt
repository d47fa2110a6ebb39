/*
 * Reports that a chat message was read aloud, sending its id as contentId through the same
 * JSON-then-encrypt path. It returns the server's count-limit result to the caller.
 */
package com.sw.chatgpt.core.main.voice

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.http.RetrofitUtils

/**
 * 上报语音播报记录
 */
internal suspend fun addTtsRecordBlock(chatId: String): BodyResult<CountLimitBean> {
    val map: HashMap<String, Any> = HashMap()
    map["contentId"] = chatId
    // Errors are not caught here and reach the caller.
    return RetrofitUtils.getService(VoiceService::class.java)
        .addTtsRecord(
            token = SpUser.getToken(),
            params = CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)),
        )
}
