/*
 * Builds the login body from the platform user entity, the stored user data, the channel and the
 * device details. It serializes the body to JSON, encrypts it and sends it to the login endpoint,
 * returning the parsed result. As a suspend function it must run inside a coroutine.
 */
package com.sw.chatgpt.core.create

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

suspend fun loginRequest(entity: ThreePlatformUserInfoEntity, context: Context): BodyResult<LoginBean> {
    val bodyMap = hashMapOf<String, Any?>()
    // map and bodyMap are the same object, so every write below ends up in the serialized body.
    val map = bodyMap
    map["appId"] = ConfigManager.getInstance().AD_ID
    map["wxId"] = entity.id
    map["name"] = entity.name
    map["imgUrl"] = entity.iconUrl
    // Each platform value sets "type" to the same number. Platforms 1, 2, 4 and 5 also send the
    // stored userId as visitorId, but only when it is not 0; platform 3 never sends it. Any other
    // value adds no "type" key at all.
    when (entity.loginPlatform) {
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

        3 -> {
            map["type"] = 3
        }

        4 -> {
            map["type"] = 4
            if (SpUser.getUserInfo().userId != 0L) {
                map["visitorId"] = SpUser.getUserInfo().userId
            }
        }
        5 -> {
            map["type"] = 5
            // Platform 5 also sends the phone token that LoginSuccessHandler saved from an earlier
            // login.
            map["phoneType"] = "token"
            map["phoneToken"] = SpUser.getPhoneToken()
            if (SpUser.getUserInfo().userId != 0L) {
                map["visitorId"] = SpUser.getUserInfo().userId
            }
        }
    }
    map["channel"] = ChannelHelper.getChannel(context)
    if (!TextUtils.isEmpty(ChannelHelper.getSubChannel(context))) {
        map["childChannel"] = ChannelHelper.getSubChannel(context)
    }
    map["brand"] = UuidHelper.getDeviceBrand()
    map["model"] = UuidHelper.getDeviceModel()
    map["version"] = UuidHelper.getSystemVersion()
    map["appVersion"] = AppInfoUtils.getVersionCode(context)
    // bodyMap is handed over before serialization, so any entries getDeviceCode adds are included
    // in the encrypted request.
    CommonUtil.getDeviceCode(context,bodyMap)
    KLog.e("${bodyMap.keys}")
    return RetrofitUtils.getService(SplashService::class.java)
        .login(CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(bodyMap)))
}
