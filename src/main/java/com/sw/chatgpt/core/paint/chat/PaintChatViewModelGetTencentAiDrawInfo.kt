/*
 * Requests a drawing result by id. The id is put in a one-entry map, serialized to JSON, encrypted
 * with CryptoOffsiteUtils, and sent with the stored token. tencentAiDrawInfoBody defers this call
 * as a coroutine lambda for a launcher to run.
 */
package com.sw.chatgpt.core.paint.chat

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.core.paint.bean.CharacterPaintResultBean
import com.sw.chatgpt.http.RetrofitUtils
import kotlinx.coroutines.CoroutineScope

internal suspend fun getTencentAiDrawInfo(id: String): BodyResult<CharacterPaintResultBean> {
    val map: HashMap<String, Any> = HashMap()
    map["id"] = id
    val service = RetrofitUtils.getService(PaintChatService::class.java)
    return service.getTencentAiDrawInfoById(SpUser.getToken(), CryptoOffsiteUtils.instance.encryptMap(Gson().toJson(map)))
}

internal fun tencentAiDrawInfoBody(id: String): suspend CoroutineScope.() -> BodyResult<CharacterPaintResultBean> =
    { getTencentAiDrawInfo(id) }
