/*
 * Hands out the MMKV store under one fixed ID, so every caller shares it.
 */
package com.lanrotro.umeng.util

import com.tencent.mmkv.MMKV

object UmMmkvHelper {

    /**
     * 获取umeng的mmkv
     */
    @JvmStatic
    fun getMmkv(): MMKV {
        return MMKV.mmkvWithID("um_sw_mmkv")
    }
}
