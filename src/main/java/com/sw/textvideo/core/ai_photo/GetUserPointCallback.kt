package com.sw.textvideo.core.ai_photo

/**
 * 获取积分信息回调
 */
val GetUserPointCallback: () -> Unit = {
}
