package com.sw.basiclib.utils

import android.content.Context

object DpAndPx {

    /**
     * dp to px, rounded to the nearest pixel.
     */
    @JvmStatic
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 rounds: 10 dp at density 2.75 gives 28 px.
        return (dpValue * scale + 0.5f).toInt()
    }
}
