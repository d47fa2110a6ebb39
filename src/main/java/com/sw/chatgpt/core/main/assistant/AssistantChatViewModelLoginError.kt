/*
 * Handles a failed login by showing the server's error text. When the failed attempt used platform
 * 5, it starts a new login as platform 3 with the device id, a newly generated uid and the default
 * head image. That new entity carries platform 3, so it never matches this branch again.
 */
package com.sw.chatgpt.core.main.assistant

import android.content.Context

import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.http.ResponseThrowable
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.util.DeviceUtils

/**
 * Failure callback for login: shows the server error message.
 */
internal class loginError(
    private val entity: ThreePlatformUserInfoEntity,
    private val model: AssistantChatViewModel,
    private val context: Context
) : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {
        // The toast always shows, including when a fallback login follows.
        ToastUtil.show(it.errMsg)

        //请求登录失败，当前是本机登录的话，转游客模式登陆
        if (entity.loginPlatform == 5) {
            model.login(
                context,
                ThreePlatformUserInfoEntity(
                    DeviceUtils.getDeviceId(context),
                    DeviceUtils.genUid(),
                    ConfigManager.getInstance().DEFAULT_HEAD,
                    3
                )
            )
        }
    }
}
