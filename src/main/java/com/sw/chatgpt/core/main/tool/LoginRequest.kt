/*
 * Builds the login body from the third-party user info, stored user data, channel and device
 * details. It then serialises the body to JSON, encrypts it and sends it to the login service,
 * returning the server's result. The login platform number decides the type field and which extra
 * fields are sent.
 */
package com.sw.chatgpt.core.main.tool

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.lanrotro.log.KLog
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.basiclib.utils.ChannelHelper
import com.sw.basiclib.utils.UuidHelper
import com.sw.chatgpt.bean.LoginBean
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.splash.SplashService
import com.sw.chatgpt.http.RetrofitUtils
import com.sw.chatgpt.util.CommonUtil

/**
 * 登录
 */
suspend fun loginRequest(
    thirdPlatformInfo: ThreePlatformUserInfoEntity,
    context: Context
): BodyResult<LoginBean> {
    val map = HashMap<String, Any>()
    map["appId"] = ConfigManager.getInstance().AD_ID
    map["wxId"] = thirdPlatformInfo.id
    map["name"] = thirdPlatformInfo.name
    map["imgUrl"] = thirdPlatformInfo.iconUrl
    // Each known platform sends its own number as type. Platforms 1, 2, 4 and 5 also send the
    // stored userId as visitorId when it is not 0, and platform 5 adds the stored phone token. Any
    // other value sends no type at all.
    when (thirdPlatformInfo.loginPlatform) {
        5 -> {
            map["type"] = 5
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
        2 -> {
            map["type"] = 2
            if (SpUser.getUserInfo().userId != 0L) {
                map["visitorId"] = SpUser.getUserInfo().userId
            }
        }

        1 -> {
            map["type"] = 1
            if (SpUser.getUserInfo().userId != 0L) {
                map["visitorId"] = SpUser.getUserInfo().userId
            }
        }

        else -> {}

    }
    map["channel"] = ChannelHelper.getChannel(context)
    // TextUtils.isEmpty is true for both null and "", so in either case the key is left out
    // instead of being sent blank.
    if (!TextUtils.isEmpty(ChannelHelper.getSubChannel(context))) {
        map["childChannel"] = ChannelHelper.getSubChannel(context)
    }
    map["brand"] = UuidHelper.getDeviceBrand()
    map["model"] = UuidHelper.getDeviceModel()
    map["version"] = UuidHelper.getSystemVersion()
    map["appVersion"] = AppInfoUtils.getVersionCode(context)
    // The map itself is passed in before serialisation, so any entries this call writes are sent
    // too.
    CommonUtil.getDeviceCode(context, map)
    // Only the key set is logged, not the values.
    KLog.e("" + map.keys)
    return RetrofitUtils.getService(SplashService::class.java)
        .login(CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
}
