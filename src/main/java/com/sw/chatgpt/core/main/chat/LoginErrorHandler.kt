/*
 * Failure callback for a login request. It shows the error message as a toast. Only when the
 * failed entity used platform 5 does it start a new login through the view model, using platform
 * 3, the device id, a generated uid and the default avatar.
 */
package com.sw.chatgpt.core.main.chat

import android.content.Context
import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.http.ResponseThrowable
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.util.DeviceUtils

/** 登录失败的副作用 */
internal class LoginErrorHandler(
    private val entity: ThreePlatformUserInfoEntity,
    private val viewModel: ChatViewModel,
    private val context: Context,
) : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {
        ToastUtil.show(it.errMsg)
        if (entity.loginPlatform == 5) {
            viewModel.login(
                context, ThreePlatformUserInfoEntity(
                    DeviceUtils.getDeviceId(context),
                    DeviceUtils.genUid(),
                    ConfigManager.getInstance().DEFAULT_HEAD,
                    3
                )
            )
        }
    }
}
