/*
 * Shows a small focusable popup anchored below a given view with a single delete entry; tapping it
 * calls the caller's OnDeleteListener and then dismisses the popup.
 */
package com.sw.textvideo.core.paint.record.helper

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.util.DpAndPx

/**
 * 类描述：PopupWindow
 */
class PaintPopupWindowHelper(var activity: BaseActivity) {
    /**
     * The caller supplies this callback to act on a delete tap; it runs before the popup is
     * dismissed.
     */
    interface OnDeleteListener {
        fun delete()
    }

    /**
     * Holds only the most recent popup, since each initPopupWindow call replaces it.
     */
    private var popupWindow: PopupWindow? = null


    //显示popupwindow
    fun initPopupWindow(belowView: View, listener: OnDeleteListener) {
        val contentView: View =
            LayoutInflater.from(activity).inflate(R.layout.layout_paint_setting, null)
        // Both sizes wrap content, so the window's size follows the inflated layout.
        popupWindow = PopupWindow(
            contentView,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            true
        )
        popupWindow?.isFocusable = true
        popupWindow?.isOutsideTouchable = true
        val tv_delete: TextView = contentView.findViewById(R.id.tv_delete)
        tv_delete.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener.delete()
                popupWindow?.dismiss()
            }
        })
        //在指定控件下方展开，左边缘对齐控件水平中点
        popupWindow?.showAsDropDown(belowView, belowView.width / 2, -DpAndPx.dp2px(10f));
    }
}
