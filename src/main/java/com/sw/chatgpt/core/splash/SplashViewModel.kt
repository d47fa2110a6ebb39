/*
 * Runs the splash-stage startup work: it fetches remote ad and feature switches into AdConfig,
 * logs the user in and persists the returned profile and quotas through SpUser, and loads the
 * sensitive-word lists and voice options used later on. API calls go through the BaseViewModel
 * launch helpers, and their outcomes are published through showAdResult and isLogin for the
 * activity to observe. If the ad request fails with an unexpected code, the base URLs are switched
 * once to backup hosts and the request is repeated. Word lists are downloaded on plain background
 * threads and, on any exception, rebuilt from bundled JSON assets.
 */
package com.sw.chatgpt.core.splash

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.moor.imkf.lib.utils.sharedpreferences.MoorSPUtils
import com.lanrotro.log.KLog
import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.analysis.bind_platform_info.BindPlatformInfoHelper
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.analysis.tt_event.TtEventEnum
import com.sw.basiclib.analysis.tt_event.TtEventReportHelper
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.basiclib.entity.OpenAdBean
import com.sw.basiclib.http.BaseHttpConfig
import com.sw.basiclib.http.ResponseThrowable
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.basiclib.utils.AppStoreHelper
import com.sw.basiclib.utils.ChannelHelper
import com.sw.basiclib.utils.UuidHelper
import com.sw.chatgpt.chache.SpAiSound
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.http.HttpConstant
import com.sw.chatgpt.http.RetrofitUtils
import com.sw.chatgpt.util.Base64Util
import com.sw.chatgpt.util.CommonUtil
import com.sw.chatgpt.util.DeviceUtils
import com.sw.chatgpt.util.VersionUtils
import com.sw.chatgpt.util.sensitive.SensitiveBean
import com.sw.chatgpt.util.sensitive.SensitiveArrayBean
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import com.sw.chatgpt.util.sound.AISoundUtil
import java.util.Locale
import kotlin.concurrent.thread
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

class SplashViewModel : BaseViewModel() {
    /**
     * Allows only one switch to the backup hosts per ViewModel instance. It is cleared before the
     * retry, so a second failure takes the else branch instead of recursing again.
     */
    private var errorTry = true
    /**
     * Receives the server's switch bundle on success, or null when the request failed with no
     * retry left. In both cases AdConfig.OPEN_AD has already been written when it fires.
     */
    val showAdResult = MutableLiveData<OpenAdBean?>()
    /**
     * Set to true after a successful login has stored the user, and to false when a login that is
     * not the phone-token kind fails. A failed phone-token login sets nothing here directly and
     * starts another login instead.
     */
    var isLogin = MutableLiveData<Boolean>()
    /**
     * The lambdas passed to launchOnlyData are, in order, the request, the success handler, the
     * error handler and an empty final handler.
     */
    fun showAd(activity: SplashActivity) {
        launchOnlyData({
            val params = HashMap<String, Any>()
            params["channel"] = ChannelHelper.getChannel(activity)
            // childChannel is sent only when a sub-channel exists, so the server sees no empty
            // key.
            if (!TextUtils.isEmpty(ChannelHelper.getSubChannel(activity))) {
                params["childChannel"] =
                    ChannelHelper.getSubChannel(activity)
            }
            params["appId"] = ConfigManager.getInstance().AD_ID
            params["version_code"] = VersionUtils.versionCode
            RetrofitUtils.getService(SplashService::class.java).showAd(params)
        }, {
            // Copies the server switches into the global AdConfig fields before observers are
            // notified, so code reacting to showAdResult reads the new values.
            AdConfig.OPEN_AD = it.isOpen
            AdConfig.OPEN_ALIPAY = it.isShowAlipay
            AdConfig.OPEN_SPEECH = it.isShowSpeech
            AdConfig.CUSTOMER_PHONE = it.customerPhone
            AdConfig.LIST_COUNT = it.listCount
            // Overrides the server's isOpen: ads are forced on unless this is an app-store build
            // or the channel equals that one literal name. For example, a non-store build on any
            // other channel gets OPEN_AD = true even when it.isOpen is false.
            if (!AppStoreHelper.isAppStore() && !TextUtils.equals(
                    "bytedance",
                    ChannelHelper.getChannel()
                )
            ) {
                AdConfig.OPEN_AD = true
            }
            showAdResult.value = it
        }, {
            // Codes 1, 0 and -1 are excluded from the backup switch. With any other code on the
            // first failure, the hosts are swapped and the call is repeated. Otherwise the error
            // ends the flow.
            if (errorTry && it.code != 1 && it.code != 0 && it.code != -1) {
                // The URLs must be assigned before updateRetrofit so that the rebuilt services
                // point at the backup hosts.
                BaseHttpConfig.IS_EMERGENT = true
                BaseHttpConfig.BASE_URL = "https://app.backup-host.example/"
                HttpConstant.BASE_URL = "https://api.backup-host.example/miniapp/"
                HttpConstant.BASE_URL_STREAM = "https://api.backup-host.example/miniapp/"
                RetrofitUtils.updateRetrofit()
                // Cleared before the recursive call, so a failure of the retried request falls to
                // the else branch.
                errorTry = false
                showAd(activity)
                // Runs after the Retrofit rebuild, so this report is also sent to the backup host.
                submitBackupLog()
            } else {
                // On a final failure, ads are left enabled and null is posted so the splash screen
                // can continue without a bundle.
                AdConfig.OPEN_AD = true
                showAdResult.value = null
            }

        }, {}, false)
    }

