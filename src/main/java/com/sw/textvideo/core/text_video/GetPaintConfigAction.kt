/*
 * Fetches the paint configuration from TextVideoService with the saved user token and returns it
 * wrapped in BodyResult. It is a suspend call, so it needs a coroutine.
 */
package com.sw.textvideo.core.text_video

import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.core.paint.draw.bean.PaintConfigBean
import com.sw.chatgpt.http.RetrofitUtils

internal class GetPaintConfigAction {

    suspend operator fun invoke(): BodyResult<PaintConfigBean> {
        return RetrofitUtils.getService(TextVideoService::class.java)
            .getPaintConfig(SpUser.getToken())
    }
}
