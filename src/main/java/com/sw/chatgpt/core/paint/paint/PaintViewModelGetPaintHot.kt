/*
 * Fetches the hot paint words for the stored user token and hands the raw BodyResult back
 * unchecked.
 */
package com.sw.chatgpt.core.paint.paint

import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.core.paint.bean.PaintHotBean
import com.sw.chatgpt.http.RetrofitUtils

suspend fun PaintViewModel.paintHotRequest():BodyResult<PaintHotBean> {
    return RetrofitUtils.getService(PaintService::class.java)
        .getTencentAiDrawHotWord(SpUser.getToken())
}
