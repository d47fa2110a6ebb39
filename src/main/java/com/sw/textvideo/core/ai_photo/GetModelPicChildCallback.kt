package com.sw.textvideo.core.ai_photo

/**
 * 获取AI图像子模板回调
 */
val GetModelPicChildCallback: () -> Unit = {
}
