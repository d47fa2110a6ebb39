/*
 * Asks the service to delete every AI draw record, sending only the stored user token and no
 * request body.
 */
package com.sw.textvideo.core.paint.record

import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.NoBodyResult
import com.sw.textvideo.http.RetrofitUtils

suspend fun deleteAIDrawRecordAll(): NoBodyResult {
    val s = RetrofitUtils.getService(PaintRecordService::class.java)
    return s.deleteAIDrawRecordAll(
        SpUser.getToken()
    )
}
