/*
 * Deletes one Dalle draw record: the bean's id goes into a one-entry map, which is serialized with
 * Gson, passed through encryptMap and sent to deleteDalleDrawRecord with the stored token.
 */
package com.sw.chatgpt.core.paint.paint

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.core.paint.draw.dalle3.bean.DallePaintBean
import com.sw.chatgpt.http.RetrofitUtils
import kotlinx.coroutines.CoroutineScope

suspend fun deleteDalleDrawRecordRequest(bean: DallePaintBean): NoBodyResult = run {
    val map = HashMap<String, Any>()
    map["id"] = bean.id
    RetrofitUtils.getService(PaintService::class.java)
        .deleteDalleDrawRecord(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
}
