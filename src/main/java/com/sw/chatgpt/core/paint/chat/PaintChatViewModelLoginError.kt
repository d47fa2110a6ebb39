/*
 * Handles a failed login by showing the error message as a toast. A failed phone login (platform
 * 5) is then retried through model.login as platform 3, using the device id, a generated uid and
 * the default avatar.
 */
package com.sw.chatgpt.core.paint.chat

import android.content.Context
import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.http.ResponseThrowable
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.util.DeviceUtils

internal fun loginError(
    it: ResponseThrowable,
    entity: ThreePlatformUserInfoEntity,
    model: PaintChatViewModel,
    context: Context
) {
    ToastUtil.show(it.errMsg)
    // Phone login failed: retry as a device login
    if (entity.loginPlatform == 5) {
        // The retry uses platform 3, so if it also fails it only shows a toast and does not retry
        // again.
        val entity = ThreePlatformUserInfoEntity(
            DeviceUtils.getDeviceId(context),
            DeviceUtils.genUid(), ConfigManager.getInstance().DEFAULT_HEAD, 3
        )
        model.login(context, entity)
    }
}

internal fun loginOnError(entity: ThreePlatformUserInfoEntity, model: PaintChatViewModel, context: Context): (ResponseThrowable) -> Unit =
    { loginError(it, entity, model, context) }
