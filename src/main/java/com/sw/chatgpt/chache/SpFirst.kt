/*
 * Stores and reads one boolean flag through SPUtils under the key i_know; reading it before
 * anything is saved gives false.
 */
package com.sw.chatgpt.chache

import com.sw.basiclib.utils.SPUtils

/**
 * 首次启动：是否已同意免责声明
 */
object SpFirst {

    private const val I_KNOW = "i_know"

    @JvmStatic
    fun saveIKnow(know: Boolean) {
        SPUtils.put(I_KNOW, know)
    }

    @JvmStatic
    fun getIsKnow(): Boolean {
        return SPUtils.get(I_KNOW, false) as Boolean
    }
}
