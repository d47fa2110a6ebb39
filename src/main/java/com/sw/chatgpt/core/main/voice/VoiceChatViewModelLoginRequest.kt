/*
 * Builds the login body as one map: the app id, the entity's id, name and icon, a type equal to
 * loginPlatform, the channel, and device and version details. The map is serialised with Gson,
 * encrypted, and posted through SplashService.login, and the suspend function returns the server's
 * BodyResult<LoginBean> unchanged. A loginPlatform outside 1 to 5 matches no branch, so the body
 * then carries no type or visitorId. Which identity fields go out depends on the stored SpUser
 * state read at call time.
 */
package com.sw.chatgpt.core.main.voice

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

//登录请求
suspend internal fun loginBlock(entity: ThreePlatformUserInfoEntity, context: Context): BodyResult<LoginBean> {
    // Values are mixed types (strings, ints, a long userId), so the map is typed Any.
    val bodyMap: MutableMap<String, Any> = HashMap()
    bodyMap["appId"] = ConfigManager.getInstance().AD_ID
    bodyMap["wxId"] = entity.id
    bodyMap["name"] = entity.name
    bodyMap["imgUrl"] = entity.iconUrl
    // Platform 3 never sends visitorId; for 1, 2, 4 and 5 it is sent only when a stored userId
    // exists, meaning it is non-zero.
    when (entity.loginPlatform) {
        1 -> {
            bodyMap["type"] = 1
            // The same stored userId lookup is repeated in each branch that sends visitorId.
            if (SpUser.getUserInfo().userId != 0L) bodyMap["visitorId"] = SpUser.getUserInfo().userId
        }
        2 -> {
            bodyMap["type"] = 2
            if (SpUser.getUserInfo().userId != 0L) bodyMap["visitorId"] = SpUser.getUserInfo().userId
        }
        3 -> {
            bodyMap["type"] = 3
        }
        4 -> {
            bodyMap["type"] = 4
            if (SpUser.getUserInfo().userId != 0L) bodyMap["visitorId"] = SpUser.getUserInfo().userId
        }
        5 -> {
            bodyMap["type"] = 5
            // Platform 5 authenticates with the stored phone token.
            bodyMap["phoneType"] = "token"
            // Reads the token saved by the last successful login.
            bodyMap["phoneToken"] = SpUser.getPhoneToken()
            if (SpUser.getUserInfo().userId != 0L) bodyMap["visitorId"] = SpUser.getUserInfo().userId
        }
    }
    bodyMap["channel"] = ChannelHelper.getChannel(context)
    // childChannel is left out entirely when the sub-channel is empty, rather than being sent
    // blank.
    if (!TextUtils.isEmpty(ChannelHelper.getSubChannel(context)))
        bodyMap["childChannel"] = ChannelHelper.getSubChannel(context)
    bodyMap["brand"] = UuidHelper.getDeviceBrand()
    bodyMap["model"] = UuidHelper.getDeviceModel()
    bodyMap["version"] = UuidHelper.getSystemVersion()
    // appVersion is the version code, not the version name.
    bodyMap["appVersion"] = AppInfoUtils.getVersionCode(context)
    // Adds device identifiers to bodyMap in place.
    CommonUtil.getDeviceCode(context, bodyMap)
    // Only the field names are logged, without their values; the request itself carries them.
    KLog.e("${bodyMap.keys}")
    // The whole body is sent as an encrypted JSON string.
    return RetrofitUtils.getService(SplashService::class.java).login(CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(bodyMap)))
}
