/*
 * Runs the login and captcha-sending requests for this module and reports their outcomes through
 * two LiveData fields. `login` builds a parameter map from the platform user entity, the channel
 * and device details, serializes it to JSON with Gson, encrypts it with `CryptoOffsiteUtils` and
 * calls `LoginService.login`. On success it stores the returned account fields in `SpUser` and
 * `MoorSPUtils`, posts `RefreshAccountEvent`, binds platform info with the new token, and only
 * then sets `isLogin` to true. `sendCaptcha` sends the phone number in the same encrypted form,
 * along with the stored token. Either request's failure shows the server's error message and sets
 * its LiveData to false.
 */
package com.sw.textvideo.core.login

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.moor.imkf.lib.utils.sharedpreferences.MoorSPUtils
import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.analysis.bind_platform_info.BindPlatformInfoHelper
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.basiclib.utils.ChannelHelper
import com.sw.basiclib.utils.UuidHelper
import com.sw.chatgpt.config.ConfigManager
import com.sw.textvideo.event.RefreshAccountEvent
import com.sw.chatgpt.http.RetrofitUtils
import com.sw.chatgpt.util.CommonUtil

class LoginViewModel : BaseViewModel() {
    /**
     * Set to true only after every returned value is stored and the refresh event is posted, or to
     * false after an error toast.
     */
    var isLogin: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * True when the captcha request succeeds, false after its error message is shown.
     */
    var sendCaptchaResult: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * 登录
     */
    fun login(context: Context, entity: ThreePlatformUserInfoEntity, code: String) {
        // The first lambda builds and sends the request, the second handles the decoded body as
        // `it`, and the third handles a failure carrying `errMsg`.
        launchOnlyResultBody({
            val params = HashMap<String, Any>()
            params["appId"] = ConfigManager.getInstance().AD_ID
            params["wxId"] = entity.id //平台id
            params["name"] = entity.name //平台名称
            params["imgUrl"] = entity.iconUrl //平台头像
            // For `loginPlatform` values 1 to 5, `type` is set to the same number. Any other value
            // sends no `type` at all. For example, platform 2 with a stored userId of 42 sends
            // type=2 and visitorId=42.
            when (entity.loginPlatform) {
                1 -> {
                    params["type"] = 1
                    // A stored userId of 0L counts as having no existing account, so `visitorId`
                    // is left out.
                    if (SpUser.getUserInfo().userId != 0L)
                        params["visitorId"] = SpUser.getUserInfo().userId
                }
                2 -> {
                    params["type"] = 2
                    if (SpUser.getUserInfo().userId != 0L)
                        params["visitorId"] = SpUser.getUserInfo().userId
                }
                3 -> {
                    // Type 3 never sends `visitorId`, even when a userId is stored.
                    params["type"] = 3
                }
                4 -> {
                    params["type"] = 4
                    if (SpUser.getUserInfo().userId != 0L)
                        params["visitorId"] = SpUser.getUserInfo().userId
                }
                5 -> {
                    params["type"] = 5
                    params["phoneType "] = "code"
                    // The `code` argument is only sent for type 5; every other platform ignores
                    // it.
                    params["code"] = code
                    if (SpUser.getUserInfo().userId != 0L)
                        params["visitorId"] = SpUser.getUserInfo().userId
                }
            }
            params["channel"] = ChannelHelper.getChannel(context)
            // `childChannel` is added only when the sub-channel is non-empty.
            if (!TextUtils.isEmpty(ChannelHelper.getSubChannel(context))) {
                params["childChannel"] = ChannelHelper.getSubChannel(context)
            }
            params["brand"] = UuidHelper.getDeviceBrand()
            params["model"] = UuidHelper.getDeviceModel()
            params["version"] = UuidHelper.getSystemVersion()
            params["appVersion"] = AppInfoUtils.getVersionCode(context)
            // adds the device identifiers to params
            CommonUtil.getDeviceCode(context, params)
            // The whole map is turned into JSON and encrypted as one payload before the service
            // call.
            RetrofitUtils.getService(
                LoginService::class.java
            ).login(
                CryptoOffsiteUtils.getInstance().encryptMap(
                    Gson().toJson(params)
                )
            )
        }, {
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
            SpUser.setAiLimit(it.aiLimit)
            SpUser.setUserPoint(it.userPoint)
            SpUser.setPhoneToken(it.phoneToken)
            SpUser.setAlertCount(it.violationCount)
            SpUser.setAlertStartTime(it.violationStartTime)
            SpUser.setAlertEndTime(it.violationEndTime)
            SpUser.setAlertStatus(it.silence)
            // A type 3 login does not overwrite the last-login record, so the previous value is
            // kept.
            if (it.type != 3) SpUser.setLastLogin(it.type)

            MoorSPUtils.getInstance().put("User_Icon", it.imgUrl, false)

            EventBusHelper.post(RefreshAccountEvent())
            // Reads back the token stored just above, so it must run after `setToken`.
            BindPlatformInfoHelper.bindInfo(context, SpUser.getToken())
            isLogin.value = true
        }, {
            // Nothing is stored on failure, so any previously saved account data stays in place.
            ToastUtil.show(it.errMsg)
            isLogin.value = false
        }, {}, false)
    }


    /**
     * 发送验证码
     */
    fun sendCaptcha(phone: String) {
        launchNoResultBody(
            {
                val params: MutableMap<String, Any> = HashMap()
                params["phone"] = phone
                // The stored token is passed as its own argument, and only the phone number goes
                // in the encrypted payload.
                RetrofitUtils.getService(LoginService::class.java)
                    .sendCaptcha(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(params)))
            },
            {
                sendCaptchaResult.value = true
            },
            {
                ToastUtil.show(it.errMsg)
                sendCaptchaResult.value = false
            },
            {},
            false

        )
    }
}
