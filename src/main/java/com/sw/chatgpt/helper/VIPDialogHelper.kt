/*
 * Chooses which membership dialog an activity shows, based on AdConfig.OPEN_WECHAT_AND_AD. When
 * that flag is on, openVip and openVipGetScore show offer dialogs whose confirm callbacks open
 * SubscriptionActivity. When it is off, both fall back to SeeTomorrowDialog and navigate nowhere.
 * The flag is read on each call, so its value at that moment decides the branch.
 */
package com.sw.chatgpt.helper

import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.core.subscription.dialog.OpenVipDialog
import com.sw.chatgpt.core.subscription.dialog.OpenVipGetScoreDialog
import com.sw.chatgpt.core.subscription.dialog.ScoreExplainDialog
import com.sw.chatgpt.core.subscription.dialog.SeeTomorrowDialog
import com.sw.chatgpt.core.user.UserCenterActivity
import com.sw.chatgpt.interface_.OppositeListener

import kotlin.jvm.JvmStatic

object VIPDialogHelper {

    @JvmStatic
    fun openVip(ctx:BaseActivity, type: Int){
        if (AdConfig.OPEN_WECHAT_AND_AD) {
            DialogHelper.show(
                ctx, OpenVipDialog(type).setListener(object :OppositeListener{
                    override fun onConfirm() {
                        ctx.startActivity(SubscriptionActivity::class.java)
                    }
                    // Cancelling here still navigates, to UserCenterActivity, whereas cancelling
                    // the dialog in openVipGetScore does nothing at all.
                    override fun onCancel() {
                        ctx.startActivity(UserCenterActivity::class.java)
                    }
                }))
        } else {
            DialogHelper.show(ctx, SeeTomorrowDialog())
        }
    }

    @JvmStatic
    fun openVipGetScore(context: BaseActivity, tip:String) {
        if (AdConfig.OPEN_WECHAT_AND_AD) {
            DialogHelper.show(context, OpenVipGetScoreDialog(tip).setListener(object :OpenVipGetScoreDialog.Listener{
                override fun onConfirm() {
                    context.startActivity(SubscriptionActivity::class.java)
                }

                // The tip action opens a ScoreExplainDialog through DialogHelper on the same
                // activity and starts no activity.
                override fun onTip() {
                    DialogHelper.show(context, ScoreExplainDialog())
                }

                override fun onCancel() {
                }

            }))
        } else {
            DialogHelper.show(context, SeeTomorrowDialog())
        }
    }
}
