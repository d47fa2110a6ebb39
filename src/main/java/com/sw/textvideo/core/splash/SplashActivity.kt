/*
 * Runs the launch sequence. On the first launch a disclaimer must be accepted; cancelling and then
 * declining the follow-up tip exits the process. Next it may request permissions, and every
 * outcome leads to init. init reports activation, records a register time and asks the view model
 * for the startup config and word data. When the config result arrives, HTTP settings are rebuilt
 * and toMain logs in with saved user info or a device-based identity. The login result opens the
 * guide, the main screen or the login screen, then finishes this activity.
 */
package com.sw.textvideo.core.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View

import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.OaidHelper
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.lanrotro.update_app.sp.SpUpdatePermission
import com.sw.basiclib.advertisement.cache.SpRetained
import com.sw.basiclib.analysis.appstore.AppStoreTfHelper
import com.sw.basiclib.analysis.check_relation.CheckRelationHelper
import com.sw.basiclib.analysis.csj_active.CsjActivationAnalysisReportHelper
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.SpPermission
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.utils.AppStoreHelper
import com.sw.textvideo.MyApplication
import com.sw.textvideo.R
import com.sw.textvideo.chache.SpFirst
import com.sw.textvideo.chache.SpGuide
import com.sw.textvideo.config.ConfigManager
import com.sw.textvideo.core.guide_new.NewGuideActivity
import com.sw.textvideo.core.login.LoginActivity
import com.sw.textvideo.core.main.MainActivity
import com.sw.textvideo.core.splash.dialog.CancelDisclaimerTipDialog
import com.sw.textvideo.core.splash.dialog.DisclaimerDialog
import com.sw.textvideo.databinding.ActivitySplashBinding
import com.sw.textvideo.http.HttpConfig
import com.sw.textvideo.http.RetrofitUtils
import com.sw.textvideo.interface_.OppositeListener
import com.sw.textvideo.util.DeviceUtils
import com.sw.textvideo.util.UmThreePlatformAuthManager

import kotlin.system.exitProcess

class SplashActivity : BaseMvvmActivity<ActivitySplashBinding, SplashViewModel>() {

    override fun getLayout(): Int = R.layout.activity_splash

    override fun initIntentData() {

    }

    /**
     * Back is ignored, so the splash can only be left by the routing below or by exiting.
     */
    override fun onBackPressed() {
        //屏蔽返回键
    }

    override fun initResume() {

    }

    override fun initListener() {

    }

    override fun initData() {

    }

    /**
     * The disclaimer flag is set only on confirm, so every later launch goes straight to the
     * permission-or-init choice.
     */
    override fun initView() {
        if (!SpFirst.getIsKnow()) {
            showDisclaimerDialog()
        } else {
            if(isShowPermission()){
                preInit()
            }else{
                init()
            }
        }
    }

    /**
     * Permissions are requested only when SpPermission allows it and AppStoreHelper.isAppStore()
     * is false.
     */
    private fun isShowPermission():Boolean{
        return SpPermission.isShowPermission() && !AppStoreHelper.isAppStore()
    }

    fun showDisclaimerDialog() {
        DialogHelper.show(this, DisclaimerDialog()
            .setCanBack(false)
            .setListener(object : OppositeListener {
                override fun onConfirm() {
                    SpFirst.saveIKnow(true)
                    MyApplication.initSDK()
                    if (isShowPermission()) {
                        preInit()
                    } else {
                        init()
                    }
                }

                override fun onCancel() {
                    DialogHelper.show(this@SplashActivity, CancelDisclaimerTipDialog()
                        .setCanBack(false)
                        .setListener(object : OppositeListener {
                            override fun onConfirm() {
                                // Confirming the tip reopens the disclaimer, so the user loops
                                // until they accept or exit.
                                showDisclaimerDialog()
                            }

                            override fun onCancel() {
                                exitProcess(0)
                            }
                        })
                    )
                }
            }))
    }

