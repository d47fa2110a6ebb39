package com.sw.chatgpt.core.portrait.dialog

/**
 * 图片上传中的loading图弹框，即basiclib的同名弹框
 */
typealias ImgLoadingDialog = com.sw.basiclib.widgets.loading.ImgLoadingDialog
