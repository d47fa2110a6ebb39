/*
 * Returns the device display width in pixels, taken from the system display metrics.
 */
package com.sw.basiclib.utils

import android.content.res.Resources

object ScreenUtil {

    /**
     * Screen width in px.
     */
    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
