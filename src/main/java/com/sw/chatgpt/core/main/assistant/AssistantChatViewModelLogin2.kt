package com.sw.chatgpt.core.main.assistant

import android.content.Context

import com.moor.imkf.lib.utils.sharedpreferences.MoorSPUtils
import com.sw.basiclib.analysis.bind_platform_info.BindPlatformInfoHelper
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.chatgpt.bean.LoginBean

/**
 * Success callback for login: persists the returned account state.
 */
internal class loginSuccess(private val context: Context) : (LoginBean) -> Unit {
    override fun invoke(it: LoginBean) {
        // The full user record is saved first; the separate setters below store the same and extra
        // fields as individual keys.
        SpUser.saveUserInfo(
            UserInfoEntity(
                it.getWxId(),
                it.getName(),
                it.getImgUrl(),
                it.getAppId(),
                it.getType(),
                it.getWordCount(),
                it.getStatus(),
                it.getOutDate(),
                it.getCountLimit(),
                it.getUserId()
            )
        )
        SpUser.setToken(it.getToken())
        SpUser.setStatus(it.getStatus())
        SpUser.setOutDate(it.getOutDate())
        SpUser.setWordCount(it.getWordCount())
        SpUser.setCountLimit(it.getCountLimit())
        SpUser.setToolLimit(it.getToolLimit())
        SpUser.setAiLimit(it.getAiLimit())
        SpUser.setAssistLimit(it.getAssistLimit())
        SpUser.setDrawLimit(it.getDrawLimit())
        SpUser.setCallLimit(it.getCallLimit())
        SpUser.setAlertCount(it.getViolationCount())
        SpUser.setAlertStartTime(it.getViolationStartTime())
        SpUser.setAlertEndTime(it.getViolationEndTime())
        SpUser.setAlertStatus(it.getSilence())
        SpUser.setPhoneToken(it.getPhoneToken())

        MoorSPUtils.getInstance().put("User_Icon", it.getImgUrl(), false)

        //绑定用户信息
        BindPlatformInfoHelper.bindInfo(context, SpUser.getToken())
    }
}
