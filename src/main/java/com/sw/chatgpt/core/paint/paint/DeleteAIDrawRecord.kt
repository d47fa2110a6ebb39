/*
 * Deletes one AI draw record on the server by putting the bean's id into a map, serializing it
 * with Gson, passing it through encryptMap and sending it with the stored token.
 */
package com.sw.chatgpt.core.paint.paint

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.core.paint.bean.CharacterPaintBean
import com.sw.chatgpt.http.RetrofitUtils
import kotlinx.coroutines.CoroutineScope

suspend fun deleteAIDrawRecordRequest(bean: CharacterPaintBean): NoBodyResult = run {
    val map = HashMap<String, Any>()
    map["id"] = bean.id
    // The run block yields this call's NoBodyResult as the function's return value.
    RetrofitUtils.getService(PaintService::class.java)
        .deleteAIDrawRecord(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
}