    /**
     * Builds the login parameters for the given platform, then serialises them to JSON and
     * encrypts them into the request map. On success it stores the returned profile. On failure of
     * a phone-token login (platform 5), it retries as a device-based login.
     */
    fun login(context: Context, entity: ThreePlatformUserInfoEntity) {
        launchOnlyResultBody({
            val map = HashMap<String, Any>()
            map["appId"] = ConfigManager.getInstance().AD_ID
            map["wxId"] = entity.id
            map["name"] = entity.name
            map["imgUrl"] = entity.iconUrl
            // Platforms 1, 2, 4 and 5 attach the stored userId as visitorId when it is non-zero,
            // and platform 3 never does. For example, platform 2 with a stored userId of 42 sends
            // type=2 and visitorId=42, while a stored 0 sends type=2 only. Any other platform
            // value adds no type key at all.
            when (entity.loginPlatform) {
                1 -> {
                    map["type"] = 1
                    if (SpUser.getUserInfo().userId != 0L) map["visitorId"] =
                        SpUser.getUserInfo().userId
                }
                2 -> {
                    map["type"] = 2
                    if (SpUser.getUserInfo().userId != 0L) map["visitorId"] =
                        SpUser.getUserInfo().userId
                }
                3 -> map["type"] = 3
                4 -> {
                    map["type"] = 4
                    if (SpUser.getUserInfo().userId != 0L) map["visitorId"] =
                        SpUser.getUserInfo().userId
                }
                5 -> {
                    map["type"] = 5
                    // The phone-token login sends the token saved earlier in SpUser instead of an
                    // account id.
                    map["phoneType"] = "token"
                    map["phoneToken"] = SpUser.getPhoneToken()
                    if (SpUser.getUserInfo().userId != 0L) map["visitorId"] =
                        SpUser.getUserInfo().userId
                }
            }
            map["channel"] = ChannelHelper.getChannel(context)
            if (!TextUtils.isEmpty(ChannelHelper.getSubChannel(context))) {
                map["childChannel"] =
                    ChannelHelper.getSubChannel(context)
            }
            map["brand"] = UuidHelper.getDeviceBrand()
            map["model"] = UuidHelper.getDeviceModel()
            map["version"] = UuidHelper.getSystemVersion()
            map["appVersion"] = AppInfoUtils.getVersionCode(context)
            // The map is handed to CommonUtil along with the context before serialisation, so any
            // entries it adds are part of the encrypted payload.
            CommonUtil.getDeviceCode(context, map)
            KLog.e("" + map.keys)
            // The whole parameter map is converted to JSON and encrypted into a new map. Only map2
            // is sent, never the plain map.
            val map2: HashMap<String, Any> =
                CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
            RetrofitUtils.getService(SplashService::class.java).login(map2)
        }, {
            // Every field of the response is persisted before isLogin is set, so observers that
            // react to true can read the token and limits from SpUser at once.
            SpUser.saveUserInfo(
                UserInfoEntity(
                    it.wxId,
                    it.name,
                    it.imgUrl,
                    it.appId,
                    it.type,
                    it.wordCount,
                    it.status,
                    it.outDate,
                    it.countLimit,
                    it.userId
                )
            )
            SpUser.setToken(it.token)
            SpUser.setStatus(it.status)
            SpUser.setOutDate(it.outDate)
            SpUser.setWordCount(it.wordCount)
            SpUser.setCountLimit(it.countLimit)
            SpUser.setToolLimit(it.toolLimit)
            SpUser.setAiLimit(it.aiLimit)
            SpUser.setAssistLimit(it.assistLimit)
            SpUser.setDrawLimit(it.drawLimit)
            SpUser.setCallLimit(it.callLimit)
            SpUser.setAlertCount(it.violationCount)
            SpUser.setAlertStartTime(it.violationStartTime)
            SpUser.setAlertEndTime(it.violationEndTime)
            SpUser.setAlertStatus(it.silence)
            SpUser.setPhoneToken(it.phoneToken)
            // Also stores the avatar URL under the "User_Icon" key in MoorSPUtils, separate from
            // SpUser.
            MoorSPUtils.getInstance().put("User_Icon", it.imgUrl, false)
            // Reads the token back from SpUser, so it must run after setToken above.
            BindPlatformInfoHelper.bindInfo(context, SpUser.getToken())
            // No registration or login events are reported for type 3, the kind of login that the
            // failure path falls back to.
            if (it.type != 3) {
                TtEventReportHelper.apiReport(context, TtEventEnum.REGISTER)
                TtEventReportHelper.apiReport(context, TtEventEnum.ThreePlatformAuthLogin)
            }
            isLogin.value = true
        }, {
            // Both branches show the server message. Only a platform-5 failure retries, with an
            // entity built from the device id, a generated uid, the default avatar and 3 as its
            // last argument.
            if (entity.loginPlatform != 5) {
                ToastUtil.show(it.errMsg)
                isLogin.value = false
            } else {
                ToastUtil.show(it.errMsg)
                login(
                    context, ThreePlatformUserInfoEntity(
                        DeviceUtils.getDeviceId(context), DeviceUtils.genUid(),
                        ConfigManager.getInstance().DEFAULT_HEAD, 3
                    )
                )
            }
        }, {}, false)
    }

