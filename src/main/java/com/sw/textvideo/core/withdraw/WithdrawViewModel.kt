/*
 * Sends account-withdrawal requests and a login request, and reports each result to the UI through
 * LiveData flags. The four withdrawal calls each send the token stored in SpUser to a
 * WithDrawAccountService endpoint, then set their own flag to true or false. Login builds a
 * request map from the platform entity, channel and device data, serializes it to JSON, encrypts
 * it and sends it to UserInfoService. On success it writes the returned user data into SpUser,
 * posts a refresh event, binds platform info and sets isLogin. Every launch helper call here
 * passes false as its last argument.
 */
package com.sw.textvideo.core.withdraw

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
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.basiclib.utils.ChannelHelper
import com.sw.basiclib.utils.UuidHelper
import com.sw.textvideo.config.ConfigManager
import com.sw.textvideo.core.user.UserInfoService
import com.sw.textvideo.event.RefreshAccountEvent
import com.sw.textvideo.http.RetrofitUtils
import com.sw.textvideo.util.CommonUtil

class WithdrawViewModel : BaseViewModel() {
    /**
     * Each of these flags is written only by the request of the matching name, true in its success
     * block and false in its error block.
     */
    val getLogoutAccount = MutableLiveData<Boolean>()
    val getLogoutAccountTo = MutableLiveData<Boolean>()
    val getLogoutAccountToRight = MutableLiveData<Boolean>()
    /**
     * Written only by login: true after the response has been stored, false on error.
     */
    var isLogin = MutableLiveData<Boolean>()
    val revokeLogoutResult = MutableLiveData<Boolean>()
    /**
     * Unlike the other withdrawal calls, a failure here shows no toast and only posts false.
     */
    fun getLogoutAccountInfo() {
        launchNoResultBody(requestBody = {
            RetrofitUtils.getService(WithDrawAccountService::class.java)
                .getLogoutAccountInfo(SpUser.getToken())
        }, successBlock = {
            getLogoutAccount.value = true
        }, errorBlock = {
            getLogoutAccount.value = false

        }, completeBlock = {
        }, false
        )
    }


