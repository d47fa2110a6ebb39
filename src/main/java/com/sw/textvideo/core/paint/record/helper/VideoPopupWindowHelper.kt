/*
 * Uses the same anchored popup pattern as the paint variant, but with two entries, delete and
 * down. Each tap forwards to the matching OnDeleteListener method and then dismisses the popup.
 * The popup is rebuilt from a freshly inflated layout on every initPopupWindow call.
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
import com.sw.chatgpt.util.DpAndPx

/**
 * 类描述：PopupWindow
 */
class VideoPopupWindowHelper(var activity: BaseActivity) {
    /**
     * The caller implements both actions here, and down is fired by the tv_down entry.
     */
    interface OnDeleteListener {
        fun delete()
        fun down()
    }

    private var popupWindow: PopupWindow? = null


    //显示popupwindow
    fun initPopupWindow(belowView: View, listener: OnDeleteListener) {
        val contentView: View =
            LayoutInflater.from(activity).inflate(R.layout.layout_video_setting, null)
        popupWindow = PopupWindow(
            contentView,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            true
        )
        popupWindow?.isFocusable = true
        popupWindow?.isOutsideTouchable = true
        // Both entries must exist in layout_video_setting; a missing id makes findViewById return
        // null, and the !! throws before showAsDropDown is reached.
        val tv_delete: TextView = contentView.findViewById(R.id.tv_delete)!!
        val tv_down: TextView = contentView.findViewById(R.id.tv_down)!!
        tv_delete.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener.delete()
                popupWindow?.dismiss()
            }
        })
        tv_down.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener.down()
                popupWindow?.dismiss()
            }
        })
        //在指定控件下方展开，左边缘对齐控件水平中点
        popupWindow?.showAsDropDown(belowView, belowView.width / 2, -DpAndPx.dp2px(10f));
    }
}
