package com.sw.chatgpt.core.login

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.lanrotro.umeng.login.UmThreePlatformAuthManager
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.basiclib.utils.ChannelHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.h5.H5Activity
import com.sw.chatgpt.core.main.MainActivity
import com.sw.chatgpt.core.user.UserCenterViewModel
import com.sw.chatgpt.databinding.ActivityLoginBinding
import com.sw.chatgpt.util.Base64Util
import com.sw.chatgpt.util.MobileUtils
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener

class LoginActivity: BaseMvvmActivity<ActivityLoginBinding, UserCenterViewModel>() {
    companion object {
        const val KEY_FROM_SPLASH: String = "KEY_FROM_SPLASH"
        private const val LOGIN_TYPE = "LOGIN_TYPE"

        @JvmStatic
        fun start(context: Activity, type: Int) {
            // The caller's type is stored under LOGIN_TYPE and read back in initIntentData.
            context.startActivity(Intent(context, LoginActivity::class.java).putExtra(LOGIN_TYPE, type))
        }
    }

    lateinit var timer: CountDownTimerSupport

    var fromSplash = false

    private var fromType = 0

    override fun initIntentData() {
        // Both extras default to not-from-splash and type 0. Type 1 shows a prompt to log in
        // before using AI features.
        fromSplash = intent.getBooleanExtra(KEY_FROM_SPLASH, false)
        fromType = intent.getIntExtra(LOGIN_TYPE, 0)
    }


    override fun initData() {
        // This is a 60 s countdown ticking every second. A tick with 59000 ms left shows "倒计时59S".
        timer = CountDownTimerSupport(60 * 1000, 1000)
    }

