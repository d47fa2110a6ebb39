package com.sw.chatgpt.core.portrait.dialog

/**
 * AI人像提交生成时的loading图弹框，与图片上传的相同
 */
typealias CreateLoadingDialog = com.sw.basiclib.widgets.loading.ImgLoadingDialog
