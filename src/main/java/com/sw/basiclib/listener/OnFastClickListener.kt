/*
 * Click listener that ignores null views and clicks FastClickUtil reports as fast for that view
 * id, and forwards the rest to onViewClick.
 */
package com.sw.basiclib.listener

import android.view.View

import com.sw.basiclib.utils.FastClickUtil

abstract class OnFastClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        view?.let {
            if (FastClickUtil.isFastClick(it.id)) return
            onViewClick(it)
        }
    }

    abstract fun onViewClick(view: View)
}
