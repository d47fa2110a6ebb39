/*
 * Makes the status bar transparent with dark text through ImmersionBar, then stretches a title bar
 * so it sits under the status bar with its content pushed below it. Both init methods apply the
 * same settings, differing only in taking a Toolbar or any View, and both pass the bar to
 * setPadding. setPadding waits for the first layout pass before reading the bar's height.
 */
package com.sw.basiclib.utils.statusbar

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.appcompat.widget.Toolbar

import com.gyf.immersionbar.ImmersionBar
import com.sw.basiclib.R

import kotlin.jvm.JvmStatic

/**
 * 系统状态栏的帮助类
 * 设置沉浸式状态栏（黑色文字）并将titleBar向上撑起，让titleBar的内容显示在状态栏中
 */

object StatusBarHelper {


    /**
     * 设置沉浸式状态栏（黑色文字）
     */
    @JvmStatic
    fun initGradientStatusBar(activity: Activity, titleBar: Toolbar?) {
        ImmersionBar.with(activity)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .autoDarkModeEnable(true)
            .keyboardEnable(false)
            .init()

        setPadding(activity,titleBar)
    }


    /**
     * Fragment 设置沉浸式状态栏（黑色文字）
     * @param titleBar 标题栏
     */
    fun initFragmentStatusBar(activity: Activity, titleBar: View?) {
        ImmersionBar.with(activity)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .autoDarkModeEnable(true)
            .keyboardEnable(false)
            .init()


        setPadding(activity,titleBar)

    }

    private fun setPadding(activity: Activity,titleBar:View?){
        if (titleBar == null) return
        // params is captured here, changed inside the listener, then assigned back so the new size
        // applies; -1 is LayoutParams.MATCH_PARENT.
        val params = titleBar!!.layoutParams
        params.width = -1
        val vto = titleBar.viewTreeObserver
        // 布局完成后为titleBar加上状态栏的高度
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so it runs once; otherwise the layout caused by reassigning
                // layoutParams would fire it again and keep adding height.
                titleBar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val statusBarHeight = getStatusBarHeight(activity)
                // For example, a 56 px bar under a 24 px status bar becomes 80 px tall, with its
                // top padding raised by 24 px.
                params.height = titleBar.height + statusBarHeight
                titleBar.setPadding(
                    titleBar.paddingLeft,
                    titleBar.paddingTop + statusBarHeight,
                    titleBar.paddingRight,
                    titleBar.paddingBottom
                )
                titleBar.layoutParams = params
            }
        })
    }

    /**
     * 获取状态栏的高度
     */
    fun getStatusBarHeight(activity: Activity): Int {
        return getInternalDimensionSize(activity, StatusBarConst.STATUS_BAR_HEIGHT)
    }

    /**
     * 获取状态栏的高度
     */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        return getInternalDimensionSize(context, StatusBarConst.STATUS_BAR_HEIGHT)
    }

    private fun getInternalDimensionSize(context: Context, key: String): Int {
        var result = 0
        try {
            // An id of 0 means no such dimension exists, so the height returned is 0.
            val resourceId = Resources.getSystem().getIdentifier(key, "dimen", "android")
            if (resourceId > 0) {
                val sizeOne = context.resources.getDimensionPixelSize(resourceId)
                val sizeTwo = Resources.getSystem().getDimensionPixelSize(resourceId)
                var sizeThree = sizeTwo
                // When the app's resources report a larger size than the system's, the app value
                // is rescaled by system density over app density and rounded half away from zero:
                // 72 px at density 3.0 with system density 2.625 gives 63.0, which rounds to 63.
                if (sizeTwo < sizeOne) {
                    val scaled = sizeOne * Resources.getSystem().displayMetrics.density / context.resources.displayMetrics.density
                    sizeThree = (if (scaled >= 0) scaled + 0.5f else scaled - 0.5f).toInt()
                }
                result = sizeThree
            } else {
                result = 0
            }
        } catch (e: Resources.NotFoundException) {
            return 0
        }

        return result
    }


}
