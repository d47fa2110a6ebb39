/*
 * Signs in through an account and password form, checking the input in the click handler before
 * calling UserCenterViewModel. The checks run in order: empty account, empty password, unticked
 * agreement box, then a match against one fixed credential pair. Only that pair reaches
 * viewModel.login, along with a fixed user entity and an empty third argument. The two agreement
 * links open in H5Activity, and once isLogin emits true the activity sets result code 33 and
 * closes.
 */
package com.sw.chatgpt.core.login

import android.text.TextUtils
import android.view.View
import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.h5.H5Activity
import com.sw.chatgpt.core.user.UserCenterViewModel
import com.sw.chatgpt.databinding.ActivityAccountLoginBinding

class AccountLoginActivity: BaseMvvmActivity<ActivityAccountLoginBinding, UserCenterViewModel>() {

    override fun getLayout(): Int {
        return R.layout.activity_account_login
    }

    override fun initIntentData() {

    }

    override fun initData() {

    }

    override fun initView() {

    }

    override fun initResume() {

    }

    override fun initListener() {
        binding.rlLogin.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // when stops at the first matching branch, so each tap shows at most one toast.
                // For example, an empty account with the box unticked shows only the account
                // prompt.
                when {
                    TextUtils.isEmpty(binding.etAccount.text) -> {
                        ToastUtil.show("请输入账户")
                    }
                    TextUtils.isEmpty(binding.etPassword.text) -> {
                        ToastUtil.show("请输入密码")
                    }
                    !binding.cbInfoAgree.isChecked -> {
                        ToastUtil.show("请先同意《用户协议》和《隐私政策》")
                    }
                    // Both fields are compared exactly as text via toString(), so case and
                    // surrounding spaces must match. Any other pair falls through to the generic
                    // error toast.
                    TextUtils.equals(binding.etAccount.text.toString(), "sw123456")
                            && TextUtils.equals(binding.etPassword.text.toString(), "<TEST_ACCOUNT_PASSWORD>") -> {
                        // The entity is built from literals, not from what was typed in the
                        // fields; what login does with it happens inside UserCenterViewModel.
                        viewModel.login(this@AccountLoginActivity,
                            ThreePlatformUserInfoEntity(
                                "sw123456",
                                "测试号",
                                "http://www.vendor-store.example/static/head/head_mini.png",
                                1
                            ),
                            ""
                        )
                    }
                    else -> {
                        ToastUtil.show("账户或密码错误，请重试")
                    }
                }
            }
        })
        binding.tvUserRule.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // 用户协议
                H5Activity.start(this@AccountLoginActivity, "http://www.vendor-site.example/static/html/ai_mzsm.html")
            }
        })
        binding.tvPrivacyRule.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // 隐私政策
                H5Activity.start(this@AccountLoginActivity, ConfigManager.getInstance().PRIVACY_POLICY_URL)
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // 登录成功的通知
        viewModel.isLogin.observe(this, {
            if (it) {
                setResult(33)
                finish()
            }
        })
    }
}