    /**
     * 上报已切换到备用域名
     */
    private fun submitBackupLog() {
        launchNoResultBody({
            val params = HashMap<String, Any>()
            params["channel"] = ChannelHelper.getChannel()
            if (!TextUtils.isEmpty(ChannelHelper.getSubChannel())) params["childChannel"] =
                ChannelHelper.getSubChannel()
            params["appId"] = ConfigManager.getInstance().AD_ID
            RetrofitUtils.getService(SplashService::class.java).submitBackupLog(params)
        }, {}, {}, {}, false)
    }

    /**
     * Loads the voice list. A non-empty list initialises AISoundUtil and sets the flag to true. An
     * empty list or a request error leaves the flag false.
     */
    fun getAiSound() {
        launchOnlyResultBody({
            RetrofitUtils.getService(SplashService::class.java).getAiSound()
        }, {
            if (it.list?.size!! > 0) {
                AISoundUtil.initAiSound(it.list)
                SpAiSound.setAiSound(true)
            } else SpAiSound.setAiSound(false)
        }, {
            ToastUtil.show(it.errMsg)
            SpAiSound.setAiSound(false)
        }, {}, false)
    }

    /**
     * Loads the channel-specific word list into level 4 on a new thread. Any exception during the
     * download, parse or decryption switches to the same steps run on the bundled
     * channelRsaWord.json.
     */
    private fun getChannelWord(context: Context) {
        val request = Request.Builder()
            .url("https://www.words-host.example/static/word/channelRsaWord.json")
            .build()

        thread {
            try {
                //执行Call 得到response
                val response = OkHttpClient().newCall(request).execute()
                var responseBody = response.body
                val listenResponse = responseBody?.string()
                if (listenResponse != null) {
                    val level4 = HashSet<String>()
                    val wordString = Gson().fromJson(
                        listenResponse,
                        SensitiveBean::class.java
                    )
                    // The whole decrypted text is lowercased, including the JSON keys. The channel
                    // lookup below therefore matches only against lowercase keys.
                    val decryptWordStr = CryptoOffsiteUtils.getInstance()
                        .decrypt(wordString.data).lowercase(Locale.getDefault())
                    val channelWords =
                        JSONObject(decryptWordStr).optJSONArray(ChannelHelper.getChannel())
                    KLog.e("fuck=decryptWordStr=$decryptWordStr")
                    // If the channel has no array in the JSON, initLevel4 is not called and level
                    // 4 keeps whatever it held before.
                    channelWords?.let {
                        val type = object : TypeToken<List<String>>() {}.type
                        val channelList: List<String> = Gson().fromJson(it.toString(), type)
                        channelList.forEach {
                            level4.add(it)
                        }
                        SensitiveWordUtil.initLevel4(level4)
                    }
                }
            } catch (e: Exception) {
                // The fallback repeats the remote parsing exactly. An exception thrown here is not
                // caught by this block.
                val jsonData = SensitiveWordUtil.readJson(context, "channelRsaWord.json")
                val level4 = HashSet<String>()
                val wordString = Gson().fromJson(
                    jsonData, SensitiveBean::class.java
                )
                val decryptWordStr = CryptoOffsiteUtils.getInstance()
                    .decrypt(wordString.data).lowercase(Locale.getDefault())
                val channelWords =
                    JSONObject(decryptWordStr).optJSONArray(ChannelHelper.getChannel())
                KLog.e("fuck=decryptWordStr=$decryptWordStr")
                channelWords?.let {
                    val type = object : TypeToken<List<String>>() {}.type
                    val channelList: List<String> = Gson().fromJson(it.toString(), type)
                    channelList.forEach {
                        level4.add(it)
                    }
                    SensitiveWordUtil.initLevel4(level4)
                }
                e.printStackTrace()
            }
        }
    }

