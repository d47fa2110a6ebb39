/*
 * Sends the MjPaintBean's id, as a Gson map passed through encryptMap, with the user token to
 * deleteMjDrawRecord, and returns the NoBodyResult.
 */
package com.sw.textvideo.core.paint.record

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.core.paint.draw.mj.bean.MjPaintBean
import com.sw.chatgpt.http.RetrofitUtils

suspend fun deleteMjDrawRecordRequest(bean: MjPaintBean):NoBodyResult {
    var map = HashMap<String, Any>()
    map["id"] = bean.id
    // The !! below throws NullPointerException if encryptMap returns null.
    return RetrofitUtils.getService(PaintRecordService::class.java)
        .deleteMjDrawRecord(
            SpUser.getToken(),
            CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))!!
        )
}
