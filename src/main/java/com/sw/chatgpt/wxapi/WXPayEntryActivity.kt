/*
 * Receives results from the WeChat open SDK. initData builds an IWXAPI with the configured app id
 * and hands it the starting intent, and onNewIntent passes later intents to that same object with
 * this activity as handler. onResp posts a PayEvent only for pay-command responses, whatever their
 * error code, and always finishes afterwards; onReq does nothing.
 */
package com.sw.chatgpt.wxapi

import android.content.Intent
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.databinding.ActivityWxPayEntryBinding
import com.sw.chatgpt.event.PayEvent
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付回调：WeChat returns here after a payment; whatever it reports, the order is then
 * queried from the server (PayEvent -> SubscriptionActivity's PayDialog).
 */
class WXPayEntryActivity : BaseMvvmActivity<ActivityWxPayEntryBinding, BaseViewModel>(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    override fun getLayout(): Int {
        return R.layout.activity_wx_pay_entry
    }

    override fun initIntentData() {
    }

    override fun initData() {
        api = WXAPIFactory.createWXAPI(this, ConfigManager.getInstance().WECHAT_APP_ID)
        // api is null before initData runs, and in that case the safe call in onNewIntent skips
        // the intent instead of failing.
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent keeps getIntent in step with the one just handled.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBusHelper.post(PayEvent())
        }
        finish()
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    override fun initResume() {
    }
}
