/*
 * Builds callbacks that turn third-party sign-in results into calls on the LoginActivity view
 * model, or into centred toasts on failure. WeChat and QQ share one listener, which logs in with
 * the returned account and an empty third argument. The Alipay callback passes the auth code from
 * the result bundle to getAlipayInfo.
 */
package com.sw.chatgpt.core.login

import com.alipay.sdk.app.OpenAuthTask
import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.login.ThreePlatformAuthListener
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity

/**
 * 微信、QQ授权的结果：拿到账号就登录（第三方登录没有验证码）
 */
fun wechatLoginListener(activity: LoginActivity) = platformLoginListener(activity)

fun qqLoginListener(activity: LoginActivity) = platformLoginListener(activity)

private fun platformLoginListener(activity: LoginActivity) = object : ThreePlatformAuthListener {
    override fun onAuthComplete(entity: ThreePlatformUserInfoEntity?) {
        // entity!! throws if a completed authorization delivers null.
        activity.viewModel.login(activity, entity!!, "")
    }

    override fun onAuthError() {
        ToastUtil.showAtCenter("授权失败，请稍后再试")
    }

    override fun onAuthCancel() {
        ToastUtil.showAtCenter("授权取消，请重试")
    }
}

/**
 * 支付宝授权的结果：用授权码换支付宝账号信息，结果回到 getAlipayInfoResult
 */
fun aliAuthListener(activity: LoginActivity) = OpenAuthTask.Callback { code, _, bundle ->
    if (code == OpenAuthTask.OK) {
        // A missing bundle or a missing auth_code is sent on as an empty string.
        activity.viewModel.getAlipayInfo(bundle?.getString("auth_code").orEmpty())
    } else {
        ToastUtil.showAtCenter("授权失败，请稍后再试")
    }
}
