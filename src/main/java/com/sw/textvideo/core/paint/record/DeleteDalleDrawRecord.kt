/*
 * Deletes one record described by a DallePaintBean. Its id is wrapped in a one-entry map,
 * serialized with Gson, passed through encryptMap and sent to deleteDalleDrawRecord with the
 * stored token.
 */
package com.sw.textvideo.core.paint.record

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.NoBodyResult
import com.sw.textvideo.core.paint.dalle3_paint.bean.DallePaintBean
import com.sw.textvideo.http.RetrofitUtils

suspend fun deleteDalleDrawRecord(bean:DallePaintBean): NoBodyResult {
    val map = HashMap<String, Any>().also {
        it["id"] = bean.id
    }
    val s = RetrofitUtils.getService(PaintRecordService::class.java)
    return s.deleteDalleDrawRecord(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
}
