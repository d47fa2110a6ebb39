/*
 * Reads the clipboard and, when its text contains invitedCode##, posts an InviteCodeEvent with
 * every copy of that marker removed, so "invitedCode##AB12" gives "AB12". Any exception is printed
 * and dropped.
 */
package com.sw.basiclib.utils

import android.text.TextUtils

import com.lanrotro.log.KLog
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.event.InviteCodeEvent
import com.sw.basiclib.event.base.EventBusHelper

import kotlin.jvm.JvmStatic

object InviteSchemeHelper {


    /**
     * 邀请码获取
     */
    @JvmStatic
    fun getInviteCode(activity: BaseActivity) {
        try {

            KLog.e("applog:::invite:::${activity.javaClass.simpleName}")
            val copy = ClipboardUtil.getCopy(activity)

            // Empty or null clipboard text posts nothing.
            if (TextUtils.isEmpty(copy)) return
            copy?.let {
                KLog.e("applog::copy:::$copy")

                if (!TextUtils.isEmpty(copy) && copy.contains("invitedCode##")) {
                    EventBusHelper.post(InviteCodeEvent(copy.replace("invitedCode##", "")))
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
