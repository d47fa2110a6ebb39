/*
 * Shows a drop-down settings menu under a given view in AssistantChatActivity. The menu offers a
 * conversation reset, which is handed to the caller's listener, and a jump to ChatSettingActivity.
 * Each initPopupWindow call inflates a fresh layout and replaces the stored PopupWindow, and both
 * click handlers dismiss that window after acting.
 */
package com.sw.chatgpt.core.main.assistant.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.assistant.AssistantChatActivity
import com.sw.chatgpt.core.setting.ChatSettingActivity
import com.sw.chatgpt.util.DpAndPx

class AssistantChatPopupWindowHelper(var activity: AssistantChatActivity) {
    /**
     * Holds the window from the latest initPopupWindow call so the click handlers can dismiss it.
     */
    private var popupWindow: PopupWindow? = null
    interface OnPopWindowSelectListener {
        fun resetConversation()
    }

    fun initPopupWindow(
        belowView: View,
        listener: OnPopWindowSelectListener,
    ) {
        val contentView: View =
            LayoutInflater.from(activity).inflate(R.layout.layout_select_setting, null)
        popupWindow =
            PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // Together with outside-touchable, this lets a tap outside the menu dismiss it.
        popupWindow?.setFocusable(true) // 设置PopupWindow可获得焦点
        popupWindow?.setOutsideTouchable(true)

        val tvResetConversation = contentView.findViewById<TextView>(R.id.tv_reset_conversation)!!
        val tvAiSetting = contentView.findViewById<TextView>(R.id.tv_ai_setting)!!
        val tvMoreSetting = contentView.findViewById<TextView>(R.id.tv_more_setting)!!
        // The third menu entry is always hidden in this menu.
        tvMoreSetting.visibility=View.GONE
        tvResetConversation.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener.resetConversation()
                popupWindow?.dismiss()
            }
        })
        tvAiSetting.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                activity.startActivity(ChatSettingActivity::class.java)
                popupWindow?.dismiss()
            }
        })
        // Anchored under belowView with a vertical gap of 10 dp, converted to pixels.
        popupWindow?.showAsDropDown(
            belowView,
            0,
            DpAndPx.dp2px(10f)
        )
    }

}
