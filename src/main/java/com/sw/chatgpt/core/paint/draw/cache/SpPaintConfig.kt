/*
 * Keeps two things in shared preferences: the score cost for each paint type and size, and a flag
 * for the paint record tip that resets each day.
 */
package com.sw.chatgpt.core.paint.draw.cache

import com.sw.basiclib.utils.SPUtils
import com.sw.chatgpt.util.DateUtil
import java.util.Date
import kotlin.jvm.JvmStatic

object SpPaintConfig {
    private val PAINT_SCORE_CONSUME = "PAINT_SCORE_CONSUME"
    /**
     * The key is built once, with the date of first use, so each day gets a fresh key and the flag
     * reads true again.
     */
    private var PAINT_RECORD_TIP = "PAINT_RECORD_TIP" + DateUtil.format("yyyyMMdd", Date())
    @JvmStatic
    fun getScoreConsume(type: Int, sizeType: String): Int {
        return SPUtils["$PAINT_SCORE_CONSUME$type$sizeType", 0] as Int
    }

    @JvmStatic
    fun saveScoreConsume(type: Int, sizeType: String, score: Int) {
        SPUtils.put("$PAINT_SCORE_CONSUME$type$sizeType", score)
    }

    @JvmStatic
    fun setPaintRecordTip(init: Boolean) {
        SPUtils.put(PAINT_RECORD_TIP, init)
    }

    @JvmStatic
    fun getPaintRecordTip(): Boolean {
        return SPUtils[PAINT_RECORD_TIP, true] as Boolean
    }
}
