package com.sw.chatgpt.core.splash

import android.content.Context
import android.content.Intent
import android.view.View

import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.OaidHelper
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.lanrotro.update_app.sp.SpUpdatePermission
import com.sw.basiclib.advertisement.cache.SpRetained
import com.sw.basiclib.analysis.csj_active.CsjActivationAnalysisReportHelper
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.SpPermission
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.utils.AppStoreHelper
import com.sw.chatgpt.MyApplication
import com.sw.chatgpt.R
import com.sw.chatgpt.chache.SpFirst
import com.sw.chatgpt.chache.SpGuide
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.guide.GuideActivity
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.chatgpt.core.main.MainActivity
import com.sw.chatgpt.core.splash.dialog.CancelDisclaimerTipDialog
import com.sw.chatgpt.core.splash.dialog.DisclaimerDialog
import com.sw.chatgpt.databinding.ActivitySplashBinding
import com.sw.chatgpt.http.HttpConfig
import com.sw.chatgpt.http.RetrofitUtils
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.DeviceUtils
import com.sw.chatgpt.util.UmThreePlatformAuthManager

/**
 * Launch screen: shows the disclaimer on first run, optionally asks for permissions, then loads
 * the ad config and logs in before routing to the main or login screen.
 */
class SplashActivity : BaseMvvmActivity<ActivitySplashBinding, SplashViewModel>() {

    override fun getLayout() = R.layout.activity_splash

    /**
     * Back is swallowed so the user cannot leave before the disclaimer and login flow finish.
     */
    override fun onBackPressed() {}

    override fun initView() {
        // Until the disclaimer is accepted, nothing else runs; the SDK is initialised only after
        // acceptance.
        if (!SpFirst.getIsKnow()) {
            showDisclaimerDialog()
        } else {
            if (isShowPermission()) {
                preInit()
            } else {
                init()
            }
        }
    }

    /**
     * Permissions are only requested when the saved flag allows it and the build is not an
     * app-store build.
     */
    private fun isShowPermission() = SpPermission.isShowPermission() && !AppStoreHelper.isAppStore()

    private fun showDisclaimerDialog() {
        DialogHelper.show(
            this,
            DisclaimerDialog().setCanBack(false)
                .setListener(object : OppositeListener {
                    override fun onConfirm() {
                        // The acceptance flag is saved before SDK init, so later launches skip the
                        // dialog and go straight to the permission or init step.
                        SpFirst.saveIKnow(true)
                        MyApplication.initSDK()
                        if (isShowPermission()) {
                            preInit()
                        } else {
                            init()
                        }
                    }

                    override fun onCancel() {
                        // Declining does not exit at once: a second dialog offers to show the
                        // disclaimer again or to finish the activity.
                        DialogHelper.show(
                            this@SplashActivity,
                            CancelDisclaimerTipDialog().setCanBack(false).setListener(
                                object : OppositeListener {
                                    override fun onConfirm() {
                                        showDisclaimerDialog()
                                    }

                                    override fun onCancel() {
                                        finish()
                                    }
                                }
                            )
                        )
                    }
                })
        )
    }

    private fun preInit() {
        // The permission result is delivered asynchronously; the save calls below run right after
        // the request, not after the user answers.
        initWithPermissionWithPermissionCheck()
        SpPermission.saveShowPermissionTime()
        SpUpdatePermission.saveShowPermissionStorage()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards to the generated two-argument overload, which dispatches to initWithPermission,
        // onPermissionDenied or onPermissionNeverAskAgain.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Granted, denied and never-ask-again all continue to init, so a refusal never blocks startup.
     */
    fun initWithPermission() {
        init()
    }

    fun onPermissionDenied() {
        init()
    }

    fun onPermissionNeverAskAgain() {
        init()
    }

    private fun init() {
        OaidHelper.getOaid(this)
        // 上报激活数据
        CsjActivationAnalysisReportHelper.reportActivation(this)
        // 保存注册时间
        if (!SpRetained.isSaveRegisterTime()) {
            SpRetained.saveRegisterTime()
        }
        requestShowAd()
    }

    private fun requestShowAd() {
        // showAdResult drives the rest of the flow; the other three requests run in parallel and
        // nothing here waits for them.
        getViewModel().showAd(this)
        getViewModel().getAiSound()
        getViewModel().getWord(this)
        getViewModel().getType2Word(this)
    }

    override fun initData() {
    }

    override fun initIntentData() {
    }

    override fun initListener() {
    }

    override fun initResume() {
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // After the splash request the HTTP timeout is raised to 60 and Retrofit rebuilt, so later
        // requests use the new settings.
        getViewModel().showAdResult.observe(this) {
            HttpConfig.TIME_OUT = 60
            RetrofitUtils.updateRetrofit()
            HttpConfig.initHttp()

            toMain()
        }
        getViewModel().isLogin().observe(this) {
            if (it) {
                // On the first login, the guide activity is started after MainActivity so it sits
                // on top of it.
                if (!SpGuide.getGuide()) {
                    SpGuide.saveGuide(true)
                    startActivity(MainActivity::class.java)
                    startActivity(GuideActivity::class.java)
                } else {
                    startActivity(MainActivity::class.java)
                }
                finish()
            } else {
                ToastUtil.show("亲亲~请先登录哦~")
                startActivity(
                    Intent(this, LoginActivity::class.java).putExtra(
                        "KEY_FROM_SPLASH",
                        true
                    )
                )
                finish()
            }
        }
    }

    private fun toMain() {
        binding.flContainer.visibility = View.GONE
        // A stored user logs in with its saved profile; otherwise a device-based guest entity with
        // type 3 and the default avatar is sent.
        if (SpUser.checkLogin()) {
            getViewModel().login(
                this, ThreePlatformUserInfoEntity(
                    SpUser.getUserInfo().wxId,
                    SpUser.getUserInfo().name,
                    SpUser.getUserInfo().imgUrl,
                    SpUser.getUserInfo().type,
                )
            )
        } else {
            getViewModel().login(
                this, ThreePlatformUserInfoEntity(
                    DeviceUtils.getDeviceId(this),
                    DeviceUtils.genUid(),
                    ConfigManager.getInstance().DEFAULT_HEAD,
                    3
                )
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes activity results to the third-party auth manager so platform login callbacks
        // arrive.
        UmThreePlatformAuthManager(this).onActivityResult(requestCode, resultCode, data)
    }
}
