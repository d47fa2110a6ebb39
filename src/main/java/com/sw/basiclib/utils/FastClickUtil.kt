/*
 * Reports a repeat click on the same id within DEBOUNCE ms. A true result does not move the
 * window, so id 5 at 1000 ms and again at 1500 ms is true, but at 2100 ms is false.
 */
package com.sw.basiclib.utils

import kotlin.jvm.JvmStatic

object FastClickUtil {

    private const val DEBOUNCE = 1000 // 防抖动时长，单位：毫秒

    private var lastClickTime: Long = 0

    private var lastClickID = 0

    @JvmStatic
    fun isFastClick(id: Int): Boolean {
        val curClickTime = System.currentTimeMillis()
        val timeInterval = curClickTime - lastClickTime
        if (timeInterval in 1 until DEBOUNCE && id == lastClickID) {
            return true
        }
        lastClickTime = curClickTime
        lastClickID = id
        return false
    }
}
