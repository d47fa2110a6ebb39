/*
 * Single click handler for the settings screen. Its constructor looks up seven views on
 * SettingActivity and registers itself on each one, and onViewClick dispatches by view id. Rows
 * open the about, sensitive-alert and account-withdrawal screens or H5Activity policy pages.
 * Clearing the cache first asks for confirmation in a dialog, then calls the activity's view
 * model. Sharing builds an image from a share URL carrying the user's id and shows it in
 * ShareDialog.
 */
package com.sw.chatgpt.core.setting

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.h5.H5Activity
import com.sw.chatgpt.core.sensitive.SensitiveAlertActivity
import com.sw.chatgpt.core.setting.dialog.ClearCacheDialog
import com.sw.chatgpt.core.share.ShareDialog
import com.sw.chatgpt.core.withdraw.WithdrawAccountActivity
import com.sw.chatgpt.util.ShareBitmapUtil

class SettingListener(var context: SettingActivity) : OnFastClickListener() {

    init {
        // Each lookup uses !!, so every one of these seven ids must be present in the activity's
        // current layout, or construction throws.
        context.findViewById<TextView>(R.id.tv_clear_cache)!!
            .setOnClickListener(this)
        context.findViewById<TextView>(R.id.tv_user_agreement)!!
            .setOnClickListener(this)
        context.findViewById<TextView>(R.id.tv_privacy_policy)!!
            .setOnClickListener(this)
        context.findViewById<ConstraintLayout>(R.id.cl_about_us)!!
            .setOnClickListener(this)
        context.findViewById<TextView>(R.id.tv_delete_user)!!
            .setOnClickListener(this)
        context.findViewById<ConstraintLayout>(R.id.cl_sensitive_alert)!!
            .setOnClickListener(this)
        context.findViewById<TextView>(R.id.tv_share)!!
            .setOnClickListener(this)

    }

    override fun onViewClick(view: View) {
        // Any id not listed here falls through with no action.
        when (view.getId()) {
            R.id.cl_about_us -> {
                context.startActivity(AboutUsActivity::class.java)
            }

            R.id.cl_sensitive_alert -> {
                context.startActivity(SensitiveAlertActivity::class.java)
            }

            R.id.tv_clear_cache -> {
                DialogHelper.show(
                    context,
                    ClearCacheDialog().setListener(object : SingleListener {
                        override fun onConfirm() {
                            // Deletion runs only after the user confirms. Its result comes back on
                            // deleteAllResult, which SettingActivity observes.
                            context.viewModel.deleteAll(context)
                        }
                    })
                )
            }

            R.id.tv_delete_user -> {
                context.startActivity(WithdrawAccountActivity::class.java)
            }

            R.id.tv_privacy_policy -> {
                H5Activity.start(
                    context,
                    ConfigManager.getInstance().PRIVACY_POLICY_URL
                )
            }

            R.id.tv_share -> {
               // The invite code is joined with "&", so SHARE_URL is expected to carry a query
               // string already. For example, user id 42 gives SHARE_URL + "&invitedCode=42".
               var bitmap= ShareBitmapUtil.combineBitmap(context,ConfigManager.getInstance().SHARE_URL+"&invitedCode="+SpUser.getUserInfo().userId)
                DialogHelper.show(
                    context,
                    ShareDialog(bitmap!!).setListener(object : SingleListener {
                        override fun onConfirm() {
                            // This toast appears when the share dialog calls onConfirm.
                            ToastUtil.show("分享成功")
                        }
                    })
                )
            }
            R.id.tv_user_agreement -> {
                H5Activity.start(
                    context,
                    "http://docs.example/static/html/ai_mzsm.html"
                )
            }
        }
    }

}
