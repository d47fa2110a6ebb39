/*
 * Builds and shows a settings drop-down under an anchor view in the chat fragment with three
 * entries: reset conversation, which is handed back to the caller through
 * OnPopWindowSelectListener, and two that open settings screens. Each call inflates a fresh layout
 * and replaces the stored PopupWindow, and every entry dismisses that window after acting.
 */
package com.sw.chatgpt.core.main.chat.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.chat.ChatFragment
import com.sw.chatgpt.core.setting.ChatSettingActivity
import com.sw.chatgpt.core.setting.SettingActivity
import com.sw.chatgpt.util.DpAndPx

class SettingPopupWindowHelper(var fragment: ChatFragment) {

    /**
     * Holds only the most recent window; the click handlers dismiss it through this field.
     */
    private var popupWindow: PopupWindow? = null

    interface OnPopWindowSelectListener {

        fun resetConversation()

    }

    fun initPopupWindow(belowView: View, listener: OnPopWindowSelectListener) {
        val rootView = LayoutInflater.from(fragment.requireContext())
            .inflate(R.layout.layout_select_setting, null)

        // Focusable, together with outside-touchable below, lets a tap outside or the back key
        // close the window.
        popupWindow = PopupWindow(
            rootView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popupWindow?.setFocusable(true)
        popupWindow?.setOutsideTouchable(true)

        // The !! throws if the inflated layout lacks any of these ids.
        val tvReset = rootView.findViewById<TextView>(R.id.tv_reset_conversation)!!
        val tvAISetting = rootView.findViewById<TextView>(R.id.tv_ai_setting)!!
        val tvMoreSetting = rootView.findViewById<TextView>(R.id.tv_more_setting)!!

        tvReset.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The caller's reset runs before the window is dismissed.
                listener.resetConversation()
                popupWindow?.dismiss()
            }
        })

        tvAISetting.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                fragment.startActivity(ChatSettingActivity::class.java)
                popupWindow?.dismiss()
            }
        })

        tvMoreSetting.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                fragment.startActivity(SettingActivity::class.java)
                popupWindow?.dismiss()
            }
        })
        // Shown 10dp below belowView's bottom edge, aligned with its left edge.
        popupWindow?.showAsDropDown(belowView, 0, DpAndPx.dp2px(10f))
    }

}
