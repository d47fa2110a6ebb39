/*
 * Runs process-wide startup: it stores the Application as a static context and initializes
 * storage, toasts, downloads, logging and channel info. It then picks the ConfigManager app from
 * the package name and registers lifecycle and foreground/background listeners. Third-party SDK
 * setup sits in initSDK, which does nothing until SpFirst.getIsKnow() returns true, while
 * preInitSDK always runs. A static block installs the default pull-to-refresh header before
 * onCreate, and several session flags are reset to false on each process start.
 */
package com.sw.textvideo;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.iflytek.cloud.SpeechUtility;
import com.liulishuo.filedownloader.FileDownloader;
import com.moor.imkf.utils.YKFUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.lanrotro.log.KLog;
import com.lanrotro.toast.ToastUtil;
import com.lanrotro.toast.style.BlackToastStyle;
import com.lanrotro.umeng.statistics.StatisticsHelper;
import com.lanrotro.update_app.UpdateApi;
import com.sw.basiclib.advertisement.config.AdConfig;
import com.sw.basiclib.analysis.appstore.AppStoreTfHelper;
import com.sw.basiclib.analysis.csj_active.CsjActivationAnalysisReportHelper;
import com.sw.basiclib.analysis.ks_event.KsEventReportHelper;
import com.sw.basiclib.analysis.tt_active.RangersAppLogHelper;
import com.sw.basiclib.analysis.tt_event.TtEventReportHelper;
import com.sw.basiclib.base.BaseApplication;
import com.sw.basiclib.utils.AppInfoUtils;
import com.sw.basiclib.utils.ChannelHelper;
import com.sw.basiclib.utils.SPUtils;
import com.sw.textvideo.chache.SpAiSound;
import com.sw.textvideo.chache.SpFirst;
import com.sw.textvideo.chache.SpOcr;
import com.sw.textvideo.chache.SpReception;
import com.sw.textvideo.chache.SpSensitiveWord;
import com.sw.textvideo.config.APP;
import com.sw.textvideo.config.ConfigManager;
import com.sw.textvideo.data.AiInfoDatabase;
import com.sw.textvideo.http.dns.DnsHelper;
import com.sw.textvideo.util.AppFrontBackHelper;
import com.sw.textvideo.util.DeviceUtils;
import com.sw.textvideo.util.NeverCrash;
import com.sw.textvideo.util.bugly.BuglyPlug;
import com.sw.textvideo.util.share.UmSharePlug;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;

import org.scilab.forge.jlatexmath.core.AjLatexMath;

/**
 * FileName      : MyApplication
 * Description   : 应用基类
 */
public class MyApplication extends BaseApplication {

    private static MyApplication instance;
    private static MyActivityLifecycleCallbacks mActivityLifecycleHelper;

    /**
     * Returns null until onCreate has assigned instance.
     */
    public static Context getAppContext() {
        return instance;
    }

    public static MyActivityLifecycleCallbacks getActivityLifecycle() {
        return mActivityLifecycleHelper;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any other step, since MMKV, initSDK and initTbs all read instance or
        // getAppContext().
        instance = this;

        SPUtils.initContext(this);
        MMKV.initialize(instance);
        UpdateApi.init(this);

        // 初始化toast
        ToastUtil.init(this);
        ToastUtil.setStyle(new BlackToastStyle());

        FileDownloader.setup(instance);

        KLog.init(false, "AiTextToVideo");
        // Must come before initSDK, which reads ChannelHelper.getChannel(instance).
        ChannelHelper.init(this);

        // 初始化数据库
        AiInfoDatabase.getInstance(getApplicationContext());

        // Runs before initSDK, which reads ConfigManager ids; a package name outside the four
        // cases leaves ConfigManager.app unchanged.
        initApp();
        SpOcr.clear();

        preInitSDK();
        initSDK();

        registerActivityLifecycleCallbacks(mActivityLifecycleHelper = new MyActivityLifecycleCallbacks());

        AjLatexMath.init(instance);

        // These flags are cleared on every cold start, so any true value lasts only for one
        // process.
        SpSensitiveWord.setWordsInit(false);
        SpSensitiveWord.setWordsType2Init(false);
        SpAiSound.setAiSound(false);

        //切换前后台监听
        new AppFrontBackHelper().register(this, new AppFrontBackHelper.OnAppStatusListener() {
            @Override
            public void onFront() {

            }

            @Override
            public void onBack() {
                // Only moving to the background sets the flag; coming back to the front does
                // nothing here.
                SpReception.setCanReception(true);
            }
        });
    }

