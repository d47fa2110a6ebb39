/*
 * Fetches the draw-square type list from PaintService. It sends only the cached user token and
 * returns the BodyResult to the caller without changing it.
 */
package com.sw.chatgpt.core.paint.paint

import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.core.paint.bean.PaintPlazaTypeBean
import com.sw.chatgpt.http.RetrofitUtils

suspend fun drawSquareTypeRequest(): BodyResult<PaintPlazaTypeBean> {
    val service = RetrofitUtils.getService(PaintService::class.java)
    return service.getDrawSquareType(SpUser.getToken())
}
