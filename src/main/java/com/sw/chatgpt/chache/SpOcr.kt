/*
 * Keeps an OCR token and an init flag in SPUtils under two separate keys. The init flag reads
 * false until it is saved, and clear removes both keys together.
 */
package com.sw.chatgpt.chache

import com.sw.basiclib.utils.SPUtils

/**
 * 文字识别：token 及是否初始化成功
 */
object SpOcr {

    private const val OCR_TOKEN = "ocr_token"
    private const val OCR_INIT = "ocr_init"

    @JvmStatic
    fun saveOcrToken(token: String) {
        SPUtils.put(OCR_TOKEN, token)
    }

    @JvmStatic
    fun saveInit(init: Boolean) {
        SPUtils.put(OCR_INIT, init)
    }

    @JvmStatic
    fun getInit(): Boolean {
        return SPUtils.get(OCR_INIT, false) as Boolean
    }

    /**
     * Reads the stored flag again on each access; Java callers see this getter as init().
     */
    val init: Boolean
        @JvmName("init") get() = getInit()

    @JvmStatic
    fun clear() {
        SPUtils.remove(OCR_TOKEN)
        SPUtils.remove(OCR_INIT)
    }
}
