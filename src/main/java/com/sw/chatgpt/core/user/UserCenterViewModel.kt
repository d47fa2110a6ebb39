/*
 * Runs the account-related server calls for the user center: login, Alipay lookup, captcha,
 * invitations, praise rewards, usage limits and a store check. Each method builds a request,
 * serializes any parameter map with Gson and passes it through CryptoOffsiteUtils.encryptMap
 * before calling a Retrofit service. Every call goes through launchOnlyResultBody or
 * launchNoResultBody from BaseViewModel, and its success and failure blocks post to that call's
 * own MutableLiveData. Login and getLimitCount also write the response into SpUser. The other
 * calls read their token from SpUser.getToken(), which login sets.
 */
package com.sw.chatgpt.core.user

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
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.main.chat.ChatService
import com.sw.chatgpt.core.paint.chat.PaintChatService
import com.sw.chatgpt.core.user.bean.ChatPraiseBean
import com.sw.chatgpt.core.user.bean.ChatPraiseRecordBean
import com.sw.chatgpt.event.RefreshChatEvent
import com.sw.chatgpt.http.RetrofitUtils
import com.sw.chatgpt.util.CommonUtil

class UserCenterViewModel : BaseViewModel() {

    /**
     * Set to true only after a successful login has stored everything, and to false after the
     * error toast.
     */
    var isLogin = MutableLiveData<Boolean>()
    var getAlipayInfoResult = MutableLiveData<AliLoginInfoBean?>()
    var sendCaptchaResult = MutableLiveData<Boolean>()
    val invitedUserResult = MutableLiveData<Boolean>()
    /**
     * A failed getChatPraise posts null here, so observers must handle null even though the type
     * argument is non-null.
     */
    val getChatPraiseResult = MutableLiveData<ChatPraiseBean>()
    /**
     * Filled by getChatPraiseCopy from the same endpoint. A caller can fetch praise data here
     * without firing the observers of getChatPraiseResult.
     */
    val getChatPraiseResultCopy = MutableLiveData<ChatPraiseBean>()
    val addTryCountByPraiseResult = MutableLiveData<Boolean>()
    /**
     * Receives null when the record request fails.
     */
    val hasChatPraiseRecordResult = MutableLiveData<ChatPraiseRecordBean>()
    val chatCheckStoreResult = MutableLiveData<Boolean>()

