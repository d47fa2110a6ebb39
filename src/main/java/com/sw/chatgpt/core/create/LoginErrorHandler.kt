/*
 * Reacts to a failed login by showing the server's error message in a toast. If the failed attempt
 * used platform 5, it starts a second login through the view model.
 */
package com.sw.chatgpt.core.create

import android.content.Context

import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.http.ResponseThrowable
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.util.DeviceUtils

class LoginErrorHandler constructor(private val entity: ThreePlatformUserInfoEntity,
                                    private val model: CreateViewModel,
                                    private val context: Context
) : Function1<ResponseThrowable, Unit> {

    override fun invoke(throwable: ResponseThrowable) {
        ToastUtil.show(throwable.errMsg)
        // The fallback login uses platform 3, built from this device's ID, a freshly generated UID
        // and the configured default avatar. A failure on that platform-3 login only shows the
        // toast, so the fallback cannot repeat.
        if(entity.loginPlatform == 5){
            model.login(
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
