package com.sw.textvideo.core.ai_photo

/**
 * 获取AI绘画积分配置信息回调
 */
val GetPaintConfigCallback: () -> Unit = {

}
