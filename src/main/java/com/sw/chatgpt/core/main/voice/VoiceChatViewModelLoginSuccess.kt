/*
 * Turns a successful LoginBean into cached state that the app reads through SpUser, including the
 * token sent by later queries and limits such as callLimit, which VoiceChatActivity checks before
 * listening.
 */
package com.sw.chatgpt.core.main.voice

import android.content.Context

import com.moor.imkf.lib.utils.sharedpreferences.MoorSPUtils
import com.sw.basiclib.analysis.bind_platform_info.BindPlatformInfoHelper
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.chatgpt.bean.LoginBean

internal class VoiceChatViewModelLoginSuccess(private val context: Context) : (LoginBean) -> Unit {
    /**
     * Persists the login result: the full user record, then each field separately.
     */
    override fun invoke(it: LoginBean) {
        //相关配置看作为常驻配置作为缓存写入
        SpUser.saveUserInfo(
            UserInfoEntity(
                it.wxId, it.name, it.imgUrl, it.appId, it.type, it.wordCount,
                it.status, it.outDate, it.countLimit, it.userId
            )
        )
        // A null token, out date, alert times or phone token is saved as an empty string through
        // orEmpty.
        SpUser.setToken(it.token.orEmpty())
        SpUser.setStatus(it.status)
        SpUser.setOutDate(it.outDate.orEmpty())
        SpUser.setWordCount(it.wordCount)
        SpUser.setCountLimit(it.countLimit)
        SpUser.setToolLimit(it.toolLimit)
        SpUser.setAiLimit(it.aiLimit)
        SpUser.setAssistLimit(it.assistLimit)
        SpUser.setDrawLimit(it.drawLimit)
        // startListen reads this value, and the voice call ends once it is zero or less.
        SpUser.setCallLimit(it.callLimit)
        SpUser.setAlertCount(it.violationCount)
        SpUser.setAlertStartTime(it.violationStartTime.orEmpty())
        SpUser.setAlertEndTime(it.violationEndTime.orEmpty())
        SpUser.setAlertStatus(it.silence)
        // loginBlock sends this value as phoneToken for platform 5.
        SpUser.setPhoneToken(it.phoneToken.orEmpty())
        // The image is also stored under the User_Icon key.
        MoorSPUtils.getInstance().put("User_Icon", it.imgUrl, false)
        // Runs last so that the token it reads is the one just saved.
        BindPlatformInfoHelper.bindInfo(context, SpUser.getToken())
    }
}
