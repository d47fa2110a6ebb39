/*
 * Runs an account-and-password sign-in screen. The login button checks the account field, the
 * password field and the agreement checkbox in that order, and shows a toast for the first one
 * that fails. Only one fixed account and password pair goes on to the view model's login call,
 * which receives a prebuilt user entity. When the view model's isLogin flag turns true, the screen
 * returns a result code and closes.
 */
package com.sw.textvideo.core.login

import android.text.TextUtils
import android.view.View
import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.config.ConfigManager
import com.sw.textvideo.core.h5.H5Activity
import com.sw.textvideo.databinding.ActivityAccountLoginBinding

class AccountLoginActivity : BaseMvvmActivity<ActivityAccountLoginBinding, LoginViewModel>() {

    override fun getLayout(): Int {
        return R.layout.activity_account_login
    }

    override fun initIntentData() {
    }

    override fun initData() {
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // The observer is tied to this activity's lifecycle, and a false value leaves the screen
        // open.
        viewModel.isLogin.observe(this, {
            // The result code 33 is set before finish so that the caller receives it.
            if (it) {
                // 反馈登录成功
                setResult(33)
                finish()
            }
        })
    }

    override fun initView() {
    }

    override fun initResume() {
    }

    override fun initListener() {
        binding.rlLogin.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // With both fields empty, only the account prompt appears. TextUtils.isEmpty
                // counts null or zero-length text as empty, so whitespace-only input passes this
                // check.
                if (TextUtils.isEmpty(binding.etAccount.text)) {
                    ToastUtil.show("请输入账户")
                } else if (TextUtils.isEmpty(binding.etPassword.text)) {
                    ToastUtil.show("请输入密码")
                } else if (!binding.cbInfoAgree.isChecked) {
                    ToastUtil.show("请先同意《用户协议》和《隐私政策》")
                } else if (TextUtils.equals(binding.etAccount.text, "sw123456") && TextUtils.equals(
                        binding.etPassword.text,
                        "sw123456"
                    )
                ) {
                    // 仅支持测试账号登录
                    viewModel.login(
                        this@AccountLoginActivity, ThreePlatformUserInfoEntity(
                            "sw123456", "测试号",
                            "http://www.textvideo.example/static/head/head_mini.png", 1
                        ), ""
                    )
                } else {
                    // Any filled-in pair that does not match exactly, including a difference in
                    // letter case, ends here.
                    ToastUtil.show("账户或密码错误，请重试")
                }
            }
        })
        binding.tvUserRule.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                H5Activity.start(this@AccountLoginActivity, "http://www.textvideo.example/static/html/video_yhxy.html")
            }
        })
        binding.tvPrivacyRule.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The privacy URL is read from ConfigManager on each click, not when the listener
                // is set.
                H5Activity.start(this@AccountLoginActivity, ConfigManager.getInstance().PRIVACY_POLICY_URL)
            }
        })
    }
}
