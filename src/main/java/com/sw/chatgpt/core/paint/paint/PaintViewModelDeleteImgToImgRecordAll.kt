/*
 * Deletes all image-to-image records on the server from the IO dispatcher; only the stored user
 * token is sent, with no encrypted body.
 */
package com.sw.chatgpt.core.paint.paint

import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.http.RetrofitUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PaintViewModel.deleteImgToImgRecordAllRequest() = withContext(
    Dispatchers.IO
) {
    RetrofitUtils.getService(
        PaintService::class.java
    ).deleteImgToImgRecordAll(
        SpUser.getToken()
    )
}
