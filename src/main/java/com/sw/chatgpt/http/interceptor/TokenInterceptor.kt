/*
 * Re-logs the user in from inside OkHttp's body logging. The logger returned by interceptor()
 * scans each logged line for a marker text. When the marker appears, it calls login with either
 * the stored profile or a fresh visitor identity. login turns that identity, the stored user id,
 * and the channel and device details into a map, encrypts its JSON and posts it. A successful
 * reply is written field by field into SpUser, and platform binding then reads the new token back
 * from SpUser; a failed phone login (platform 5) starts one visitor login in its place.
 */
package com.sw.chatgpt.http.interceptor

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.moor.imkf.lib.utils.sharedpreferences.MoorSPUtils
import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.analysis.bind_platform_info.BindPlatformInfoHelper
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.http.ClassCallBack
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.basiclib.utils.ChannelHelper
import com.sw.basiclib.utils.UuidHelper
import com.sw.chatgpt.MyApplication
import com.sw.chatgpt.bean.LoginBean
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.http.HttpConstant
import com.sw.chatgpt.util.CommonUtil
import com.sw.chatgpt.util.DeviceUtils
import com.zhy.http.okhttp.OkHttpUtils
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.logging.HttpLoggingInterceptor

class TokenInterceptor {

    /**
     * Returns a new logger on each call; the login starts from inside the log callback, so it
     * begins while the response carrying the marker is still being logged.
     */
    fun interceptor(): HttpLoggingInterceptor {
        // Logs bodies and logs in again when a response reports an invalid token
        val interceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                try {
                    if (message.contains("token失效")) {
                        // With a stored login, the same four profile fields are sent again, so the
                        // server sees the same identity and platform type as before.
                        if (SpUser.checkLogin()) {
                            login(
                                MyApplication.getAppContext(),
                                ThreePlatformUserInfoEntity(
                                    SpUser.getUserInfo().wxId,
                                    SpUser.getUserInfo().name,
                                    SpUser.getUserInfo().imgUrl,
                                    SpUser.getUserInfo().type
                                )
                            );
                        } else {
                            // Without a stored login, a visitor identity is built from the device
                            // id, a generated uid, the default head image and platform 3.
                            login(
                                MyApplication.getAppContext(),
                                ThreePlatformUserInfoEntity(
                                    DeviceUtils.getDeviceId(
                                        MyApplication.getAppContext()
                                    ),
                                    DeviceUtils.genUid(), ConfigManager.getInstance()
                                        .DEFAULT_HEAD, 3
                                )
                            );
                        }
                    }
                } catch (e: Exception) {
                    // Any exception while building the identity or starting the request is printed
                    // and swallowed, so logging carries on.
                    e.printStackTrace();
                }
            }
        });
        // BODY is needed for the check above to work: at lower levels the interceptor does not
        // pass response body lines to log, so the marker would never be seen.
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        return interceptor
    }

    /**
     * The reply is handled only in the callback passed to execute; its effects show up as changes
     * to SpUser, the MoorSPUtils icon entry and platform binding, not as a return value.
     */
    internal fun login(
        context: Context,
        threePlatformUserInfoEntity: ThreePlatformUserInfoEntity,
    ) {
        var map = HashMap<String, Any>()
        map["appId"] = ConfigManager.getInstance().AD_ID
        map["wxId"] = threePlatformUserInfoEntity.id
        map["name"] = threePlatformUserInfoEntity.name
        map["imgUrl"] = threePlatformUserInfoEntity.iconUrl
        // Platforms 1, 2, 4 and 5 send their code as type and add the stored userId as visitorId
        // only when it is not 0; platform 3 sends its type alone; any other code sends no type
        // field at all.
        when (threePlatformUserInfoEntity.loginPlatform) {
            1 -> {
                map["type"] = 1
                if (SpUser.getUserInfo().userId != 0L) {
                    map["visitorId"] = SpUser.getUserInfo().userId
                }
            }
            2 -> {
                map["type"] = 2
                if (SpUser.getUserInfo().userId != 0L) {
                    map["visitorId"] = SpUser.getUserInfo().userId
                }
            }
            5 -> {
                map["type"] = 5
                // Phone login additionally sends the stored phone token, with phoneType set to
                // token.
                map["phoneType"] = "token"
                map["phoneToken"] = SpUser.getPhoneToken()
                if (SpUser.getUserInfo().userId != 0L) {
                    map["visitorId"] = SpUser.getUserInfo().userId
                }
            }
            4 -> {
                map["type"] = 4
                if (SpUser.getUserInfo().userId != 0L) {
                    map["visitorId"] = SpUser.getUserInfo().userId
                }
            }
            3 -> map["type"] = 3
        }
        map["channel"] = ChannelHelper.getChannel(context)
        if (!TextUtils.isEmpty(ChannelHelper.getSubChannel(context))) {
            map["childChannel"] = ChannelHelper.getSubChannel(context)
        }
        map["brand"] = UuidHelper.getDeviceBrand()
        map["model"] = UuidHelper.getDeviceModel()
        map["version"] = UuidHelper.getSystemVersion()
        map["appVersion"] = AppInfoUtils.getVersionCode(context)
        // The map is handed to CommonUtil.getDeviceCode before serialisation, so anything that
        // call puts into it is sent too.
        CommonUtil.getDeviceCode(context, map)
        // The body is the map as JSON, passed through encryptMap, then serialised to JSON once
        // more, and posted to the loginNew path under BASE_URL.
        OkHttpUtils.postString()
            .url(HttpConstant.BASE_URL + "chat/loginNew")
            .content(Gson().toJson(CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))))
            .mediaType("application/json; charset=utf-8".toMediaTypeOrNull())
            .build()
            .execute(object : ClassCallBack<BodyResult<LoginBean>>() {
                override fun onResponse(response: BodyResult<LoginBean>, id: Int) {
                    // Success needs both resultCode 1 and a body; anything else, including a 1
                    // with no body, takes the failure branch.
                    if (response.resultCode == 1 && response.resultBody != null) {
                        val resultBody = response.resultBody
                        SpUser.saveUserInfo(
                            UserInfoEntity(
                                resultBody.wxId, resultBody.name, resultBody.imgUrl,
                                resultBody.appId, resultBody.type, resultBody.wordCount, resultBody.status, resultBody.outDate,
                                resultBody.countLimit, resultBody.userId
                            )
                        )
                        SpUser.setToken(resultBody.token)
                        SpUser.setStatus(resultBody.status)
                        SpUser.setOutDate(resultBody.outDate)
                        SpUser.setWordCount(resultBody.wordCount)
                        SpUser.setCountLimit(resultBody.countLimit)
                        SpUser.setToolLimit(resultBody.toolLimit)
                        SpUser.setAiLimit(resultBody.aiLimit)
                        SpUser.setAssistLimit(resultBody.assistLimit)
                        SpUser.setDrawLimit(resultBody.drawLimit)
                        SpUser.setCallLimit(resultBody.callLimit)
                        SpUser.setAlertCount(resultBody.violationCount)
                        SpUser.setAlertStartTime(resultBody.violationStartTime)
                        SpUser.setAlertEndTime(resultBody.violationEndTime)
                        SpUser.setAlertStatus(resultBody.silence)
                        SpUser.setPhoneToken(resultBody.phoneToken)

                        MoorSPUtils.getInstance().put("User_Icon", resultBody.imgUrl, false)

                        // Must stay after setToken: bindInfo is given the token read back from
                        // SpUser, which at this point is the one just received.
                        BindPlatformInfoHelper.bindInfo(
                            context,
                            SpUser.getToken()
                        )
                    } else {
                        ToastUtil.show(response.resultMsg)
                        // A failed phone login falls back to a visitor login
                        if (threePlatformUserInfoEntity.loginPlatform == 5) {
                            // The retry uses platform 3, which is not 5, so a second failure only
                            // shows a toast and stops there.
                            login(
                                context,
                                ThreePlatformUserInfoEntity(
                                    DeviceUtils.getDeviceId(context),
                                    DeviceUtils.genUid(), ConfigManager.getInstance()
                                        .DEFAULT_HEAD, 3
                                )
                            )
                        }
                    }
                }

                // Transport errors are ignored, leaving the stored user and token as they were.
                override fun onError(call: Call, e: Exception, id: Int) {
                }
            })
    }
}