    /**
     * On failure the server's errMsg is shown as a toast before false is posted, and observers of
     * getLogoutAccountTo see that order.
     */
    fun getLogoutAccountTo() {
        launchNoResultBody(requestBody = {
            RetrofitUtils.getService(WithDrawAccountService::class.java)
                .getLogoutAccount(SpUser.getToken())
        }, successBlock = {
            getLogoutAccountTo.value = true
        }, errorBlock = {
            ToastUtil.show(it.errMsg)
            getLogoutAccountTo.value = false

        }, completeBlock = {
        }, false
        )

    }
    /**
     * Same pattern as getLogoutAccountTo, but calls the getLogoutAccountRight endpoint and posts
     * to its own flag.
     */
    fun getLogoutAccountToRight() {
        launchNoResultBody(requestBody = {
            RetrofitUtils.getService(WithDrawAccountService::class.java)
                .getLogoutAccountRight(SpUser.getToken())
        }, successBlock = {
            getLogoutAccountToRight.value = true
        }, errorBlock = {
            ToastUtil.show(it.errMsg)
            getLogoutAccountToRight.value = false

        }, completeBlock = {
        }, false
        )

    }
  /**
   * The code argument is read only when entity.loginPlatform is 5.
   */
  fun login(context: Context, entity: ThreePlatformUserInfoEntity, code: String) {
        launchOnlyResultBody({
            val data = HashMap<String, Any>()
            data["appId"] = ConfigManager.getInstance().AD_ID
            //微信
            data["wxId"] = entity.id
            data["name"] = entity.name
            data["imgUrl"] = entity.iconUrl
            // The type value copies loginPlatform for 1 to 5, and any other value sends no type.
            // Platforms 1, 2, 4 and 5 also send the stored userId as visitorId when it is
            // non-zero; platform 3 never does. Example: loginPlatform 2 with stored userId 123
            // sends type=2 and visitorId=123; with userId 0, only type=2 is sent.
            when (entity.loginPlatform) {
                1 -> {
                    data["type"] = 1
                    if (SpUser.getUserInfo().userId != 0L) {
                        data["visitorId"] = SpUser.getUserInfo().userId
                    }
                }
                2 -> {
                    data["type"] = 2
                    if (SpUser.getUserInfo().userId != 0L) {
                        data["visitorId"] = SpUser.getUserInfo().userId
                    }
                }
                3 -> {
                    data["type"] = 3
                }
                4 -> {
                    data["type"] = 4
                    if (SpUser.getUserInfo().userId != 0L) {
                        data["visitorId"] = SpUser.getUserInfo().userId
                    }
                }
                5 -> {
                    data["type"] = 5
                    data["phoneType "] = "code"
                    data["code"] = code
                    if (SpUser.getUserInfo().userId != 0L) {
                        data["visitorId"] = SpUser.getUserInfo().userId
                    }
                }
            }

            data["channel"] = ChannelHelper.getChannel(context)
            // childChannel is added only when the sub-channel is non-empty, so the key is absent
            // rather than blank.
            if (!TextUtils.isEmpty(ChannelHelper.getSubChannel(context))) {
                data["childChannel"] = ChannelHelper.getSubChannel(context)
            }
            val deviceBrand = UuidHelper.getDeviceBrand()
            data["brand"] = deviceBrand
            val deviceModel = UuidHelper.getDeviceModel()
            data["model"] = deviceModel
            val deviceCode = UuidHelper.getSystemVersion()
            data["version"] = deviceCode
            data["appVersion"] = AppInfoUtils.getVersionCode(context)
            // The map is passed in before serialization, so any entries this call adds become part
            // of the encrypted payload.
            CommonUtil.getDeviceCode(context, data)
            KLog.e("" + data)
            // The whole map is turned into JSON with Gson and encrypted before it is sent. The
            // response this returns becomes it in the success block.
            val encryptMap = RetrofitUtils.getService(UserInfoService::class.java).run {
                login(CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(data)))
            }
            return@launchOnlyResultBody encryptMap
        }, {
            // The user entity is stored first, then the token and the other per-user values from
            // the same response.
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
            SpUser.setPhoneToken(it.phoneToken)
            SpUser.setUserPoint(it.userPoint)
            SpUser.setAiLimit(it.aiLimit)
            SpUser.setAlertCount(it.violationCount)
            SpUser.setAlertStartTime(it.violationStartTime)
            SpUser.setAlertEndTime(it.violationEndTime)
            SpUser.setAlertStatus(it.silence)
            // Type 3 logins do not overwrite the recorded last-login type.
            if (it.type != 3) {
                SpUser.setLastLogin(it.type)
            }
            MoorSPUtils.getInstance().put("User_Icon", it.imgUrl, false)
            // This is posted after all SpUser writes, so receivers read the new account data.
            EventBusHelper.post(RefreshAccountEvent())
            // 绑定信息平台
            BindPlatformInfoHelper.bindInfo(context, SpUser.getToken())
            isLogin.value = true


        }, {
            // Failure leaves SpUser untouched and only reports the error.
            ToastUtil.show(it.errMsg)
            isLogin.value = false

        }, {
        }, false)
    }
    /**
     * Posts true on success; on failure it shows errMsg as a toast and posts false.
     */
    fun revokeLogout() {
        launchNoResultBody(requestBody = {
            RetrofitUtils.getService(WithDrawAccountService::class.java)
                .revokeLogout(SpUser.getToken())
        }, successBlock = {
            revokeLogoutResult.value = true
        }, errorBlock = {
            ToastUtil.show(it.errMsg)
            revokeLogoutResult.value = false

        }, completeBlock = {
        }, false
        )

    }
}
