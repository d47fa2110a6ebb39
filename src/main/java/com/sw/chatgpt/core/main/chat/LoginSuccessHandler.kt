/*
 * Success callback for login. It copies the returned LoginBean into SpUser, both as one
 * UserInfoEntity and as separate values for token, status, limits and violation state. It then
 * stores the avatar for the customer service module and binds platform info using the saved token.
 */
package com.sw.chatgpt.core.main.chat

import android.content.Context
import com.moor.imkf.lib.utils.sharedpreferences.MoorSPUtils
import com.sw.basiclib.analysis.bind_platform_info.BindPlatformInfoHelper
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.chatgpt.bean.LoginBean

/** 登录成功后的副作用 */
internal class LoginSuccessHandler(
    private val context: Context,
) : (LoginBean) -> Unit {
    override fun invoke(it: LoginBean) {
        // Nullable strings from the response become empty strings, and numeric fields are copied
        // as they are.
        val mUserInfoEntity = UserInfoEntity(
            it.wxId.orEmpty(),
            it.name.orEmpty(),
            it.imgUrl.orEmpty(),
            it.appId.orEmpty(),
            it.type,
            it.wordCount,
            it.status,
            it.outDate.orEmpty(),
            it.countLimit,
            it.userId
        )
        SpUser.saveUserInfo(mUserInfoEntity)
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

        //客服头像
        MoorSPUtils.getInstance().put("User_Icon", it.imgUrl, false)
        // This runs after setToken, so getToken returns the token from this response.
        BindPlatformInfoHelper.bindInfo(context, SpUser.getToken())
    }
}
