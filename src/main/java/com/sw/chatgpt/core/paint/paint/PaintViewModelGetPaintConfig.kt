/*
 * Fetches the paint configuration for the stored user token and returns the raw BodyResult,
 * leaving result-code checks to the caller.
 */
package com.sw.chatgpt.core.paint.paint

import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.core.paint.draw.bean.PaintConfigBean
import com.sw.chatgpt.http.RetrofitUtils

suspend fun PaintViewModel.paintConfigRequest():BodyResult<PaintConfigBean> {
    return RetrofitUtils.getService(PaintService::class.java)
        .getPaintConfig(SpUser.getToken())
}
