package com.sw.textvideo.core.ai_photo

import com.sw.basiclib.http.ResponseThrowable

/**
 * 获取AI绘画积分配置信息失败回调
 */
val GetPaintConfigError: (ResponseThrowable) -> Unit = {
}
