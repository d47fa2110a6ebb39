/*
 * Shows a membership prompt on the given activity. When AdConfig.OPEN_WECHAT_AND_AD is on, it
 * shows an OpenVipDialog whose confirm opens OpenVipActivity. Otherwise it shows a
 * SeeTomorrowDialog, which gets no listener here.
 */
package com.sw.textvideo.helper

import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.textvideo.core.vip.dialog.OpenVipDialog
import com.sw.textvideo.core.vip.dialog.SeeTomorrowDialog
import com.sw.textvideo.interface_.OppositeListener
import kotlin.jvm.JvmStatic

object VIPDialogHelper {

    /**
     * 开通会员
     */
    @JvmStatic
    fun openVip(context: BaseActivity, type: Int) {
        if (AdConfig.OPEN_WECHAT_AND_AD) {
            val dialog = OpenVipDialog().setListener(object : OppositeListener{
                override fun onConfirm() {
                    // Starts the activity through the BaseActivity passed in. The cancel callback
                    // below runs no code.
                    context.startActivity(OpenVipActivity::class.java)
                }

                override fun onCancel() {
                }
            })
            DialogHelper.show(context, dialog)
        } else {
            val tomorrowDialog = SeeTomorrowDialog()
            DialogHelper.show(context, tomorrowDialog)
        }
    }
}
