/*
 * Branches on SpUser.getStatus() in CheckNoMemberNoEnoughScoreFA. Status 1 gets
 * NoMemberScoreNoEnoughDialog, whose confirm opens PointsNotifyDialog. Any other status runs
 * CheckMemberNoEnoughScore, which toasts and then shows MemberScoreNoEnoughDialog, whose confirm
 * starts BuyScoreActivity.
 */
package com.sw.textvideo.util

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.interfaces.SingleListener
import com.sw.textvideo.core.score.BuyScoreActivity
import com.sw.textvideo.dialog.MemberScoreNoEnoughDialog
import com.sw.textvideo.dialog.NoMemberScoreNoEnoughDialog
import com.sw.textvideo.dialog.PointsNotifyDialog

/**
 * Prompts for a user whose points do not cover an action: members are offered the points
 * purchase, non-members (status 1) the points explanation.
 */
object CheckIsMemberUtils {

    fun CheckMemberNoEnoughScore(activity: FragmentActivity) {
        // The toast shows before the dialog does, whether or not the user later confirms.
        ToastUtil.show("当前积分不足，请购买积分")
        DialogHelper.show(activity, MemberScoreNoEnoughDialog().setListener(object : SingleListener {
            override fun onConfirm() {
                // Opens the purchase screen on top of the activity that showed the dialog.
                activity.startActivity(Intent(activity, BuyScoreActivity::class.java))
            }
        }))
    }

    fun CheckNoMemberNoEnoughScoreFA(activity: FragmentActivity) {
        if (SpUser.getStatus() == 1) {
            DialogHelper.show(activity, NoMemberScoreNoEnoughDialog().setListener(object : SingleListener {
                override fun onConfirm() {
                    // Opens a second dialog from the first one's confirm.
                    DialogHelper.show(activity, PointsNotifyDialog())
                }
            }))
        } else {
            // Every status other than 1 takes this path.
            CheckMemberNoEnoughScore(activity)
        }
    }
}
