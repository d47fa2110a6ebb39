/*
 * Deletes one AI draw record: the bean's id goes into a one-entry map, which is serialized with
 * Gson, passed through encryptMap and sent with the stored user token.
 */
package com.sw.textvideo.core.paint.record

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.NoBodyResult
import com.sw.textvideo.core.paint.word_paint.bean.WordPaintBean
import com.sw.chatgpt.http.RetrofitUtils

suspend fun deleteAIDrawRecordRequest(bean: WordPaintBean): NoBodyResult {
    val map = HashMap<String, Any>().also {
        it["id"] = bean.id
    }
    val s = RetrofitUtils.getService(PaintRecordService::class.java)
    return s.deleteAIDrawRecord(
        SpUser.getToken(),
        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
    )
}
