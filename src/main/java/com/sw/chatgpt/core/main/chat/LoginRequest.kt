/*
 * Builds and sends the login call for one third-party user entity. send gathers the entity fields,
 * a platform-dependent type and visitor id, the channel, device data and app version into one map.
 * It serializes that map with Gson, encrypts it with CryptoOffsiteUtils and posts the result
 * through SplashService.login.
 */
package com.sw.chatgpt.core.main.chat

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

/** 封装登录请求上下文 */
internal class LoginRequest(
    private val entity: ThreePlatformUserInfoEntity,
    private val context: Context,
) {
    /**
     * Suspends until the service returns. Exceptions from the helpers or from the network call are
     * not caught here, so they reach the caller.
     */
    suspend fun send(): BodyResult<LoginBean> {
        val params: HashMap<String, Any> = HashMap()
        params["appId"] = ConfigManager.getInstance().AD_ID
        params["wxId"] = entity.id
        params["name"] = entity.name
        params["imgUrl"] = entity.iconUrl
        // type mirrors loginPlatform for values 1 to 5, and any other value adds no type key.
        // Platforms 1, 2, 4 and 5 also send the stored user id as visitorId when it is non-zero;
        // platform 3 never does.
        when (entity.loginPlatform) {
            1 -> {
                params["type"] = 1
                if (SpUser.getUserInfo().getUserId() != 0L) {
                    params["visitorId"] = SpUser.getUserInfo().getUserId()
                }
            }

            2 -> {
                params["type"] = 2
                if (SpUser.getUserInfo().getUserId() != 0L) {
                    params["visitorId"] = SpUser.getUserInfo().getUserId()
                }
            }

            3 -> {
                params["type"] = 3
            }

            4 -> {
                params["type"] = 4
                if (SpUser.getUserInfo().getUserId() != 0L) {
                    params["visitorId"] = SpUser.getUserInfo().getUserId()
                }
            }

            // Platform 5 also sends the phone token read from SpUser, where LoginSuccessHandler
            // writes the token from each successful response.
            5 -> {
                params["type"] = 5
                params["phoneType"] = "token"
                params["phoneToken"] = SpUser.getPhoneToken()
                if (SpUser.getUserInfo().getUserId() != 0L) {
                    params["visitorId"] = SpUser.getUserInfo().getUserId()
                }
            }
        }
        params["channel"] = ChannelHelper.getChannel(context)
        if (!TextUtils.isEmpty(ChannelHelper.getSubChannel(context))) {
            params["childChannel"] = ChannelHelper.getSubChannel(context) // 子渠道
        }
        params["brand"] = UuidHelper.getDeviceBrand()
        params["model"] = UuidHelper.getDeviceModel()
        params["version"] = UuidHelper.getSystemVersion()
        params["appVersion"] = AppInfoUtils.getVersionCode(context)
        // CommonUtil receives the same map before serialization, so anything it puts there is sent
        // as well.
        CommonUtil.getDeviceCode(context, params)
        KLog.e("" + params.keys)
        val bodyMap =
            CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(params))
        return RetrofitUtils.getService(SplashService::class.java).login(
            bodyMap
        )
    }
}
