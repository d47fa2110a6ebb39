/*
 * Suspends while fetching the latest paint configuration from PaintRecordService with the stored
 * user token, so call it from a coroutine.
 */
package com.sw.textvideo.core.paint.record

import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.core.paint.draw.bean.PaintConfigBean
import com.sw.chatgpt.http.RetrofitUtils

//获取最新的配置信息
suspend fun getPaintConfigRequest(): BodyResult<PaintConfigBean> {
    return RetrofitUtils.getService(PaintRecordService::class.java).getPaintConfig(SpUser.getToken())
}
