/*
 * Calls the service's deleteImgToImgRecordAll with only the stored user token and returns its
 * NoBodyResult, with no encrypted parameter map unlike the single-record delete.
 */
package com.sw.textvideo.core.paint.record

import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.http.RetrofitUtils

suspend fun deleteImgToImgRecordAllRequest():NoBodyResult {
    return RetrofitUtils.getService(PaintRecordService::class.java)
        .deleteImgToImgRecordAll(
            SpUser.getToken(),
        )
}