    /**
     * code is read only for loginPlatform 5. For platforms 1, 2, 4 and 5, a nonzero stored userId
     * is sent as visitorId. For example, a visitor stored as userId 42 who logs in through
     * platform 2 sends type 2 and visitorId 42. Platform 3 never sends visitorId. Any other
     * platform value sends no type key at all.
     */
    fun login(context: Context, entity: ThreePlatformUserInfoEntity, code: String) {
        launchOnlyResultBody({
            val map = HashMap<String, Any?>()
            map["appId"] = ConfigManager.getInstance().AD_ID
            map["wxId"] = entity.id
            map["name"] = entity.name
            map["imgUrl"] = entity.iconUrl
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
                    map["phoneType "] = "code"
                    map["code"] = code
                    if (SpUser.getUserInfo().userId != 0L) {
                        map["visitorId"] = SpUser.getUserInfo().userId
                    }
                }
            }

            map["channel"] = ChannelHelper.getChannel(context);
            // childChannel is added only when the sub-channel is non-empty, so an empty value
            // leaves the key out.
            if (!TextUtils.isEmpty(ChannelHelper.getSubChannel(context))) {
                map["childChannel"] = ChannelHelper.getSubChannel(context);
            }
            map["brand"] = UuidHelper.getDeviceBrand()
            map["model"] = UuidHelper.getDeviceModel()
            map["version"] = UuidHelper.getSystemVersion()
            map["appVersion"] = AppInfoUtils.getVersionCode(context)
            // This receives the same map just before serialization, so anything it adds is
            // encrypted along with the other fields.
            CommonUtil.getDeviceCode(context, map)
            // Logs only the key names, not the values.
            KLog.e("" + map.keys)
            RetrofitUtils.getService(UserCenterService::class.java)
                .login(
                    CryptoOffsiteUtils.getInstance().encryptMap(
                        Gson().toJson(map)
                    )
                )
        }, {
            // The whole profile entity is saved first. Then each limit, status and violation field
            // is written on its own from the same response.
            SpUser.saveUserInfo(
                UserInfoEntity(
                    it.wxId,
                    it.name, it.imgUrl, it.appId, it.type, it.wordCount, it.status, it.outDate,
                    it.countLimit, it.userId
                )
            )
            // The token must be stored before bindInfo below, which reads it back through
            // SpUser.getToken().
            SpUser.setToken(it.token)
            SpUser.setStatus(it.status)
            SpUser.setOutDate(it.outDate)
            SpUser.setWordCount(it.wordCount)
            SpUser.setCountLimit(it.countLimit)
            SpUser.setToolLimit(it.toolLimit)
            SpUser.setAiLimit(it.aiLimit)
            SpUser.setAssistLimit(it.assistLimit)
            SpUser.setDrawLimit(it.drawLimit)
            SpUser.setCallLimit(it.callLimit)
            SpUser.setAlertCount(it.violationCount)
            SpUser.setAlertStartTime(it.violationStartTime)
            SpUser.setAlertEndTime(it.violationEndTime)
            SpUser.setAlertStatus(it.silence)
            SpUser.setPhoneToken(it.phoneToken)
            // A type 3 login is not recorded as the last login, just as type 3 is the one branch
            // that sends no visitorId.
            if (it.type != 3) {
                SpUser.setLastLogin(it.type)
            }
            // Copies the avatar URL into MoorSPUtils under "User_Icon", a store separate from
            // SpUser.
            MoorSPUtils.getInstance().put("User_Icon", it.imgUrl, false)
            EventBusHelper.post(RefreshChatEvent())
            BindPlatformInfoHelper.bindInfo(context, SpUser.getToken())
            // Posted last, so observers see SpUser already holding the new token and limits.
            isLogin.value = true
        }, {
            ToastUtil.show(it.errMsg)
            isLogin.value = false
        }, {
        }, false)
    }

    /**
     * Posts the decoded bean on success. On failure it shows the error message and posts null.
     */
    fun getAlipayInfo(code: String) {
        launchOnlyResultBody({
            val map = HashMap<String, Any?>()
            map["code"] = code
            RetrofitUtils.getService(UserCenterService::class.java)
                .getAlipayInfo(
                    SpUser.getToken(),
                    CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
                )
        }, {
            getAlipayInfoResult.value = it
        }, {
            ToastUtil.show(it.errMsg)
            getAlipayInfoResult.value = null
        }, {
        }, false)
    }

    /**
     * The phone number is sent encrypted together with the current token. The result carries no
     * body, so the LiveData only reports true or false.
     */
    fun sendCaptcha(phone: String) {
        launchNoResultBody({
            val map = HashMap<String, Any?>()
            map["phone"] = phone
            RetrofitUtils.getService(UserCenterService::class.java).sendCaptcha(
                SpUser.getToken(),
                CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
            )
        }, {
            sendCaptchaResult.value = true
        }, {
            ToastUtil.show(it.errMsg)
            sendCaptchaResult.value = false
        }, {
        }, false)
    }

    /**
     * Uses PaintChatService rather than UserCenterService. Unlike sendCaptcha, a failure posts
     * false without showing a toast.
     */
    fun invitedUser(inviteCode: String) {
        launchNoResultBody({
            val map = HashMap<String, Any?>()
            map["invitedId"] = inviteCode
            RetrofitUtils.getService(PaintChatService::class.java).invitedUser(
                SpUser.getToken(),
                CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
            )
        }, {
            invitedUserResult.value = true
        }, {
            invitedUserResult.value = false
        }, {
        }, false)
    }

    fun getChatPraise() {
        launchOnlyResultBody({
            RetrofitUtils.getService(UserCenterService::class.java).getChatPraise(
                SpUser.getToken()
            )
        }, {
            getChatPraiseResult.value = it
        }, {
            getChatPraiseResult.value = null
        }, {
        }, false)
    }

    /**
     * Issues the same token-only request as getChatPraise but posts to getChatPraiseResultCopy.
     */
    fun getChatPraiseCopy() {
        launchOnlyResultBody({
            RetrofitUtils.getService(UserCenterService::class.java).getChatPraise(
                SpUser.getToken()
            )
        }, {
            getChatPraiseResultCopy.value = it
        }, {
            getChatPraiseResultCopy.value = null
        }, {
        }, false)
    }

    /**
     * type is the only field in the encrypted body. Success posts true without reading a response.
     */
    fun addTryCountByPraise(type: Int) {
        launchNoResultBody({
            val map = HashMap<String, Any?>()
            map["type"] = type
            RetrofitUtils.getService(UserCenterService::class.java).addTryCountByPraise(
                SpUser.getToken(),
                CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
            )
        }, {
            addTryCountByPraiseResult.value = true
        }, {
            addTryCountByPraiseResult.value = false
        }, {
        }, false)
    }

    /**
     * Refreshes only the six limit fields in SpUser from the response. It posts to no LiveData,
     * and its failure block is empty, so a failed refresh keeps the previously stored limits.
     */
    fun getLimitCount() {
        launchOnlyResultBody({
            RetrofitUtils.getService(ChatService::class.java).getLimitCount(
                SpUser.getToken()
            )
        }, {
            SpUser.setCountLimit(it.countLimit)
            SpUser.setToolLimit(it.toolLimit)
            SpUser.setAiLimit(it.aiLimit)
            SpUser.setAssistLimit(it.assistLimit)
            SpUser.setDrawLimit(it.drawLimit)
            SpUser.setCallLimit(it.callLimit)
        }, {

        }, {
        }, false)
    }

    /**
     * Posts the record bean on success, or null on failure, to hasChatPraiseRecordResult.
     */
    fun hasChatPraiseRecord() {
        launchOnlyResultBody({
            RetrofitUtils.getService(UserCenterService::class.java).hasChatPraiseRecord(
                SpUser.getToken()
            )
        }, {
            hasChatPraiseRecordResult.value = it
        }, {
            hasChatPraiseRecordResult.value = null
        }, {
        }, false)
    }

    /**
     * Sends only the token. The outcome is reduced to true or false on chatCheckStoreResult.
     */
    fun chatCheckStore() {
        launchNoResultBody({
            RetrofitUtils.getService(UserCenterService::class.java).chatCheckStore(
                SpUser.getToken()
            )
        }, {
            chatCheckStoreResult.value = true
        }, {
            chatCheckStoreResult.value = false
        }, {
        }, false)
    }
}
