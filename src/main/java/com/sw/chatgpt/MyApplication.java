/*
 * Sets up process-wide services when the application process starts and works out which app
 * variant is running. onCreate first stores the instance in a static field, which later static
 * helpers use as their context. It then sets up storage, toasts, downloads, logging, channel and
 * database. Next it maps the package name to a ConfigManager.app value, before initSDK reads any
 * ConfigManager values. Third-party SDKs are split into preInitSDK, which runs on every start, and
 * initSDK, which does nothing unless SpFirst.getIsKnow() is true. Per-launch flags for OCR,
 * sensitive words and AI sound are reset on each start, and the activity lifecycle tracker
 * registered here backs exitApp.
 */
package com.sw.chatgpt;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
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
import com.sw.chatgpt.chache.SpAiSound;
import com.sw.chatgpt.chache.SpFirst;
import com.sw.chatgpt.chache.SpOcr;
import com.sw.chatgpt.chache.SpReception;
import com.sw.chatgpt.chache.SpSensitiveWord;
import com.sw.chatgpt.config.APP;
import com.sw.chatgpt.config.ConfigManager;
import com.sw.chatgpt.data.AiInfoDatabase;
import com.sw.chatgpt.http.dns.DnsHelper;
import com.sw.chatgpt.util.AppFrontBackHelper;
import com.sw.chatgpt.util.DeviceUtils;
import com.sw.chatgpt.util.NeverCrash;
import com.sw.chatgpt.util.bugly.BuglyPlug;
import com.sw.chatgpt.util.share.UmSharePlug;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;
import com.umeng.umcrash.UMCrash;

import java.util.HashMap;

import org.scilab.forge.jlatexmath.core.AjLatexMath;

public class MyApplication extends BaseApplication {

    /**
     * Stays null until onCreate assigns it; getAppContext, the refresh header creator, initSDK and
     * initTbs all read the context through this field.
     */
    private static MyApplication instance;
    public static Context getAppContext() {
        return instance;
    }

