/*
 * Sends a map built by the caller to deleteDalleDrawRecordAll. Unlike the single-record deletes,
 * this function adds no id, so the caller's keys alone become the JSON body before encryptMap.
 */
package com.sw.chatgpt.core.paint.paint

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.http.RetrofitUtils
import kotlinx.coroutines.CoroutineScope

suspend fun deleteDalleDrawRecordAllRequest(map : HashMap<String, Any>): NoBodyResult = run {
    RetrofitUtils.getService(PaintService::class.java)
        .deleteDalleDrawRecordAll(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
}
