/*
 * Deletes one item from the combined record list. The item's type picks the service endpoint, and
 * the item's id is sent as JSON passed through encryptMap, together with the stored token.
 */
package com.sw.textvideo.core.paint.record

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.NoBodyResult
import com.sw.textvideo.core.paint.record.bean.AllPaintBean
import com.sw.textvideo.http.RetrofitUtils

suspend fun deleteAllDrawRecord(bean: AllPaintBean.Item): NoBodyResult {
    val map = HashMap<String, Any>().also {
        it["id"] = bean.id
    }
    val s = RetrofitUtils.getService(PaintRecordService::class.java)
    val token = SpUser.getToken()
    // Inside with, this is the encrypted payload, and each branch passes it unchanged. For
    // example, type "3" calls deleteMjDrawRecord, and any value not listed falls back to
    // deleteAIDrawRecord.
    return with(CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
    {
        // The record type selects which service endpoint deletes it
        when (bean.type) {
            "1" -> s.deleteAIDrawRecord(token, this)
            "2" -> s.deleteImgToImgRecord(token, this)
            "3" -> s.deleteMjDrawRecord(token, this)
            "4" -> s.deleteDalleDrawRecord(token, this)
            else -> s.deleteAIDrawRecord(token, this)
        }
    }
}
