/*
 * Sends a map built by the caller to deleteDalleDrawRecordAll. The map is serialized with Gson and
 * passed through encryptMap, and this function adds no keys of its own.
 */
package com.sw.textvideo.core.paint.record

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.NoBodyResult
import com.sw.textvideo.http.RetrofitUtils

suspend fun deleteDalleDrawRecordAll(map:HashMap<String,Any>): NoBodyResult {
    val s = RetrofitUtils.getService(PaintRecordService::class.java)
    return s.deleteDalleDrawRecordAll(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
}
