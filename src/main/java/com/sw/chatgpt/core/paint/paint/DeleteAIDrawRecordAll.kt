/*
 * Calls deleteAIDrawRecordAll with only the stored user token and no id map, returning its
 * NoBodyResult.
 */
package com.sw.chatgpt.core.paint.paint

import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.http.RetrofitUtils
import kotlinx.coroutines.CoroutineScope

suspend fun deleteAIDrawRecordAllRequest(): NoBodyResult = run {
    RetrofitUtils.getService(PaintService::class.java)
        .deleteAIDrawRecordAll(SpUser.getToken())
}