    override fun initView() {
        binding.toolbar.toolbarTitle.text = "登录方式"
        initLastLogin()
        findViewById<ImageView>(R.id.iv_app_logo).setImageResource(ConfigManager.getInstance().LOGO_RES_ID)
        if (fromType == 1) {
            ToastUtil.show("请先登录，再使用相应的AI功能")
        }
        // The account login entry appears only when ads are off and the channel is qq, oppo, vivo
        // or huawei.
        if (!AdConfig.OPEN_AD && (TextUtils.equals("qq", ChannelHelper.getChannel()) || TextUtils.equals("oppo", ChannelHelper.getChannel()) || TextUtils.equals("vivo", ChannelHelper.getChannel()) || TextUtils.equals("huawei", ChannelHelper.getChannel()))) {
            binding.toolbar.tvRight.visibility = View.VISIBLE
            binding.toolbar.tvRight.text = "账号登录"
            binding.toolbar.tvRight.setOnClickListener(object : OnFastClickListener() {
                override fun onViewClick(view: View) {
                    startActivityForResult(
                            Intent(
                                    this@LoginActivity,
                                    AccountLoginActivity::class.java
                            ), 33
                    )
                }
            })
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_login
    }


    private fun initLastLogin() {
        val lastLogin = SpUser.getLastLogin()
        // Codes are 1 WeChat, 2 QQ, 5 phone, 4 Alipay. Codes 0 and 3 hide every marker. Any other
        // value leaves the markers as the layout sets them.
        when (lastLogin) {
            1 -> {
                //微信上次登录
                binding.ivAliLastLogin.visibility = View.GONE
                binding.ivWxLastLogin.visibility = View.VISIBLE
                binding.ivPhoneLastLogin.visibility = View.GONE
                binding.ivQqLastLogin.visibility = View.GONE
            }
            2 -> {
                //QQ上次登录
                binding.ivAliLastLogin.visibility = View.GONE
                binding.ivWxLastLogin.visibility = View.GONE
                binding.ivPhoneLastLogin.visibility = View.GONE
                binding.ivQqLastLogin.visibility = View.VISIBLE
            }
            5 -> {
                //手机号登录
                binding.ivAliLastLogin.visibility = View.GONE
                binding.ivWxLastLogin.visibility = View.GONE
                binding.ivPhoneLastLogin.visibility = View.VISIBLE
                binding.ivQqLastLogin.visibility = View.GONE
            }
            4 -> {
                //支付宝登录
                binding.ivAliLastLogin.visibility = View.VISIBLE
                binding.ivWxLastLogin.visibility = View.GONE
                binding.ivPhoneLastLogin.visibility = View.GONE
                binding.ivQqLastLogin.visibility = View.GONE
            }
            0 -> {
                binding.ivAliLastLogin.visibility = View.GONE
                binding.ivWxLastLogin.visibility = View.GONE
                binding.ivPhoneLastLogin.visibility = View.GONE
                binding.ivQqLastLogin.visibility = View.GONE
            }
            3 -> {
                binding.ivAliLastLogin.visibility = View.GONE
                binding.ivWxLastLogin.visibility = View.GONE
                binding.ivPhoneLastLogin.visibility = View.GONE
                binding.ivQqLastLogin.visibility = View.GONE
            }
            else -> {}
        }
    }

    override fun initResume() {

    }

    override fun initListener() {
        binding.rlWxLogin.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // WeChat and QQ check the agreement box inline. The result is handled by
                // wechatLoginListener or qqLoginListener.
                if (binding.cbInfoAgree.isChecked) {
                    val auth =
                            UmThreePlatformAuthManager(this@LoginActivity)
                    auth.login(1, wechatLoginListener(this@LoginActivity))

                } else {
                    ToastUtil.show("请先阅读并同意《用户协议》和《隐私政策》")
                }
            }
        })
        binding.tvQqLogin.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (binding.cbInfoAgree.isChecked) {
                    val auth =
                            UmThreePlatformAuthManager(this@LoginActivity)
                    auth.login(2, qqLoginListener(this@LoginActivity))

                } else {
                    ToastUtil.show("请先阅读并同意《用户协议》和《隐私政策》")
                }
            }
        })
        binding.tvPhoneLogin.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Opening the phone panel does not check agreement. Agreement is checked only when
                // the phone login is confirmed.
                binding.clOtherLoginWay.visibility = View.GONE
                binding.clLoginWay.visibility = View.GONE
                binding.clPhoneLogin.visibility = View.VISIBLE
            }
        })
        binding.tvAliLogin.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (checkRule()) {
                    binding.clOtherLoginWay.visibility = View.GONE
                    val auth =
                            UmThreePlatformAuthManager(this@LoginActivity)
                    // The state parameter carries the app name in Base64. The result comes back
                    // through aliAuthListener.
                    auth.auth("https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=" + Base64Util.encodeBase64(
                            AppInfoUtils.getAppName(this@LoginActivity)
                    ), "ali_auth", aliAuthListener(this@LoginActivity))
                }
            }
        })
        binding.tvUserRule.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                H5Activity.start(this@LoginActivity, "http://www.app-docs.example/static/html/ai_mzsm.html")
            }
        })
        binding.tvPrivacyRule.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                H5Activity.start(this@LoginActivity, ConfigManager.getInstance().PRIVACY_POLICY_URL)
            }
        })
        binding.tvSendCode.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (checkPhone()) {
                    viewModel.sendCaptcha(binding.etPhoneNum.text.toString())
                }
            }
        })
        binding.tvPhoneLoginConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Checks run in order and stop at the first failure, so only one toast shows at a
                // time.
                if (checkPhone() && checkCode() && checkRule()) {
                    // Characters 7 to 10 of the number become the display name, so 13800001234
                    // gives 1234. This runs after checkPhone(), and substring throws if the text
                    // is shorter than 11 characters.
                    viewModel.login(this@LoginActivity, ThreePlatformUserInfoEntity(binding.etPhoneNum.text.toString(), binding.etPhoneNum.text.toString().substring(7, 11), ConfigManager.getInstance().DEFAULT_HEAD, 5), binding.etPhoneCode.text.toString())
                }
            }
        })
        timer.setOnCountDownTimerListener(object : OnCountDownTimerListener {
            override fun onTick(millisUntilFinished: Long) {
                // The button is disabled again on every tick, so it cannot be tapped until
                // onFinish re-enables it.
                binding.tvSendCode.isEnabled = false
                binding.tvSendCode.text = "倒计时" + millisUntilFinished / 1000 + "S"
            }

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
        viewModel.isLogin().observe(this, {
            if (it) {
                // Once logged in, the cached QQ and WeChat authorizations are deleted, so a later
                // login with those platforms asks for authorization again.
                UmThreePlatformAuthManager(
                    this
                ).deleteQQOauth(this)
                UmThreePlatformAuthManager(
                    this
                ).deleteWechatOauth(this)
                // MainActivity opens only when this screen came from the splash. Otherwise
                // finishing returns to whichever screen opened it.
                if (fromSplash) {
                    startActivity(MainActivity::class.java)
                }
                finish()
            }
        })
        viewModel.getGetAlipayInfoResult().observe(this, {
            if (it?.alipayUserInfo != null) {
                // Only alipayUserInfo is null-checked. A null userId, nickName or avatar makes !!
                // throw. Alipay login passes an empty code and type 4, which matches the "4" case
                // in initLastLogin.
                viewModel.login(this, ThreePlatformUserInfoEntity(it.alipayUserInfo?.userId!!,  it.alipayUserInfo?.nickName!!, it.alipayUserInfo?.avatar!!, 4), "")
            }
        })
        viewModel.getSendCaptchaResult().observe(this, {
            if (it) {
                // The countdown starts only after the captcha is sent successfully, so after a
                // failed send the button stays enabled for a retry.
                timer.start()
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the auth manager first, whatever the request code, so third-party
        // SDK callbacks still complete. The account-login check below only adds a finish.
        UmThreePlatformAuthManager(this).onActivityResult(
                requestCode,
                resultCode,
                data
        )
        when (requestCode) {
            // AccountLoginActivity is started with request code 33. It must also return result
            // code 33 for this screen to close; any other result keeps it open.
            33 -> if (resultCode == 33) {
                finish()
            }
        }
    }

    override fun initToolBar() {
        // The toolbar back button does the same as onBackPressed, and the two must stay in sync.
        // From the phone panel it returns to the method list instead of closing.
        binding.toolbar.toolbar.setNavigationOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (binding.clPhoneLogin.visibility == View.VISIBLE) {
                    binding.clLoginWay.visibility = View.VISIBLE
                    binding.clPhoneLogin.visibility = View.GONE
                    binding.clOtherLoginWay.visibility = View.VISIBLE
                    binding.toolbar.toolbarTitle.text = "登录方式"
                } else {
                    finish()
                }
            }
        })
    }

    private fun checkCode(): Boolean {
        return if (!TextUtils.isEmpty(binding.etPhoneCode.text.toString())) {
            // A code must be exactly 6 characters. Content is not checked here.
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

    private fun checkPhone(): Boolean {
        return if (!TextUtils.isEmpty(binding.etPhoneNum.text.toString())) {
            // An empty field and an invalid number get different toasts. Both return false.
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

    private fun checkRule(): Boolean {
        return if (binding.cbInfoAgree.isChecked) {
            true
        } else {
            ToastUtil.show("请先阅读并同意《用户协议》和《隐私政策》")
            false
        }
    }

    override fun onBackPressed() {
        // When the phone panel is showing, back restores the login-method views and the title.
        // Otherwise it closes the screen.
        if (binding.clPhoneLogin.visibility == View.VISIBLE) {
            binding.clLoginWay.visibility = View.VISIBLE
            binding.clPhoneLogin.visibility = View.GONE
            binding.clOtherLoginWay.visibility = View.VISIBLE
            binding.toolbar.toolbarTitle.text = "登录方式"
        } else {
            finish()
        }
    }
}
