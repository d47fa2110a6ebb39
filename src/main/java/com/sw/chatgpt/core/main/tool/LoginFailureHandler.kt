/*
 * Handles a failed login by showing the error text as a toast. When the failed attempt used
 * platform 5, it starts a second login through the view model with a platform 3 entity built from
 * the device id, a generated uid and the configured default head image.
 */
package com.sw.chatgpt.core.main.tool

import android.content.Context
import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.http.ResponseThrowable
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.util.DeviceUtils

class LoginFailureHandler(
    private val entity: ThreePlatformUserInfoEntity,
    private val model: ToolChatViewModel,
    private val context: Context
) : (ResponseThrowable) -> Unit {
    override fun invoke(err: ResponseThrowable) {
        ToastUtil.show(err.errMsg)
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
