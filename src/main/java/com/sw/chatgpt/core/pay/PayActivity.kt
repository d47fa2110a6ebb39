/*
 * Rebuilds a WeChat Pay request from an order passed in through start, hands it to the WeChat app,
 * and then closes at once. start puts the order into the Intent as a Serializable extra, and
 * initView reads it back under the same key, so this screen must be opened through start. Only
 * initView does any work.
 */
package com.sw.chatgpt.core.pay

import android.app.Activity
import android.content.Intent
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.chatgpt.R
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.main.chat.bean.UnPayBean
import com.sw.chatgpt.databinding.ActivityPayBinding
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 待支付订单：用订单的预支付信息再次调起微信支付后关闭，支付结果由微信支付回调页处理
 */
class PayActivity : BaseMvvmActivity<ActivityPayBinding, BaseViewModel>() {

    companion object {
        private const val UN_PAY_BEAN = "UN_PAY_BEAN"

        @JvmStatic
        fun start(context: Activity, bean: UnPayBean) {
            context.startActivity(Intent(context, PayActivity::class.java).putExtra(UN_PAY_BEAN, bean))
        }
    }

    override fun getLayout(): Int = R.layout.activity_pay

    override fun initIntentData() {}

    override fun initResume() {}

    override fun initData() {}

    override fun initView() {
        val bean = intent.getSerializableExtra(UN_PAY_BEAN) as UnPayBean
        val api = WXAPIFactory.createWXAPI(this, ConfigManager.getInstance().WECHAT_APP_ID, true)
        api.registerApp(ConfigManager.getInstance().WECHAT_APP_ID)
        val req = PayReq()
        req.appId = ConfigManager.getInstance().WECHAT_APP_ID
        req.partnerId = ConfigManager.getInstance().PARTNER_ID
        req.prepayId = bean.prepayId
        req.nonceStr = bean.nonceStr
        // PayReq fields are strings, so the numeric timestamp is sent as its decimal text.
        req.timeStamp = bean.timestamp.toString()
        // WeChat App Pay uses this fixed package value alongside the signed fields.
        req.packageValue = "Sign=WXPay"
        req.sign = bean.sign
        if (!api.sendReq(req)) {
            ToastUtil.show("未能调起微信支付，请确认已安装微信")
        }
        // The screen finishes whether or not sendReq succeeded, so a failed launch leaves only the
        // toast.
        finish()
    }

    override fun initListener() {}
}
