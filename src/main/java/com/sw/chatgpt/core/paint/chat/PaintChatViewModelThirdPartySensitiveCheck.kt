/*
 * Supplies the request, error and cleanup lambdas for the view model's sensitive-word check. The
 * body sends only the message content as encrypted JSON with the token and expects no payload
 * back. On error, the bean is flagged as sensitive and published through
 * thirdPartySensitiveCheckResult.
 */
package com.sw.chatgpt.core.paint.chat

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.NoBodyResult
import com.sw.basiclib.http.ResponseThrowable
import com.sw.chatgpt.data.bean.PaintChatAIInfoBean
import com.sw.chatgpt.http.RetrofitUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 第三方文本敏感词识别
 */
internal fun thirdPartySensitiveCheckBody(bean: PaintChatAIInfoBean): suspend CoroutineScope.() -> NoBodyResult = {
    val map = HashMap<String, Any>()
    map["content"] = bean.content
    RetrofitUtils.getService(PaintChatService::class.java)
        .verifyWord(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
}

/**
 * A failed check marks the message sensitive and still publishes it.
 */
internal fun thirdPartySensitiveCheckOnError(bean: PaintChatAIInfoBean, model: PaintChatViewModel): (ResponseThrowable) -> Unit = {
    bean.isSensitive = true
    model.thirdPartySensitiveCheckResult.value = bean
}

/**
 * Nothing needs releasing after the check.
 */
internal fun thirdPartySensitiveCheckFinally(): () -> Unit = {}
