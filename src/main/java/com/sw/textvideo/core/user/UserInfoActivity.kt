/*
 * Shows the stored user's avatar, name, id and sign-in type, and lets the user log out or open the
 * account-withdraw screen. initView reads everything from SpUser and runs again whenever
 * viewModel.isLogin emits or a LogOffEvent arrives, so the screen refreshes after those changes.
 * Logging out clears SpUser and immediately signs in again through viewModel.login as type 3 with
 * a device-derived identity.
 */
package com.sw.textvideo.core.user

import android.app.Activity
import android.content.Context
import android.view.View
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.lanrotro.umeng.login.UmThreePlatformAuthManager
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.chatgpt.core.user.dialog.LogoutDialog
import com.sw.chatgpt.core.withdraw.WithdrawAccountActivity
import com.sw.textvideo.databinding.ActivityUserInfoBinding
import com.sw.textvideo.event.LogOffEvent
import com.sw.chatgpt.util.DeviceUtils
import com.sw.chatgpt.util.ImageUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserInfoActivity : BaseMvvmActivity<ActivityUserInfoBinding, UserInfoViewModel>() {
    override fun initIntentData() {

    }

    override fun initResume() {

    }

    override fun getLayout(): Int {
        return R.layout.activity_user_info
    }

    override fun initView() {
        initTitle("用户信息")
        ImageUtils.loadRound(binding.ivHead, SpUser.getUserInfo().imgUrl)
        binding.tvUserName.text = SpUser.getUserInfo().name
        binding.tvUserId.text = SpUser.getUserInfo().userId.toString()
        // Types 1 and 5 show the logout button and a bound label with their icon, and type 3 hides
        // logout and turns the label into a login link. Any other type matches no branch and
        // leaves these views as they were.
        when(SpUser.getUserInfo().type) {
            1 -> {//微信
                binding.tvLogout.visibility = View.VISIBLE
                binding.tvUserBinding.text="已绑定"
                binding.tvUserBinding.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_wx_user_info,0,0,0)
            }
            3 -> {//游客
                binding.tvLogout.visibility = View.GONE
                binding.tvUserBinding.text="点击登录"
                binding.tvUserBinding.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
                // Tapping sends the guest to LoginActivity and finishes this screen, so leaving
                // the login screen does not return here.
                binding.tvUserBinding.setOnClickListener(object : OnFastClickListener() {
                    override fun onViewClick(view: View) {
                        startActivity(LoginActivity::class.java)
                        finish()
                    }
                })
            }
            5 -> {//手机
                binding.tvLogout.visibility = View.VISIBLE
                binding.tvUserBinding.text="已绑定"
                binding.tvUserBinding.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_phone_user_info,0,0,0)
            }
        }
    }

    override fun initListener() {
        // The logout runs only after the user confirms in LogoutDialog.
        binding.tvLogout.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                DialogHelper.show(this@UserInfoActivity,
                    LogoutDialog()
                        .setListener(object : SingleListener {
                            override fun onConfirm() {
                                logout()
                            }
                        }))
            }
        })
        binding.tvDeleteUser.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(WithdrawAccountActivity::class.java)
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // initView is rerun on each emission, so the views reflect whatever SpUser holds after the
        // login call completes.
        viewModel.isLogin.observe(this@UserInfoActivity) {
            initView()
        }
    }

    /**
     * 退出
     */
    private fun logout() {
        // Order matters: the OAuth grant and stored user are removed first, so the guest login
        // below starts from an empty SpUser.
        UmThreePlatformAuthManager(this@UserInfoActivity).deleteWechatOauth(this@UserInfoActivity)
        SpUser.clear()
        // Passes the device id, a fresh uid from DeviceUtils.genUid, the default head image and
        // type 3, which initView treats as the guest case; the last argument is an empty string.
        viewModel.login(
            this@UserInfoActivity,
            ThreePlatformUserInfoEntity(
                DeviceUtils.getDeviceId(this@UserInfoActivity),
                DeviceUtils.genUid(),
                ConfigManager.getInstance().DEFAULT_HEAD,
                3
            ), ""
        )
    }

    /**
     * Enables EventBus for this activity so onSwitchPage can receive LogOffEvent.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun initData() {

    }

    /**
     * Runs on the main thread, so initView can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchPage(event: LogOffEvent) {
        initView()
    }
}
