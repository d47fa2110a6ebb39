package com.sw.chatgpt.core.paint.chat

import android.content.Context
import com.moor.imkf.lib.utils.sharedpreferences.MoorSPUtils
import com.sw.basiclib.analysis.bind_platform_info.BindPlatformInfoHelper
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.chatgpt.bean.LoginBean

/**
 * Saves the session; the token must be stored before bindInfo reads it.
 */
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
    // These fields are also kept apart from userInfo so each can be read or updated alone.
    SpUser.token = it.token
    SpUser.status = it.status
    SpUser.outDate = it.outDate
    SpUser.wordCount = it.wordCount
    SpUser.countLimit = it.countLimit

    SpUser.toolLimit = it.toolLimit
    SpUser.aiLimit = it.aiLimit
    SpUser.assistLimit = it.assistLimit
    SpUser.drawLimit = it.drawLimit
    SpUser.callLimit = it.callLimit

    // The server's violation fields are stored under the alert names.
    SpUser.alertCount = it.violationCount
    SpUser.alertStartTime = it.violationStartTime
    SpUser.alertEndTime = it.violationEndTime
    SpUser.alertStatus = it.silence

    SpUser.phoneToken = it.phoneToken

    // Gives the support chat module the same avatar as the account.
    MoorSPUtils.getInstance().put("User_Icon", it.imgUrl, false)

    // Binds platform info with the token saved above.
    BindPlatformInfoHelper.bindInfo(context, SpUser.token)

}
