/*
 * Fetches the image-to-image style list from PaintService. It sends only the cached user token and
 * returns the BodyResult as is.
 */
package com.sw.chatgpt.core.paint.paint

import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.core.paint.bean.PaintStyleBean
import com.sw.chatgpt.http.RetrofitUtils

suspend fun imgToImgStylesRequest(): BodyResult<PaintStyleBean> {
    val service = RetrofitUtils.getService(PaintService::class.java)
    return service.getImgToImgStyles(SpUser.getToken())
}