    public static void initSDK() {
        // When the flag is false every step below is skipped, and since the method is public and
        // static it can be called again after the flag changes. The crash setup inside forwards
        // both main-thread and uncaught throwables to Bugly as caught exceptions, with debug mode
        // taken from AdConfig.IS_DEBUG.
        if (SpFirst.getIsKnow()) {
            DnsHelper.getInstance().init(instance);
            YKFUtils.init(instance);// 初始化七陌sdk
            initTbs();// 初始化x5浏览器

            UmSharePlug.getInstance().init(instance);// 初始化U-Share SDK

            BuglyPlug.getInstance().init(instance);// 初始化bugly

            String appid = ConfigManager.getInstance().getXF_APP_ID();
            // The speech SDK takes its id as a single "appid=<id>" string, so an id of "x1" gives
            // "appid=x1".
            String param = "appid=" + appid;
            SpeechUtility.createUtility(instance, param);

            RangersAppLogHelper.getInstance().init(instance, ConfigManager.getInstance().getApplogAppID());

            CsjActivationAnalysisReportHelper.init(ChannelHelper.getChannel(instance), ConfigManager.getInstance().getAD_ID());

            // 配置崩溃处理，崩溃信息上报到bugly
            NeverCrash.getInstance()
                    .setDebugMode(AdConfig.IS_DEBUG)
                    .setMainCrashHandler((thread, throwable) ->
                            CrashReport.postCatchedException(throwable))
                    .setUncaughtCrashHandler((thread, throwable) ->
                            CrashReport.postCatchedException(throwable))
                    .register(instance);// 注册崩溃回调

            StatisticsHelper.init(DeviceUtils.getDeviceId(instance));

            KsEventReportHelper.initParams(ConfigManager.getInstance().getAD_ID());
            TtEventReportHelper.initParams(ConfigManager.getInstance().getAD_ID());

            AppStoreTfHelper.init(ConfigManager.getInstance().getAD_ID());
        }
    }

    private void preInitSDK() {
        // Runs on every start, outside the SpFirst gate that guards full initialization.
        UmSharePlug.getInstance().preInit(this);
    }

    // 初始化x5浏览器设置
    private static void initTbs() {
        // x5内核初始化接口
        WebView.setDataDirectorySuffix(QbSdk.getCurrentProcessName(getAppContext()));

        // The suffix set above keys the WebView data directory to the current process name,
        // because Android does not let processes share one. This settings map is applied before
        // initX5Environment, which is given no callback.
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);

        QbSdk.initX5Environment(getAppContext(), null);
    }

    private void initApp() {
        switch (AppInfoUtils.getPackageName(instance)) {
            case "com.sw.aiws":
                ConfigManager.app = APP.AITextToVideo;
                break;

            case "com.gxyh.aidjtg":
                ConfigManager.app = APP.AIDuanJuTuiGuangHelper;
                break;

            case "com.gyb.sara":
                ConfigManager.app = APP.SaraTextToVideo;
                break;

            case "com.cx.sora":
                ConfigManager.app = APP.SoraTextToVideo;
                break;
        }
    }

    public static void exitApp() {
        // Requires onCreate to have run, as mActivityLifecycleHelper is assigned there.
        mActivityLifecycleHelper.exitApp();
    }

    static {
        // 下拉刷新控件设置
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            // Called whenever a refresh layout needs a header, long after this static block ran at
            // class load. The accent colour is read through instance, and any failure there is
            // printed, leaving the header with its default accent.
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.primary_bg_gray, R.color.white);

                ClassicsHeader mClassicsHeader = new ClassicsHeader(context);
                mClassicsHeader.setEnableLastTime(false);

                try {
                    mClassicsHeader.setAccentColor(ContextCompat.getColor(instance, R.color.white));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return mClassicsHeader;
            }
        });
    }
}
