/*
 * Supplies the request, success and cleanup lambdas for reporting a violation. The body sends
 * content, word and type as encrypted JSON with the token. On success, the counts, times and
 * silence state are stored in SpUser before the bean is published through sendViolationInfoResult.
 * Because publishing comes last, observers already see the updated SpUser values.
 */
package com.sw.chatgpt.core.paint.chat

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.bean.ViolationInfoBean
import com.sw.chatgpt.http.RetrofitUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 上报违规内容
 */
internal fun sendViolationInfoBody(
    content: String,
    word: String,
    type: String
): suspend CoroutineScope.() -> BodyResult<ViolationInfoBean> = {
    val map = HashMap<String, Any>()
    map["content"] = content
    map["word"] = word
    map["type"] = type
    RetrofitUtils.getService(PaintChatService::class.java)
        .sendViolationInfo(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
}

/**
 * Keeps the returned ban state in SpUser, then tags the bean with the reported type and word.
 */
internal fun sendViolationInfoOnSuccess(type: String, word: String, model: PaintChatViewModel): (ViolationInfoBean) -> Unit = {
    SpUser.setAlertCount(it.violationCount)
    SpUser.setAlertStartTime(it.violationStartTime)
    SpUser.setAlertEndTime(it.violationEndTime)
    SpUser.setAlertStatus(it.silence)
    it.type = type
    it.word = word
    model.sendViolationInfoResult.value = it
}

/**
 * No cleanup is needed after reporting.
 */
internal fun sendViolationInfoFinally(): () -> Unit = {}
