package com.sw.textvideo.core.ai_photo

/**
 * 获取AI图像训练记录回调
 */
val GetModelTrainPageCallback: () -> Unit = {
}
