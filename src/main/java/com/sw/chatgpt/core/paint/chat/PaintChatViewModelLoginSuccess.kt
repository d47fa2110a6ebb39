/*
 * Persists a successful login. The response is saved as a UserInfoEntity and also field by field
 * into SpUser, covering the token, limits, violation state and phone token. The avatar URL goes
 * into MoorSPUtils, and platform info is bound with the new token. loginOnSuccess wraps this as
 * the success callback.
 */
package com.sw.chatgpt.core.paint.chat

import android.content.Context
import com.moor.imkf.lib.utils.sharedpreferences.MoorSPUtils
import com.sw.basiclib.analysis.bind_platform_info.BindPlatformInfoHelper
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.chatgpt.bean.LoginBean

internal fun loginSuccess(it: LoginBean, context: Context) {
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
    // Null strings from the response are stored as empty strings rather than null.
    SpUser.setToken(it.token.orEmpty())
    SpUser.setStatus(it.status)
    SpUser.setOutDate(it.outDate.orEmpty())
    SpUser.setWordCount(it.wordCount)
    SpUser.setCountLimit(it.countLimit)

    SpUser.setToolLimit(it.toolLimit)
    SpUser.setAiLimit(it.aiLimit)
    SpUser.setAssistLimit(it.assistLimit)
    SpUser.setDrawLimit(it.drawLimit)
    SpUser.setCallLimit(it.callLimit)

    SpUser.setAlertCount(it.violationCount)
    SpUser.setAlertStartTime(it.violationStartTime.orEmpty())
    SpUser.setAlertEndTime(it.violationEndTime.orEmpty())
    SpUser.setAlertStatus(it.silence)

    SpUser.setPhoneToken(it.phoneToken.orEmpty())

    MoorSPUtils.getInstance().put("User_Icon", it.imgUrl, false)

    // This runs after setToken, so getToken returns the token from this response.
    BindPlatformInfoHelper.bindInfo(context, SpUser.getToken())

}

internal fun loginOnSuccess(context: Context): (LoginBean) -> Unit = { loginSuccess(it, context) }
