/*
 * Shows a small settings popup below an anchor view. Its only wired action is delete, which is
 * reported through OnDeleteListener before the popup closes itself.
 */
package com.sw.chatgpt.core.paint.paint.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.util.DpAndPx

class PaintPopupWindowHelper(var activity: BaseActivity) {

    private var popupWindow: PopupWindow? = null

    /**
     * Each call inflates a new popup and replaces the stored reference. The popup is focusable and
     * is dismissed by touches outside it.
     */
    fun initPopupWindow(belowView: View, listener: OnDeleteListener) {
        val contentView = LayoutInflater.from(activity).inflate(R.layout.layout_paint_setting, null)
        popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow?.isFocusable = true
        popupWindow?.isOutsideTouchable = true
        contentView.findViewById<TextView>(R.id.tv_delete)!!.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener.delete()
                popupWindow?.dismiss()
            }
        })
        // The popup drops below the anchor, shifted right by half the anchor's width and raised by
        // 10dp.
        popupWindow?.showAsDropDown(belowView, belowView.width / 2, -DpAndPx.dp2px(10F))
    }

    /**
     * The caller implements this to perform the deletion. It runs before the popup is dismissed.
     */
    interface OnDeleteListener {
        fun delete()
    }
}
