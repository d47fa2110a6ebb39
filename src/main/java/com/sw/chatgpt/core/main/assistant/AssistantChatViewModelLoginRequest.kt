/*
 * Collects profile fields from the entity, a type code for its platform, channel details and
 * device details into one map. The map is then serialized and encrypted for SplashService's login
 * call. CommonUtil.getDeviceCode writes into the same map, so it must run before serialization.
 * Nothing is caught, so a failed call throws to the caller.
 */
package com.sw.chatgpt.core.main.assistant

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
 * Builds the login parameters for the given platform and posts them encrypted as one JSON string;
 * the suspend call returns the raw server result.
 */
internal suspend fun loginBlock(entity: ThreePlatformUserInfoEntity, context: Context) :
    BodyResult<LoginBean> {
    // Values are typed Any so Gson keeps numbers as numbers: type 1 is written as 1, not "1", and
    // visitorId as a JSON number.
    val params = HashMap<String, Any>()
    params["appId"] = ConfigManager.getInstance().AD_ID
    params["wxId"] = entity.id
    params["name"] = entity.name
    params["imgUrl"] = entity.iconUrl
    // Platforms 1, 2, 4 and 5 send the current visitor id when one exists, so the server can link
    // the visitor account; type 3 never sends it.
    when (entity.loginPlatform) {
        1 -> {
            params["type"] = 1
            if (SpUser.getUserInfo().getUserId()!=0L) {
                params["visitorId"] = SpUser.getUserInfo().getUserId()
            }
        }
        2 -> {
            params["type"] = 2
            if (SpUser.getUserInfo().getUserId()!=0L) {
                params["visitorId"] = SpUser.getUserInfo().getUserId()
            }
        }
        3 -> params["type"] = 3
        4 -> {
            params["type"] = 4
            if (SpUser.getUserInfo().getUserId()!=0L) {
                params["visitorId"] = SpUser.getUserInfo().getUserId()
            }
        }
        // Platform 5 also sends the stored phone token.
        5 -> {
            params["type"] = 5
            params["phoneType"] = "token"
            params["phoneToken"] = SpUser.getPhoneToken()
            if (SpUser.getUserInfo().getUserId()!=0L) {
                params["visitorId"] = SpUser.getUserInfo().getUserId()
            }
        }
    }

    params["channel"] = ChannelHelper.getChannel(context)
    // TextUtils.isEmpty treats null and "" alike, so an absent sub-channel omits the key rather
    // than sending an empty value.
    if (!TextUtils.isEmpty(ChannelHelper.getSubChannel(context))) {
        params["childChannel"] = ChannelHelper.getSubChannel(context)
    }
    params["brand"] = UuidHelper.getDeviceBrand()
    params["model"] = UuidHelper.getDeviceModel()
    params["version"] = UuidHelper.getSystemVersion()
    params["appVersion"] = AppInfoUtils.getVersionCode(context)
    // Adds device identifiers into params in place.
    CommonUtil.getDeviceCode(context, params)

    // Only the field names are logged, without their values.
    KLog.e("" + params.keys)

    // Gson turns the finished map into one JSON string, which encryptMap converts into the form
    // map the login endpoint takes.
    return RetrofitUtils.getService(SplashService::class.java)
        .login(CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(params)))
}
