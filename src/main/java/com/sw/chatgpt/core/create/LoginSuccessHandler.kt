/*
 * Persists a successful login response. It saves a UserInfoEntity, then stores the token, usage
 * limits, violation fields and phone token one by one in SpUser. It also records the avatar URL
 * under "User_Icon" in MoorSPUtils. Finally it binds channel info with the token it has just
 * stored.
 */
package com.sw.chatgpt.core.create

import android.content.Context

import com.moor.imkf.lib.utils.sharedpreferences.MoorSPUtils
import com.sw.basiclib.analysis.bind_platform_info.BindPlatformInfoHelper
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.chatgpt.bean.LoginBean

/**
 * 登录成功后，保存用户信息
 */
class LoginSuccessHandler constructor(private val context: Context) :
    Function1<LoginBean, Unit> {

    override fun invoke(bean: LoginBean) {
        SpUser.saveUserInfo(UserInfoEntity(bean.wxId, bean.name, bean.imgUrl,
            bean.appId, bean.type, bean.wordCount,bean.status,bean.outDate,bean.countLimit,bean.userId))
        // The token must be written before bindInfo at the end, because bindInfo reads it back
        // through SpUser.getToken().
        SpUser.setToken(bean.token)
        SpUser.setStatus(bean.status);
        SpUser.setOutDate(bean.outDate);
        SpUser.setWordCount(bean.wordCount);
        SpUser.setCountLimit(bean.countLimit);
        SpUser.setToolLimit(bean.toolLimit);
        SpUser.setAiLimit(bean.aiLimit);
        SpUser.setAssistLimit(bean.assistLimit);
        SpUser.setDrawLimit(bean.drawLimit);
        SpUser.setCallLimit(bean.callLimit)
        SpUser.setAlertCount(bean.violationCount)
        SpUser.setAlertStartTime(bean.violationStartTime)
        SpUser.setAlertEndTime(bean.violationEndTime)
        SpUser.setAlertStatus(bean.silence)
        SpUser.setPhoneToken(bean.phoneToken)
        MoorSPUtils.getInstance().put("User_Icon", bean.imgUrl, false)
        // 登录成功，绑定渠道信息
        BindPlatformInfoHelper.bindInfo(context,SpUser.getToken())
    }
}
