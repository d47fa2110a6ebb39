package com.sw.basiclib.utils

import com.tencent.mmkv.MMKV

object MmkvHelper {

    /**
     * The base library's own MMKV store; every caller shares this one ID.
     */
    @JvmStatic
    fun getMmkv(): MMKV {
        // MMKV must be initialized before this call; the same ID always opens the same store.
        return MMKV.mmkvWithID("basic_sw_mmkv")
    }
}