    /**
     * Starts two independent background loads: the channel list through getChannelWord, and the
     * general list for levels 1 to 3. There is no ordering between them, so level 4 may finish
     * before or after the others.
     */
    fun getWord(context: Context) {
        getChannelWord(context)
        val request = Request.Builder()
            .url("https://www.words-host.example/static/word/rsaWord.json")
            .build()

        thread {
            try {
                //执行Call 得到response
                val response = OkHttpClient().newCall(request).execute()
                var responseBody = response.body
                val listenResponse = responseBody?.string()
                if (listenResponse != null) {
                    val level1 = HashSet<String>()
                    val level2 = HashSet<String>()
                    val level3 = HashSet<String>()
                    // The payload's data field is decrypted, lowercased and then parsed as a
                    // SensitiveArrayBean holding three lists, type_1 to type_3.
                    val wordString = Gson().fromJson(
                        listenResponse,
                        SensitiveBean::class.java
                    )
                    val wordJson =
                        Gson().fromJson(
                            CryptoOffsiteUtils.getInstance()
                                .decrypt(wordString.data).lowercase(Locale.getDefault()), SensitiveArrayBean::class.java
                        )
                    // Copying into HashSets drops duplicate words. For example, ["ab", "ab", "cd"]
                    // becomes a level-1 set of two entries.
                    wordJson.type_1!!.forEach {
                        level1.add(it)
                    }
                    wordJson.type_2!!.forEach {
                        level2.add(it)
                    }
                    wordJson.type_3!!.forEach {
                        level3.add(it)
                    }
                    SensitiveWordUtil.initLevel1(level1)
                    SensitiveWordUtil.initLevel2(level2)
                    SensitiveWordUtil.initLevel3(level3)
                    // The init flag is set only after all three levels are loaded, so a reader
                    // that sees true can use every level.
                    SpSensitiveWord.setWordsInit(true)

                }
            } catch (e: Exception) {
                // The bundled SensitiveWord.json goes through the same decrypt and parse steps and
                // sets the same flag.
                val jsonData = SensitiveWordUtil.readJson(context, "SensitiveWord.json")
                val level1 = HashSet<String>()
                val level2 = HashSet<String>()
                val level3 = HashSet<String>()
                val wordString = Gson().fromJson(
                    jsonData, SensitiveBean::class.java
                )
                val wordJson =
                    Gson().fromJson(
                        CryptoOffsiteUtils.getInstance()
                            .decrypt(wordString.data).lowercase(Locale.getDefault()), SensitiveArrayBean::class.java
                    )
                wordJson.type_1!!.forEach {
                    level1.add(it)
                }
                wordJson.type_2!!.forEach {
                    level2.add(it)
                }
                wordJson.type_3!!.forEach {
                    level3.add(it)
                }
                SensitiveWordUtil.initLevel1(level1)
                SensitiveWordUtil.initLevel2(level2)
                SensitiveWordUtil.initLevel3(level3)
                SpSensitiveWord.setWordsInit(true)
                e.printStackTrace()
            }
        }
    }

