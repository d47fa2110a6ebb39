/*
 * Serializes the caller's map to JSON, passes it through encryptMap and sends it with the user
 * token to deleteMjDrawRecordAll; a null from encryptMap throws NullPointerException through the
 * !!.
 */
package com.sw.textvideo.core.paint.record

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.http.RetrofitUtils

suspend fun deleteMjDrawRecordAllRequest(map:HashMap<String, Any>):NoBodyResult {
    return RetrofitUtils.getService(PaintRecordService::class.java)
        .deleteMjDrawRecordAll(
            SpUser.getToken(),
            CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))!!
        )
}
