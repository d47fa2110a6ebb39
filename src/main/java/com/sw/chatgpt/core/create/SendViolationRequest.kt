/*
 * Suspend helpers that send chat content to the server to report or check sensitive words, plus a
 * success callback that stores the violation state the server returns. Each helper builds a
 * string-keyed map, serializes it with Gson, encrypts it through CryptoOffsiteUtils and posts it
 * through ChatService with the stored token. sendViolationSuccess builds a callback that takes the
 * ViolationInfoBean returned by sendViolationRequest.
 */
package com.sw.chatgpt.core.create

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.bean.ViolationInfoBean
import com.sw.chatgpt.core.main.chat.ChatService
import com.sw.chatgpt.http.RetrofitUtils

/**
 * Reports the words a question hit, with their level as type.
 */
suspend fun sendViolationRequest(content: String, word: String, type: String): BodyResult<ViolationInfoBean> {
    val paramsMap = HashMap<String, Any>()
    paramsMap["content"] = content
    paramsMap["word"] = word
    paramsMap["type"] = type
    // The whole map is encrypted as one JSON string, so renaming a key here changes the JSON the
    // server receives.
    return RetrofitUtils.getService(ChatService::class.java).sendViolationInfo(
        SpUser.getToken(),
        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(paramsMap))
    )
}

/**
 * Reports the words an answer hit, with the question it answered.
 */
suspend fun sendReturnViolationRequest(content: String, word: String, question: String): NoBodyResult {
    // A question key takes the place of type here, which ties the reported answer to the question
    // that produced it.
    val paramsMap = HashMap<String, Any>()
    paramsMap["content"] = content
    paramsMap["word"] = word
    paramsMap["question"] = question
    return RetrofitUtils.getService(ChatService::class.java).sendReturnViolationInfo(
        SpUser.getToken(),
        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(paramsMap))
    )
}

/**
 * 校验生成的内容是否包含敏感词
 */
suspend fun streamSensitiveCheckRequest(content: String): NoBodyResult {
    val paramsMap = HashMap<String, Any>()
    paramsMap["content"] = content
    // Sends only the content key, unlike the two report calls, which also send the matched word.
    return RetrofitUtils.getService(ChatService::class.java).verifyWord(
        SpUser.getToken(),
        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(paramsMap))
    )
}

/**
 * Keeps the violation state in SpUser, then posts the bean with the type and word it answers.
 */
fun sendViolationSuccess(type: String, word: String, model: CreateViewModel): (ViolationInfoBean) -> Unit = {
    SpUser.setAlertCount(it.violationCount)
    SpUser.setAlertStartTime(it.violationStartTime)
    SpUser.setAlertEndTime(it.violationEndTime)
    SpUser.setAlertStatus(it.silence)
    it.type = type
    it.word = word
    model.sendViolationInfoResult.value = it
}
