/*
 * Runs the account-deletion screen. Tapping the send button opens a first confirmation dialog.
 * Users whose SpUser status is 1 go straight to the view model's getLogoutAccountToRight request,
 * while others must pass a second dialog first. The view model's LiveData drive the rest. A true
 * request result clears local user data and logs in again with a device-based identity. A
 * successful login posts LogOffEvent and closes the screen. Three other results switch the button
 * between the submit and revoke labels.
 */
package com.sw.textvideo.core.withdraw

import android.view.View
import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.lanrotro.umeng.login.UmThreePlatformAuthManager
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.config.ConfigManager
import com.sw.textvideo.core.withdraw.dialog.WithdrawAccountDialog
import com.sw.textvideo.core.withdraw.dialog.WithdrawAccountSecondDialog
import com.sw.textvideo.databinding.ActivityWithdrawBinding
import com.sw.textvideo.event.LogOffEvent
import com.sw.textvideo.util.DeviceUtils

/**
 * <注销账户页面>
 */
class WithdrawAccountActivity : BaseMvvmActivity<ActivityWithdrawBinding, WithdrawViewModel>() {

    override fun getLayout(): Int {
        return R.layout.activity_withdraw
    }

    override fun initView() {


    }

    override fun initData() {
        initTitle("注销账户")
    }

    override fun initIntentData() {

    }

    override fun initListener() {
        binding.tvSend.setOnClickListener(object: OnFastClickListener(){
            override fun onViewClick(view: View) {
                DialogHelper.show(this@WithdrawAccountActivity, WithdrawAccountDialog().setListener(object : SingleListener {
                    override fun onConfirm() {
                        // Status 1 skips the second dialog. Other statuses, such as the 2 and 3
                        // that the second dialog shows as memberships, must confirm twice.
                        if (SpUser.getStatus() == 1) {
                            viewModel.getLogoutAccountToRight()
                        } else {
                            secondConfirm()
                        }
                    }
                }))
            }

        })
    }

    /**
     * This step is reached only from the first dialog when status is not 1. Its confirm sends the
     * same request as the direct path.
     */
    fun secondConfirm(){
        DialogHelper.show(this, WithdrawAccountSecondDialog().setListener(object :SingleListener{
            override fun onConfirm() {
                viewModel.getLogoutAccountToRight()
            }
        }))

    }

    override fun initResume() {

    }

    override fun initResponseListener() {
        super.initResponseListener()
        // A false result leaves the user signed in and only shows a retry toast.
        viewModel.getLogoutAccountToRight.observe(this) {
            if (it) {
                logout()
            } else {
                ToastUtil.showAtCenter("提交失败,请稍后提交")
            }
        }
        // Only a true login result posts LogOffEvent and finishes; false is ignored and the screen
        // stays open.
        viewModel.isLogin.observe(this) {
            if (it) {
                EventBusHelper.post(LogOffEvent())
                finish()
            }
        }

        // True shows the submit label with isSelected set; false shows the revoke label with it
        // cleared.
        viewModel.getLogoutAccount.observe(this){
            if(it){
                binding.tvSend.text="提交申请"
                binding.tvSend.isSelected=true
            }else{
                binding.tvSend.text="撤销注销申请"
                binding.tvSend.isSelected=false
            }
        }

        // The mapping is reversed compared with getLogoutAccount: true here shows the revoke
        // label.
        viewModel.getLogoutAccountTo.observe(this){
            if(it){
                binding.tvSend.text="撤销注销申请"
                binding.tvSend.isSelected=false
            }else{
                binding.tvSend.text="提交申请"
                binding.tvSend.isSelected=true
            }
        }

        // A true revoke result restores the submit label; false keeps the revoke label.
        viewModel.revokeLogoutResult.observe(this){
            if(it){
                binding.tvSend.text="提交申请"
                binding.tvSend.isSelected=true
            }else{
                binding.tvSend.text="撤销注销申请"
                binding.tvSend.isSelected=false
            }
        }

    }

    /**
     * The WeChat authorization and SpUser data are cleared before the new login is started, so
     * that login does not run with the old user's cached data.
     */
    private fun logout() {
        UmThreePlatformAuthManager(this).deleteWechatOauth(this)
        SpUser.clear()
        // Type 3 is passed to ThreePlatformUserInfoEntity together with the device id, a generated
        // uid and the default avatar.
        val type = 3
        val platformEntity = ThreePlatformUserInfoEntity(
            DeviceUtils.getDeviceId(this),
            DeviceUtils.genUid(),
            ConfigManager.getInstance().DEFAULT_HEAD, type
        )
        // The outcome of this call arrives through the isLogin observer, not as a return value.
        viewModel.login(this, platformEntity, "")
    }
}
