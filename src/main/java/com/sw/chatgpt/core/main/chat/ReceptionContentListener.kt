/*
 * Handles the bottom-sheet choice for ChatFragment: confirm restarts its timer, records the choice
 * and opens the app market, while cancel shows ReceptionCourseDialog.
 */
package com.sw.chatgpt.core.main.chat

import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.chatgpt.chache.SpReception
import com.sw.chatgpt.core.user.dialog.ReceptionCourseDialog
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.MarketUtil

/**
 * 倒计时 - 底部弹窗选择结果
 */
class ReceptionContentListener(private val fragment: ChatFragment) : OppositeListener {

    override fun onConfirm() {
        //重新开始倒计时，并跳转应用市场
        fragment.timer?.reset()
        fragment.timer?.start()

        // This runs even when timer is null, because only the two timer calls are skipped by the
        // safe calls.
        SpReception.setReception(true)
        MarketUtil().goToMarket(fragment.requireContext())
    }

    override fun onCancel() {
        //面接课程弹窗
        DialogHelper.show(fragment, ReceptionCourseDialog())
    }
}
