/*
 * Drives the login screen: the intent extras read in initIntentData decide the hint toast and
 * whether MainActivity opens after success. Two panels share the screen, a list of login ways and
 * a phone-plus-code form; the phone button switches to the form and both back paths switch back.
 * Third-party auth callbacks and the phone form both end in viewModel.login, and
 * initResponseListener observes its result to delete stored OAuth and finish. The 60-second timer
 * is created in initData, given its listener in initListener and started only when the captcha
 * result LiveData reports success.
 */
package com.sw.textvideo.core.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.login.ThreePlatformAuthListener
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.lanrotro.umeng.login.UmThreePlatformAuthManager
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.ChannelHelper
import com.sw.textvideo.R
import com.sw.textvideo.config.ConfigManager
import com.sw.textvideo.core.h5.H5Activity
import com.sw.textvideo.core.main.MainActivity
import com.sw.textvideo.databinding.ActivityLoginBinding
import com.sw.textvideo.util.MobileUtils

import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener

class LoginActivity : BaseMvvmActivity<ActivityLoginBinding, LoginViewModel>() {

    /**
     * Assigned in initData and given its listener in initListener; as a lateinit it throws if
     * touched before initData has run.
     */
    lateinit var timer: CountDownTimerSupport

    /**
     * Read from KEY_FROM_SPLASH. When true, a successful login opens MainActivity before
     * finishing; otherwise the screen only closes.
     */
    private var fromSplash = false
    /**
     * Read from LOGIN_TYPE, defaulting to 0; only the value 1 changes behaviour, by showing a
     * toast asking the user to log in first.
     */
    private var fromType: Int = 0

    companion object {
        const val KEY_FROM_SPLASH = "KEY_FROM_SPLASH"

        /**
         * 登录方式
         */
        private const val LOGIN_TYPE = "LOGIN_TYPE"

        /**
         * @param isFromFlash 是否从闪屏页跳转至此
         */
        @JvmStatic
        fun start(context: Activity, type: Int, isFromFlash: Boolean) {
            // Both overloads build the same intent; an Activity argument resolves to this more
            // specific overload, and any other Context to the one below.
            context.startActivity(Intent(context, LoginActivity::class.java)
                    .putExtra(LOGIN_TYPE, type)
                    .putExtra(KEY_FROM_SPLASH, isFromFlash))
        }

        /**
         * 同上
         */
        @JvmStatic
        fun start(context: Context, type: Int, isFromFlash: Boolean) {
            context.startActivity(Intent(context, LoginActivity::class.java)
                    .putExtra(LOGIN_TYPE, type)
                    .putExtra(KEY_FROM_SPLASH, isFromFlash))
        }
    }

    override fun initIntentData() {
        fromSplash = intent.getBooleanExtra(KEY_FROM_SPLASH, false)
        fromType = intent.getIntExtra(LOGIN_TYPE, 0)
    }

    override fun initData() {
        // 60000 ms in total with a tick every 1000 ms, so the send-code button counts down for
        // about sixty seconds before it is enabled again.
        timer = CountDownTimerSupport(60 * 1000, 1000)
    }

    override fun initView() {
        binding.toolbar.toolbarTitle.text = "登录方式"
        initLastLogin()
        findViewById<ImageView>(R.id.iv_app_logo).setImageResource(ConfigManager.getInstance().LOGO_RES_ID)
        if (fromType == 1) {
            ToastUtil.show("请先登录，再使用相应的AI功能")
        }
        // The account-login entry shows only when ads are off and the channel equals one of the
        // four listed names. Request code 33 is matched again in onActivityResult.
        if (!AdConfig.OPEN_AD && (TextUtils.equals("qq", ChannelHelper.channel)
                        || TextUtils.equals("oppo", ChannelHelper.channel)
                        || TextUtils.equals("vivo", ChannelHelper.channel)
                        || TextUtils.equals("huawei", ChannelHelper.channel))) {
            binding.toolbar.tvRight.visibility = View.VISIBLE
            binding.toolbar.tvRight.text = "账号登录"
            binding.toolbar.tvRight.setOnClickListener(object : OnFastClickListener() {
                override fun onViewClick(view: View) {
                    startActivityForResult(Intent(this@LoginActivity, AccountLoginActivity::class.java), 33)
                }
            })
        }
    }

