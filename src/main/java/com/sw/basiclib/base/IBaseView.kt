package com.sw.basiclib.base

import android.widget.TextView

/**
 * What a screen offers its view model and helpers: loading, toasts and reading input.
 */
interface IBaseView {

    fun showLoading()

    fun showLoading(msg: String)

    fun hideLoading()

    fun showToast(msg: String)

    /**
     * msg is a string resource id.
     */
    fun showToast(msg: Int)

    /**
     * The trimmed text of an input view.
     */
    fun <T : TextView> getString(t: T): String
}
