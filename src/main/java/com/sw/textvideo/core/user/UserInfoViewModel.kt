/*
 * Sends a login request built from a third-party platform profile plus device and channel details,
 * then stores the returned account in SpUser and reports the outcome through isLogin. login gives
 * launchOnlyResultBody a request block, a success block and an error block. The request block
 * assembles a map, serializes it with Gson, encrypts it and calls UserInfoService.login. On
 * success the response fields are written to local storage before the account-refresh event, the
 * platform binding and isLogin = true, so listeners to either signal can read the new token. On
 * failure the error message is shown as a toast and isLogin becomes false.
 */
package com.sw.textvideo.core.user

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.moor.imkf.lib.utils.sharedpreferences.MoorSPUtils
import com.lanrotro.log.KLog
import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.analysis.bind_platform_info.BindPlatformInfoHelper
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.http.ResponseThrowable
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.basiclib.utils.ChannelHelper
import com.sw.basiclib.utils.UuidHelper
import com.sw.chatgpt.bean.LoginBean
import com.sw.chatgpt.config.ConfigManager
import com.sw.textvideo.event.RefreshAccountEvent
import com.sw.chatgpt.http.RetrofitUtils
import com.sw.chatgpt.util.CommonUtil

class UserInfoViewModel : BaseViewModel() {
    /**
     * Observed by callers for the result of login: true after the response is stored, false after
     * a failed request, and unset until a call finishes.
     */
    var isLogin = MutableLiveData<Boolean>()
    fun login(context: Context, entity: ThreePlatformUserInfoEntity, code: String) {
        launchOnlyResultBody({
            val map = HashMap<String, Any?>()
            map["appId"] = ConfigManager.getInstance().AD_ID
            map["wxId"] = entity.id
            map["name"] = entity.name
            map["imgUrl"] = entity.iconUrl
            // Each branch sets type to the platform number itself. Types 1, 2, 4 and 5 also send
            // visitorId when the stored userId is non-zero; for example, a stored id of 1024 goes
            // out as visitorId 1024. Type 3 never sends visitorId, and any other number leaves
            // type unset.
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
                    // Only type 5 sends the code argument; the other types ignore it.
                    map["phoneType "] = "code"
                    map["code"] = code
                    if (SpUser.getUserInfo().userId != 0L) {
                        map["visitorId"] = SpUser.getUserInfo().userId
                    }
                }
            }
            map["channel"] = ChannelHelper.getChannel(context)
            if (!TextUtils.isEmpty(ChannelHelper.getSubChannel(context))) {
                map["childChannel"] = ChannelHelper.getSubChannel(context)
            }
            val deviceBrand = UuidHelper.getDeviceBrand()
            map["brand"] = deviceBrand
            val deviceModel = UuidHelper.getDeviceModel()
            map["model"] = deviceModel
            val systemVersion = UuidHelper.getSystemVersion()
            map["version"] = systemVersion
            map["appVersion"] = AppInfoUtils.getVersionCode(context)
            CommonUtil.getDeviceCode(context, map)
            // Logs the map with the code entry removed, so the code value stays out of the log.
            KLog.e("${map - "code"}")
            RetrofitUtils.getService(UserInfoService::class.java).login(CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
        }, {
            SpUser.saveUserInfo(UserInfoEntity(it.wxId, it.name, it.imgUrl, it.appId, it.type, it.wordCount, it.status, it.outDate, it.countLimit, it.userId))
            SpUser.setToken(it.token)
            SpUser.setStatus(it.status)
            SpUser.setPhoneToken(it.phoneToken)
            SpUser.setUserPoint(it.userPoint)
            SpUser.setAiLimit(it.aiLimit)
            SpUser.setAlertCount(it.violationCount)
            SpUser.setAlertStartTime(it.violationStartTime)
            SpUser.setAlertEndTime(it.violationEndTime)
            SpUser.setAlertStatus(it.silence)
            // Type 3 logins are stored but are not recorded as the last login type.
            if (it.type != 3) {
                SpUser.setLastLogin(it.type)
            }
            MoorSPUtils.getInstance().put("User_Icon", it.imgUrl, false)
            EventBusHelper.post(RefreshAccountEvent())

            BindPlatformInfoHelper.bindInfo(context, SpUser.getToken())

            isLogin.value = true

        }, {
            ToastUtil.show(it.errMsg)
            isLogin.value = false
        }, {
        }, false)
    }
}
