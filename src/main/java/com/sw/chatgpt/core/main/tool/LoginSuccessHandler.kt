/*
 * Stores a successful login result in SpUser: the user profile, token, quota limits, warning state
 * and phone token. It then caches the avatar URL under User_Icon through MoorSPUtils and finally
 * binds platform info with the token that was just saved.
 */
package com.sw.chatgpt.core.main.tool

import android.content.Context
import com.moor.imkf.lib.utils.sharedpreferences.MoorSPUtils
import com.sw.basiclib.analysis.bind_platform_info.BindPlatformInfoHelper
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.chatgpt.bean.LoginBean

class LoginSuccessHandler(private val context: Context) : (LoginBean) -> Unit {
    override fun invoke(data: LoginBean) {
        SpUser.saveUserInfo(
            UserInfoEntity(
                data.wxId, data.name, data.imgUrl, data.appId, data.type,
                data.wordCount, data.status, data.outDate, data.countLimit, data.userId
            )
        )
        // Nullable strings such as token, outDate, the violation times and phoneToken are stored
        // as empty strings when absent.
        SpUser.setToken(data.token.orEmpty())
        SpUser.setStatus(data.status)
        SpUser.setOutDate(data.outDate.orEmpty())
        SpUser.setWordCount(data.wordCount)
        SpUser.setCountLimit(data.countLimit)
        // toolLimit
        SpUser.setToolLimit(data.toolLimit)
        // aiLimit
        SpUser.setAiLimit(data.aiLimit)
        // assistLimit
        SpUser.setAssistLimit(data.assistLimit)
        // drawLimit
        SpUser.setDrawLimit(data.drawLimit)
        SpUser.setCallLimit(data.callLimit)
        // 缓存是否警告
        SpUser.setAlertCount(data.violationCount)
        SpUser.setAlertStartTime(data.violationStartTime.orEmpty())
        SpUser.setAlertEndTime(data.violationEndTime.orEmpty())
        SpUser.setAlertStatus(data.silence)
        SpUser.setPhoneToken(data.phoneToken.orEmpty())
        // 本地缓存头像地址
        MoorSPUtils.getInstance().put("User_Icon", data.imgUrl, false)
        // This runs last so that bindInfo reads the token saved above rather than an earlier one.
        BindPlatformInfoHelper.bindInfo(context, SpUser.getToken())
    }
}