    /**
     * Loads the reply map on a background thread. Unlike the word lists, its data field is only
     * Base64-decoded, not decrypted or lowercased.
     */
    fun getType2Word(context: Context) {
        val request = Request.Builder()
            .url("https://www.words-host.example/static/word/reply.json")
            .build()

        thread {
            try {
                //执行Call 得到response
                val response = OkHttpClient().newCall(request).execute()
                var responseBody = response.body
                val listenResponse = responseBody?.string()
                if (listenResponse != null) {
                    val wordString = Gson().fromJson(
                        listenResponse,
                        SensitiveBean::class.java
                    )
                    // The decoded text is parsed as a JSON object into a map, which is then cast
                    // to String keys and values for initWordTypeMap.
                    val wordType2 = Gson().fromJson(
                        Base64Util.decodeBase64(wordString.data),
                        HashMap::class.java
                    ) as HashMap<String, String>
                    SensitiveWordUtil.initWordTypeMap(wordType2)
                    // Set only after the map is installed. The fallback below sets it too, once
                    // SensitiveReply.json has been parsed.
                    SpSensitiveWord.setWordsType2Init(true)
                }
            } catch (e: Exception) {
                // This runs after any exception from the network or the parsing above, using the
                // same decode and parse steps on the bundled asset.
                val jsonData = SensitiveWordUtil.readJson(context, "SensitiveReply.json")
                val wordString = Gson().fromJson(
                    jsonData, SensitiveBean::class.java
                )
                val wordType2 = Gson().fromJson(
                    Base64Util.decodeBase64(wordString.data),
                    HashMap::class.java
                ) as HashMap<String, String>
                SensitiveWordUtil.initWordTypeMap(wordType2)
                SpSensitiveWord.setWordsType2Init(true)
                e.printStackTrace()
            }
        }
    }
}
