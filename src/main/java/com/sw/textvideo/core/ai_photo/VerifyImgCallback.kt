package com.sw.textvideo.core.ai_photo

/**
 * 上传图片校验接口回调
 */
val VerifyImgCallback: () -> Unit = {
}