    /**
     * Marks the last-used login way: 1 shows only ivWxLastLogin, 5 shows only ivPhoneLastLogin, 0
     * and 2 to 4 hide both, and any other value leaves the layout's own visibility untouched. The
     * value 5 is the type the phone form passes to viewModel.login.
     */
    private fun initLastLogin() {
        when (SpUser.getLastLogin()) {
            0 -> {
                binding.ivWxLastLogin.visibility = View.GONE
                binding.ivPhoneLastLogin.visibility = View.GONE
            }
            1 -> {
                binding.ivWxLastLogin.visibility = View.VISIBLE
                binding.ivPhoneLastLogin.visibility = View.GONE
            }
            2 -> {
                binding.ivWxLastLogin.visibility = View.GONE
                binding.ivPhoneLastLogin.visibility = View.GONE
            }
            3 -> {
                binding.ivWxLastLogin.visibility = View.GONE
                binding.ivPhoneLastLogin.visibility = View.GONE
            }
            4 -> {
                binding.ivWxLastLogin.visibility = View.GONE
                binding.ivPhoneLastLogin.visibility = View.GONE
            }
            5 -> {
                binding.ivWxLastLogin.visibility = View.GONE
                binding.ivPhoneLastLogin.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    override fun initResume() {

    }

    override fun initListener() {
        // Auth is only attempted with the agreement box checked. On completion the entity and an
        // empty code go to viewModel.login, the same call the phone form makes with a real code.
        binding.rlWxLogin.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (binding.cbInfoAgree.isChecked) {
                    UmThreePlatformAuthManager(this@LoginActivity).login(1,
                            object : ThreePlatformAuthListener {
                                override fun onAuthComplete(entity: ThreePlatformUserInfoEntity?) {
                                    viewModel.login(this@LoginActivity, entity!!, "")
                                }

                                override fun onAuthError() {
                                    ToastUtil.showAtCenter("授权失败，请稍后再试")
                                }

                                override fun onAuthCancel() {
                                    ToastUtil.showAtCenter("授权取消，请重试")
                                }
                            })
                } else {
                    ToastUtil.show("请先阅读并同意《用户协议》和《隐私政策》")
                }
            }
        })
        // Runs exactly the same auth flow as rlWxLogin, with the same type 1, from a second
        // button.
        binding.tvPhoneWxLogin.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (binding.cbInfoAgree.isChecked) {
                    UmThreePlatformAuthManager(this@LoginActivity).login(1,
                            object : ThreePlatformAuthListener {
                                override fun onAuthComplete(entity: ThreePlatformUserInfoEntity?) {
                                    viewModel.login(this@LoginActivity, entity!!, "")
                                }

                                override fun onAuthError() {
                                    ToastUtil.showAtCenter("授权失败，请稍后再试")
                                }

                                override fun onAuthCancel() {
                                    ToastUtil.showAtCenter("授权取消，请重试")
                                }
                            })
                } else {
                    ToastUtil.show("请先阅读并同意《用户协议》和《隐私政策》")
                }
            }
        })
        // Only swaps panels; the title is left as it is, and both back handlers reverse this swap.
        binding.rlPhoneLogin.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                binding.clLoginWay.visibility = View.GONE
                binding.clPhoneLogin.visibility = View.VISIBLE
            }
        })
        binding.tvUserRule.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                H5Activity.start(this@LoginActivity,
                        "http://www.sample-site.example/static/html/video_yhxy.html")
            }
        })
        binding.tvPrivacyRule.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                H5Activity.start(this@LoginActivity,
                        ConfigManager.getInstance().PRIVACY_POLICY_URL)
            }

        })
        // Sending a code needs only a valid phone number; the agreement box is checked later at
        // confirm, and the countdown starts from the send-result observer, not here.
        binding.tvSendCode.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (checkPhone()) {
                    viewModel.sendCaptcha(binding.etPhoneNum.text.toString())
                }
            }
        })
        binding.tvPhoneLoginConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The checks short-circuit, so only the first failing one shows its toast. The
                // second constructor argument is the last four characters of the number checkPhone
                // has just accepted: for 12345678901, substring(7, 11) gives 8901.
                if (checkPhone() && checkCode() && checkRule()) {
                    viewModel.login(this@LoginActivity, ThreePlatformUserInfoEntity(binding.etPhoneNum.text.toString(),
                            binding.etPhoneNum.text.toString().substring(7, 11),
                            ConfigManager.getInstance().DEFAULT_HEAD, 5), binding.etPhoneCode.text.toString())
                }
            }
        })
        timer.setOnCountDownTimerListener(object : OnCountDownTimerListener {
            // Disables the button while counting; integer division shows whole seconds, so 59999
            // ms is displayed as 59S.
            override fun onTick(millisUntilFinished: Long) {
                binding.tvSendCode.isEnabled = false
                binding.tvSendCode.text = "倒计时${millisUntilFinished / 1000}S"
            }

            // Re-enables the button so a new code can be requested.
            override fun onFinish() {
                binding.tvSendCode.isEnabled = true
                binding.tvSendCode.text = "获取验证码"
            }

            override fun onCancel() {

            }

        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // False results are ignored, leaving the screen open for another try. On true,
        // deleteQQOauth and deleteWechatOauth both run before leaving.
        viewModel.isLogin().observe(this) {
            if (it) {
                UmThreePlatformAuthManager(this@LoginActivity).deleteQQOauth(this@LoginActivity)
                UmThreePlatformAuthManager(this@LoginActivity).deleteWechatOauth(this@LoginActivity)
                // Only a login that started from the splash screen opens MainActivity; otherwise
                // finish returns to whatever started this screen.
                if (fromSplash) startActivity(MainActivity::class.java)
                finish()
            }
        }
        // The countdown starts only on a true result, so a failed send leaves the button enabled.
        viewModel.getSendCaptchaResult().observe(this) {
            if (it) {
                timer.start()
                ToastUtil.show("验证码发送成功")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to a new UmThreePlatformAuthManager before the request-code
        // check below.
        UmThreePlatformAuthManager(this).onActivityResult(requestCode, resultCode, data)
        // 账号登录页返回 33 时关闭当前页
        if (requestCode == 33 && resultCode == 33) {
            finish()
        }
    }

    override fun initToolBar() {
        // Same logic as onBackPressed: from the phone form it returns to the login-ways list and
        // resets the title; from the list it closes the screen.
        binding.toolbar.toolbar.setNavigationOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (binding.clPhoneLogin.visibility == View.VISIBLE) {
                    binding.clLoginWay.visibility = View.VISIBLE
                    binding.clPhoneLogin.visibility = View.GONE
                    binding.toolbar.toolbarTitle.text = "登录方式"
                } else {
                    finish()
                }
            }
        })
    }

    /**
     * Accepts any text of exactly 6 characters without checking what they are, so 12ab56 passes.
     * Empty input and wrong-length input get different toasts and both return false.
     */
    private fun checkCode(): Boolean {
        return if (!TextUtils.isEmpty(binding.etPhoneCode.text.toString())) {
            if (binding.etPhoneCode.text.toString().length != 6) {
                ToastUtil.showAtCenter("请输入正确的验证码")
                false
            } else {
                true
            }
        } else {
            ToastUtil.showAtCenter("请输入验证码")
            false
        }
    }

    /**
     * Empty input and input rejected by MobileUtils.isMobile each show their own toast and return
     * false.
     */
    private fun checkPhone(): Boolean {
        return if (!TextUtils.isEmpty(binding.etPhoneNum.text.toString())) {
            if (!MobileUtils.isMobile(binding.etPhoneNum.text.toString())) {
                ToastUtil.showAtCenter("请输入正确的手机号")
                false
            } else {
                true
            }
        } else {
            ToastUtil.showAtCenter("请输入手机号")
            false
        }
    }

    /**
     * Returns the agreement box state, and when it is unchecked shows the same prompt the auth
     * buttons use.
     */
    private fun checkRule(): Boolean {
        var ok = false
        if (binding.cbInfoAgree.isChecked) {
            ok = true
        } else {
            ToastUtil.show("请先阅读并同意《用户协议》和《隐私政策》")
        }
        return ok
    }

    /**
     * Mirrors the toolbar navigation handler, so the back key also steps back from the phone form
     * instead of leaving the screen.
     */
    override fun onBackPressed() {
        if (binding.clPhoneLogin.visibility == View.VISIBLE) {
            binding.clLoginWay.visibility = View.VISIBLE
            binding.clPhoneLogin.visibility = View.GONE
            binding.toolbar.toolbarTitle.text = "登录方式"
        } else {
            finish()
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_login
    }


}