    //获取权限
    private fun preInit() {
        // The request is asynchronous, so the two saves below run before the user answers. The
        // time is stored even if the dialog is dismissed.
        initWithPermissionWithPermissionCheck()
        //保存申请过权限
        SpPermission.saveShowPermissionTime()
        SpUpdatePermission.saveShowPermissionStorage()
    }

    //权限回调处理方法
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Forwards to the dispatcher extension of the same name. Kotlin chooses it by its
        // two-argument signature, so this is not recursion.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // NOTE: delegate the permission handling to the dispatcher
        onRequestPermissionsResult(requestCode, grantResults)
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    private fun init() {
        OaidHelper.getOaid(this@SplashActivity)

        CsjActivationAnalysisReportHelper.reportActivation(this)

        // The register time is written once, on the first init that finds none saved.
        if (!SpRetained.isSaveRegisterTime()) {
            SpRetained.saveRegisterTime()
        }

        requestShowAd()
    }

    //请求资讯数据
    private fun requestShowAd(){
        viewModel.showAd(this@SplashActivity)

        // Only the two word requests are inside the try; an exception thrown by showAd is not
        // caught here.
        try {
            viewModel.getWord(this@SplashActivity)
            viewModel.getType2Word(this@SplashActivity)
        }catch (e: Exception) {
            e.stackTrace
        }
    }

    //获得权限后初始化
    @SuppressLint("NeedOnRequestPermissionsResult")
    fun initWithPermission() {
        init()
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // For each config result, the timeout is set to 60 and Retrofit and HTTP are rebuilt
        // before toMain sends the login request.
        viewModel.showAdResult.observe(this) {
            HttpConfig.TIME_OUT = 60
            RetrofitUtils.updateRetrofit()
            HttpConfig.initHttp()
            toMain()
        }
        // A logged-in user sees the new guide only the first time, because its flag is saved
        // before it opens, and the main screen after that. Otherwise the login screen opens with
        // the arguments 1 and true.
        viewModel.isLogin().observe(this) {
            if (it) {
                if (!SpGuide.getGuide()){
                    SpGuide.saveGuide(true)
                    startActivity(NewGuideActivity::class.java)
                }else{
                    startActivity(MainActivity::class.java)
                }

                finish()
            } else {
                //跳转到登入
                ToastUtil.show("亲亲~请先登录哦~")
                LoginActivity.start(this@SplashActivity, 1,true)
                finish()
            }
        }
    }

    private fun toMain() {
        CheckRelationHelper.checkRelation(
            this@SplashActivity,
            ConfigManager.getInstance().getAD_ID()
        ) {
            AppStoreTfHelper.init(ConfigManager.getInstance().getAD_ID())
            binding.flContainer.visibility = View.GONE
            // A saved account logs in with its stored profile. Otherwise a guest identity is built
            // from the device id, a generated uid, the default avatar and type 3.
            if (SpUser.checkLogin()) {
                viewModel.login(
                    this@SplashActivity,
                    ThreePlatformUserInfoEntity(
                        SpUser.getUserInfo().wxId,
                        SpUser.getUserInfo().name,
                        SpUser.getUserInfo().imgUrl,
                        SpUser.getUserInfo().type
                    )
                )
            } else {
                viewModel.login(
                    this@SplashActivity, ThreePlatformUserInfoEntity(
                        DeviceUtils.getDeviceId(this@SplashActivity),
                        DeviceUtils.genUid(),
                        ConfigManager.getInstance().getDEFAULT_HEAD(),
                        3
                    )
                )
            }
        }
    }

    /**
     * A denial does not block startup; init runs just as it does after a grant.
     */
    fun onPermissionDenied() {
        init()
    }

    fun onPermissionNeverAskAgain() {
        init()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Activity results are handed to a new UmThreePlatformAuthManager built for this activity.
        UmThreePlatformAuthManager(this@SplashActivity).onActivityResult(
            requestCode,
            resultCode,
            data
        )
    }
}
