package com.sw.chatgpt.util

import android.content.res.Resources
import android.util.TypedValue

/**
 * dp to px with the system display density, so no Context is needed.
 */
object DpAndPx {

    @JvmStatic
    fun dip2px(dpValue: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel: 10dp at density 2.75 gives 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    @JvmStatic
    fun dp2px(dp: Float): Int {
        // This truncates instead: 10dp at density 2.75 gives 27.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics
        ).toInt()
    }
}