    static {
        // Registered in a static block, so it is set when the class loads, before onCreate assigns
        // instance; the creator body itself runs only later, when a SmartRefreshLayout asks for a
        // header.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(Context context, @NonNull com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
                //全局设置（优先级最低）
                layout.setPrimaryColorsId(R.color.primary_bg_gray, R.color.white);//全局设置主题颜色

                // The header is built without the last-refresh time line.
                ClassicsHeader header = new ClassicsHeader(context);
                header.setEnableLastTime(false);
                // If the creator runs while instance is still null, ContextCompat.getColor fails;
                // the catch keeps header creation going, and the header keeps its default accent
                // colour.
                try {
                    header.setAccentColor(ContextCompat.getColor(instance, R.color.white));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return header;//指定为经典Header
            }
        });
    }

    /**
     * Returns null until onCreate has registered the callbacks.
     */
    public static MyActivityLifecycleCallbacks getActivityLifecycle() {
        return mActivityLifecycleHelper;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before every call below, since initSDK and initTbs reach the context only
        // through instance.
        instance = this;
        //初始化 SPUtils
        SPUtils.initContext(this);

        //初始化
        MMKV.initialize(instance);

        // 版本升级更新
        UpdateApi.init(this);
        ToastUtil.init(this); //初始化Toast
        ToastUtil.setStyle(new BlackToastStyle());
        //多进程下载
        FileDownloader.setup(instance);
        //日志打印
        KLog.init(false, "ChatGo");
        //友盟渠道设定
        ChannelHelper.init(this);

        //创建和打开数据库
        AiInfoDatabase.getInstance(getApplicationContext());

        // 配置 创意内容类型
        initApp();
        // Cleared before initSDK, so any OCR token and init flag stored later come from a request
        // made in this process; if initSDK skips its work, they stay cleared.
        SpOcr.clear();

        // preInitSDK runs on every start; initSDK may skip all of its work, depending on its
        // SpFirst guard.
        preInitSDK();
        initSDK();

        //页面栈管理
        registerActivityLifecycleCallbacks(mActivityLifecycleHelper = new MyActivityLifecycleCallbacks());
        // 初始化MathView
        AjLatexMath.init(MyApplication.this);


        // Both sensitive-word init flags read as false on every start until something in this
        // process sets them again.
        SpSensitiveWord.setWordsInit(false);
        SpSensitiveWord.setWordsType2Init(false);
        //是否开启 AI 声音
        SpAiSound.setAiSound(false);

        // Only the move to the background has work: it sets the SpReception flag to true, while
        // onFront is empty.
        new AppFrontBackHelper().register(this, new AppFrontBackHelper.OnAppStatusListener() {
            @Override
            public void onFront() {}
            @Override
            public void onBack() {
                SpReception.setCanReception(true);
            }
        });
    }


    /**
     * Public and static, so it can run outside onCreate, but it needs instance to be set first.
     * With SpFirst.getIsKnow() false, the whole call does nothing; with it true, the SDKs below
     * are set up in the order written.
     */
    public static void initSDK() {
        if (SpFirst.getIsKnow()) {
            //初始化DNS
            DnsHelper.getInstance().init(instance);
            //初始化客服
            YKFUtils.init(instance);

            // The web kernel is prepared before the other SDKs in this block; see initTbs.
            initTbs();

// 百度
            OCR.getInstance(instance).initAccessToken(new OnResultListener<AccessToken>() { // 初始化
                // The token arrives asynchronously: onResult stores it and marks OCR as
                // initialised, while onError only logs, which leaves SpOcr in the state cleared in
                // onCreate.
                @SuppressLint("SuspiciousIndentation")
                @Override
                public void onResult(AccessToken accessToken) {
                    // 调用成功，返回AccessToken对象
                String token = accessToken.getAccessToken();
                    // 调用成功后进行操作
                    SpOcr.saveOcrToken(token);
                    SpOcr.saveInit(true);
            }

            @Override
            public void onError(OCRError ocrError) {
                ocrError.printStackTrace();
                KLog.e("mira===" + "licence方式获取token失败" + ocrError.getMessage());
            }
        }, instance);  // 上下文

            //初始化分享
            UmSharePlug.getInstance().init(instance);
            //bugly初始化
            BuglyPlug.getInstance().init(instance);
            //配置讯飞appid
            String xfApp = "appid=" + ConfigManager.getInstance().getXF_APP_ID();
            // The speech SDK gets a parameter string of the form appid=<value>, with the value
            // read from ConfigManager after initApp has set ConfigManager.app.
            SpeechUtility.createUtility(instance, xfApp);
            //方式1：通过 init 方法初始化：
            RangersAppLogHelper.getInstance().init(instance, ConfigManager.getInstance().getApplogAppID());
            //巨量激活回传 初始化
            CsjActivationAnalysisReportHelper.init(ChannelHelper.getChannel(instance), ConfigManager.getInstance().getAD_ID());
            //不闪退设置
            NeverCrash.getInstance().setDebugMode(AdConfig.IS_DEBUG).setMainCrashHandler((thread, throwable) -> {
                // Main-thread crashes and uncaught crashes are handled the same way: a custom
                // crash log is written and the throwable is also posted as a caught exception to
                // the crash reporter set up above.
                UMCrash.generateCustomLog(throwable, "UmengException");
                CrashReport.postCatchedException(throwable);
            }).setUncaughtCrashHandler((thread, throwable) -> {
                UMCrash.generateCustomLog(throwable, "UmengException");
                CrashReport.postCatchedException(throwable);
            }).register(instance);
            //初始化友盟统计
            StatisticsHelper.init(DeviceUtils.getDeviceId(instance));
            // These three event helpers are each given the same AD_ID from ConfigManager.
            KsEventReportHelper.initParams(ConfigManager.getInstance().getAD_ID());
            TtEventReportHelper.initParams(ConfigManager.getInstance().getAD_ID());
            AppStoreTfHelper.init(ConfigManager.getInstance().getAD_ID());
        }
    }

    /**
     * Runs on every start, whatever SpFirst holds, so the share SDK gets a pre-initialisation even
     * when initSDK skips its full init.
     */
    private void preInitSDK() {
        //在APP启动时初始化（预初始化）umeng sdk：
        UmSharePlug.getInstance().preInit(this);
    }

    /**
     * TBS内核预加载，减少加载耗时
     */
    private static void initTbs() {
        //多进程初始化
        WebView.setDataDirectorySuffix(QbSdk.getCurrentProcessName(getAppContext()));
        // The speedy classloader and dexloader service options must be applied through
        // initTbsSettings before initX5Environment starts loading the kernel; that load is started
        // with no callback.
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        //预加载x5内核
        QbSdk.initX5Environment(getAppContext(), null);


    }


    /**
     * Assigned only when onCreate registers the callbacks; getActivityLifecycle and exitApp both
     * read it.
     */
    private static MyActivityLifecycleCallbacks mActivityLifecycleHelper;


    private void initApp() {

        String packageName = AppInfoUtils.getPackageName(instance);
        // Picks the variant from the running package name. For example, with APPLICATION_ID
        // "com.sw.aiws", the matching case sets ConfigManager.app to APP.AITextToVideo, the same
        // as this build's FLAVOR.
        switch (packageName) {
            case "com.hym.soda":
                ConfigManager.app = APP.SodaTextToVideo;
                break;
            case "com.aicreative.expert":
                ConfigManager.app = APP.AICreativeExpert;
                break;
            case "com.sw.aiws":
                ConfigManager.app = APP.AITextToVideo;
                break;
            case "com.sw.app164":
                ConfigManager.app = APP.ChatGo;
                break;
            case "com.gyb.sara":
                ConfigManager.app = APP.SaraTextToVideo;
                break;
            case "com.sw.app196":
                ConfigManager.app = APP.ChatBot;
                break;
            case "com.gyb.aizndmx":
                ConfigManager.app = APP.AIIntelligentBigModel;
                break;
            case "com.sw.app197":
                ConfigManager.app = APP.AIBaiKeXiaoNengShou;
                break;
            case "com.sw.app198":
                ConfigManager.app = APP.AICreativeMaster;
                break;
            case "com.ai.writing.assistant":
                ConfigManager.app = APP.AIWritingAssistant;
                break;
            case "com.sw.app207":
                ConfigManager.app = APP.AIAssistant;
                break;
            case "com.sw.app208":
                ConfigManager.app = APP.MChatBot;
                break;
            case "com.sw.app209":
                ConfigManager.app = APP.MAIBaiKeXiaoNengShou;
                break;
            case "com.sw.app210":
                ConfigManager.app = APP.MAIGo;
                break;
            case "com.sw.app211":
                ConfigManager.app = APP.AIGOZhiNengDaFuJiQiRen;
                break;
            case "com.sw.app212":
                ConfigManager.app = APP.AIMAXZhiNengDaFuJiQiRen;
                break;
            case "xm.ai.creative.assistant":
                ConfigManager.app = APP.AICreativeHelper;
                break;
            case "com.sw.app213":
                ConfigManager.app = APP.AIPlusIntelligentAssistant;
                break;
            case "com.sw.app218":
                ConfigManager.app = APP.AIZhiNengBaiKeQuanJie;
                break;
            case "com.sw.app219":
                ConfigManager.app = APP.AIBaiKeQuanJie;
                break;

            case "com.sw.app220":
                ConfigManager.app = APP.ChatAIZhiNengLiaoTianMaster;
                break;

            case "com.sw.app221":
                ConfigManager.app = APP.ChatRenGongZhiNengZhuShou;
                break;

            case "com.sw.app222":
                ConfigManager.app = APP.ChatAICreativeAssistant;
                break;
            case "com.sw.app223":
                ConfigManager.app = APP.AIBotCreatingRobots;
                break;
            case "com.sw.app225":
                ConfigManager.app = APP.ChatEveZhiNengLiaoTian;
                break;
            case "com.sw.app229":
                ConfigManager.app = APP.ChatZhiNao;
                break;

            case "com.sw.app230":
                ConfigManager.app = APP.AIChatMaster;
                break;

            case "com.sw.app244":
                ConfigManager.app = APP.ChatLand;
                break;

            case "com.sw.app245":
                ConfigManager.app = APP.ChatGo245;
                break;

            case "com.sw.app246":
                ConfigManager.app = APP.AIWritingGod;
                break;

            case "com.sw.app247":
                ConfigManager.app = APP.AskAI;
                break;

            case "com.sw.app249":
                ConfigManager.app = APP.ChatMoss;
                break;

            case "com.sw.app251":
                ConfigManager.app = APP.ChatBot251;
                break;

            case "com.sw.app257":
                ConfigManager.app = APP.ChatOMG;
                break;


            // A package name not listed here leaves ConfigManager.app at whatever value it already
            // had.
            default:
                break;
        }
    }

    /**
     * Delegates to the lifecycle callbacks, so onCreate must have registered them first.
     */
    public static void exitApp() {
        mActivityLifecycleHelper.exitApp();
    }


}
