/*
 * Runs the account-cancellation screen. On start it asks the view model for the current
 * cancellation info. A single button either submits a cancellation after a confirm dialog or
 * revokes one. The button's selected flag records which action applies: selected offers submit,
 * and unselected offers revoke. Each of the three view-model results resets the button's text and
 * selected state, so the button follows the latest server reply.
 */
package com.sw.chatgpt.core.withdraw

import android.view.View

import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.withdraw.dialog.WithdrawAccountDialog
import com.sw.chatgpt.databinding.ActivityWithdrawBinding

/**
 * 注销账户
 */
class WithdrawAccountActivity:BaseMvvmActivity<ActivityWithdrawBinding, WithdrawViewModel>() {
    override fun getLayout(): Int = R.layout.activity_withdraw

    override fun initData() {
        initTitle("注销账户")
    }

    override fun initView() {
        viewModel.getLogoutAccountInfo()
    }

    override fun initListener() {
        binding.tvSend.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                // When the button is selected, the user must confirm through the dialog before
                // submitting. When it is unselected, revoking happens at once without
                // confirmation.
                if (binding.tvSend.isSelected){
                    DialogHelper.show(this@WithdrawAccountActivity, WithdrawAccountDialog().setListener(object :SingleListener{
                        override fun onConfirm() {
                            viewModel.getLogoutAccountTo()
                        }
                    }))
                }else{
                    viewModel.revokeLogout()
                }

            }

        })
    }

    override fun initResponseListener() {
        super.initResponseListener()

        // A successful info call shows the submit action, and a failed one shows the revoke
        // action.
        viewModel.getLogoutAccount.observe(this){
            if (it){
                binding.tvSend.text="提交申请"
                binding.tvSend.isSelected=true
            }else{
                binding.tvSend.text="撤销注销申请"
                binding.tvSend.isSelected=false
            }
        }

        viewModel.getLogoutAccountTo.observe(this){
            if (it){
                binding.tvSend.text="撤销注销申请"
                binding.tvSend.isSelected=false
            }else{
                binding.tvSend.text="提交申请"
                binding.tvSend.isSelected=true

            }
        }
        viewModel.revokeLogoutResult.observe(this){
            if (it){
                binding.tvSend.text="提交申请"
                binding.tvSend.isSelected=true
            }else{
                binding.tvSend.text="撤销注销申请"
                binding.tvSend.isSelected=false
            }
        }
    }

    override fun initResume() {
    }

    override fun initIntentData() {
    }
}
