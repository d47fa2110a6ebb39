/*
 * Serves as a login error callback and keeps the entity that was tried, so the failure can be
 * judged by its loginPlatform. Every failure first shows errMsg in a toast; the platform-3 retry
 * is built from DeviceUtils and ConfigManager values rather than from the failed entity.
 */
package com.sw.chatgpt.core.main.voice

import android.content.Context

import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.http.ResponseThrowable
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.util.DeviceUtils

internal class VoiceChatViewModelLoginError(
    private val entity: ThreePlatformUserInfoEntity,
    private val viewModel: VoiceChatViewModel,
    private val context: Context
) : (ResponseThrowable) -> Unit {
    /**
     * A failed platform-5 login retries as platform 3, with a device id and a generated uid.
     */
    override fun invoke(it: ResponseThrowable) {
        ToastUtil.show(it.errMsg)
        // Platform 3 never retries, so this cannot loop.
        if (entity.loginPlatform == 5) {
            viewModel.login(
                context, ThreePlatformUserInfoEntity(
                    DeviceUtils.getDeviceId(context), DeviceUtils.genUid(),
                    ConfigManager.getInstance().DEFAULT_HEAD, 3
                )
            )
        }
    }
}
