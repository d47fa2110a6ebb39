/*
 * Supplies the request and cleanup lambdas for the view model's paint call. The body runs as a
 * suspending CoroutineScope extension, maps the bean's type to id, and sends the JSON map
 * encrypted together with the user token. It returns the service's BodyResult.
 */
package com.sw.chatgpt.core.paint.chat

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.core.paint.bean.PaintDrawIdBean
import com.sw.chatgpt.data.bean.PaintChatAIInfoBean
import com.sw.chatgpt.http.RetrofitUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 提交绘画：用户的提问作为描述词，连同助手的分辨率与风格，加密后发送；返回的是作画任务的 id
 */
internal fun sendPaintMsgBody(
    bean: PaintChatAIInfoBean,
    resolution: String,
    style: String
): suspend CoroutineScope.() -> BodyResult<PaintDrawIdBean> = {
    val map = HashMap<String, Any>()
    map["id"] = bean.type
    map["prompt"] = bean.question
    map["resolution"] = resolution
    map["style"] = style
    RetrofitUtils.getService(PaintChatService::class.java)
        .assitTencentAiDraw(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
}

/**
 * Nothing needs cleaning up after the call.
 */
internal fun sendPaintMsgFinally(): () -> Unit = {}
