/*
 * Shows the user's invitation figures and lets them copy an invite link to the clipboard. initData
 * asks the view model once for a random image list, which feeds the barrage view. initResume asks
 * for invite info each time the screen resumes, so the counts refresh when the user comes back
 * from another screen. Both results arrive through LiveData observers registered in
 * initResponseListener, which write the invited count and the withdrawable amount into text views.
 */
package com.sw.chatgpt.core.cash

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.databinding.ActivityCashInviteBinding
import com.sw.chatgpt.util.MarqueeHelper

/**
 * 邀请好友赚现金：邀请人数、可提现收益，邀请链接带上自己的id作为邀请码
 */
class CashInviteActivity : BaseMvvmActivity<ActivityCashInviteBinding, CashInviteViewModel>() {

    override fun getLayout(): Int {
        return R.layout.activity_cash_invite
    }

    override fun initIntentData() {
    }

    override fun initView() {
        binding.toolbar.toolbarTitle.text = "邀请好友"
        binding.tvInviteCode.text = "我的邀请码：" + SpUser.getUserInfo().userId
    }

    override fun initData() {
        viewModel.getRandomImg()
    }

    override fun initResume() {
        viewModel.getInvitedInfo()
    }

    override fun initListener() {
        binding.toolbar.toolbar.setNavigationOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })
        binding.tvMyCash.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(MyCashActivity::class.java)
            }
        })
        binding.tvInvite.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // SHARE_URL must already carry a query string, because the code is appended with &
                // rather than ?. For example, a link ending in ?appId=x becomes
                // ?appId=x&invitedCode=42 for user 42.
                val link = ConfigManager.getInstance().SHARE_URL + "&invitedCode=" + SpUser.getUserInfo().userId
                val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cm.setPrimaryClip(ClipData.newPlainText("Label", link))
                ToastUtil.show("邀请链接已复制，快去分享给好友吧~")
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getRandomImgResult.observe(this) {
            // Skips a null result and an empty list, so the barrage view is fed only when there
            // are items. This check is also what covers the !! on the next line.
            if (!it?.list.isNullOrEmpty()) {
                MarqueeHelper.barrageData(it!!, binding.barrageView)
            }
        }
        viewModel.getInvitedInfoResult.observe(this) {
            if (it != null) {
                binding.tvInvitedCount.text = "已邀请好友：" + it.invitedCount
                binding.tvCanCashCount.text = "可提现收益：" + it.canWithdrawAmount + "元"
            }
        }
    }
}
