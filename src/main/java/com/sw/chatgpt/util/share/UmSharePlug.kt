/*
 * Keeps one eagerly built instance. preInit and init have empty bodies, and both share methods
 * ignore the context and bitmap and call listener.onError, so the listener shows the message.
 */
package com.sw.chatgpt.util.share

import android.content.Context
import android.graphics.Bitmap

/**
 * 分享到微信 / QQ。没有可用的分享 SDK，每次分享都通过 listener 报告不可用。
 */
class UmSharePlug private constructor() {

    fun preInit(context: Context) {
    }

    fun init(context: Context) {
    }

    fun shareWechatBitmap(context: Context, bitmap: Bitmap, listener: UmShareListener) {
        listener.onError("暂不支持分享到微信")
    }

    fun shareQQBitmap(context: Context, bitmap: Bitmap, listener: UmShareListener) {
        listener.onError("暂不支持分享到QQ")
    }

    companion object {
        private val instance = UmSharePlug()

        @JvmStatic
        fun getInstance(): UmSharePlug = instance
    }
}
