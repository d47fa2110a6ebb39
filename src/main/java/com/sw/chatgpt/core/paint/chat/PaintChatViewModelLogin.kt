/*
 * Builds and sends the login request. It gathers the third-party user fields, a platform-specific
 * type with extras, channel and device details, and the app version code into one map. The map is
 * JSON-serialized and encrypted for SplashService.login. loginBody wraps the call as a coroutine
 * lambda, and loginOnFinally supplies a no-op final step.
 */
package com.sw.chatgpt.core.paint.chat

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
import kotlinx.coroutines.CoroutineScope

internal suspend fun login(
    it: ThreePlatformUserInfoEntity,
    context: Context
): BodyResult<LoginBean> {
    val paramsMap = HashMap<String, Any>()
    paramsMap["appId"] = ConfigManager.getInstance().AD_ID
    paramsMap["wxId"] = it.id
    paramsMap["name"] = it.name
    paramsMap["imgUrl"] = it.iconUrl
    // loginPlatform is copied straight into type. Platforms 1, 2, 4 and 5 also send an existing
    // local userId as visitorId, platform 3 never sends it, and any other value sends no type at
    // all.
    when (it.loginPlatform) {
        1 -> {
            paramsMap["type"] = 1
            // A stored userId of 0 is treated as absent, so visitorId is omitted.
            if (SpUser.getUserInfo().userId != 0L) {
                paramsMap["visitorId"] = SpUser.getUserInfo().userId
            }
        }

        2 -> {
            paramsMap["type"] = 2
            if (SpUser.getUserInfo().userId != 0L) {
                paramsMap["visitorId"] = SpUser.getUserInfo().userId
            }
        }

        3 -> {
            paramsMap["type"] = 3
        }

        4 -> {
            paramsMap["type"] = 4
            if (SpUser.getUserInfo().userId != 0L) {
                paramsMap["visitorId"] = SpUser.getUserInfo().userId
            }
        }

        5 -> {
            paramsMap["type"] = 5
            // Platform 5 adds the saved phone token, which loginSuccess stores from a previous
            // login response.
            paramsMap["phoneType"] = "token"
            paramsMap["phoneToken"] = SpUser.getPhoneToken()
            if (SpUser.getUserInfo().userId != 0L) {
                paramsMap["visitorId"] = SpUser.getUserInfo().userId
            }
        }
    }
    paramsMap["channel"] = ChannelHelper.getChannel(context)
    // childChannel is sent only when the sub-channel is non-empty.
    if (!TextUtils.isEmpty(ChannelHelper.getSubChannel(context))) {
        paramsMap["childChannel"] = ChannelHelper.getSubChannel(context)
    }
    paramsMap["brand"] = UuidHelper.getDeviceBrand()
    paramsMap["model"] = UuidHelper.getDeviceModel()
    paramsMap["version"] = UuidHelper.getSystemVersion()
    paramsMap["appVersion"] = AppInfoUtils.getVersionCode(context)
    // getDeviceCode is handed the map before serialization, so anything it adds is sent too.
    CommonUtil.getDeviceCode(context, paramsMap)

    // Logs the request field names before encryption, without their values.
    KLog.e("" + paramsMap.keys)
    val service = RetrofitUtils.getService(SplashService::class.java)
    return service.login(
        CryptoOffsiteUtils.instance.encryptMap(
            Gson().toJson(paramsMap)
        )
    )
}

internal fun loginBody(entity: ThreePlatformUserInfoEntity, context: Context): suspend CoroutineScope.() -> BodyResult<LoginBean> =
    { login(entity, context) }

internal fun loginOnFinally(): () -> Unit = {}
