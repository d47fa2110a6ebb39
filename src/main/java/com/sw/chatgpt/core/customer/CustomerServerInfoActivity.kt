/*
 * Customer-service screen with an online chat entry and a VIP line that members use to reach
 * WeChat customer-service chat or the phone dialer. initData creates the IWXAPI that the VIP
 * handler uses later. The VIP entry is hidden when neither a phone number nor a WeChat service URL
 * is configured. A user who is not a member and taps the VIP line is sent to
 * VIPDialogHelper.openVip instead. The screen closes itself when a SwitchPageEvent arrives.
 */
package com.sw.chatgpt.core.customer

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View

import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.login.UmThreePlatformAuthManager
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.customer.dialog.VipServerDialog
import com.sw.chatgpt.databinding.ActivityCustomerServerListBinding
import com.sw.chatgpt.event.SwitchPageEvent
import com.sw.chatgpt.helper.VIPDialogHelper
import com.sw.chatgpt.interface_.SingleParameterListener
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CustomerServerInfoActivity : BaseMvvmActivity<ActivityCustomerServerListBinding, CustomerServerViewModel>(){

    private var api : IWXAPI? = null

    override fun initData() {
        // api stays null until this runs. The VIP handler dereferences it with !!, so this must
        // have run before the VIP dialog confirms the WeChat option.
        api = WXAPIFactory.createWXAPI(this, ConfigManager.getInstance().WECHAT_APP_ID)
    }

    override fun getLayout(): Int {
        return R.layout.activity_customer_server_list
    }

    override fun initIntentData() {

    }

    override fun initView() {
        initTitle("专属客服")
        if (TextUtils.isEmpty(AdConfig.CUSTOMER_PHONE) && TextUtils.isEmpty(ConfigManager.getInstance().WECHAT_KF_URL)){
            binding.tvVipLine.visibility = View.GONE
            binding.ivVipLogo.visibility = View.GONE
        }
    }

    override fun initListener() {
        binding.toolbar.toolbar.setNavigationOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(v: View) {
                finish()
            }
        })

        binding.tvOnlineServer.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                // A new helper is created on every click, so its init block sets up the SDK again
                // each time.
                val customerServerHelper = ChatCustomerServerHelper()
                customerServerHelper.startServer(this@CustomerServerInfoActivity)
            }
        })

        binding.tvVipLine.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                // Statuses 2 and 3 are the member states, matching the mapping in
                // ChatCustomerServerHelper. Any other status opens the VIP purchase dialog.
                if (SpUser.getStatus() == 2 || SpUser.getStatus() == 3) {

                    DialogHelper.show(
                        this@CustomerServerInfoActivity, VipServerDialog(
                            AdConfig.CUSTOMER_PHONE, ConfigManager.getInstance().WECHAT_KF_URL
                        ).setListener(object : SingleParameterListener<Boolean> {
                            override fun onConfirm(t: Boolean) {
                                // Judging by what each branch does, true selects the WeChat option
                                // and false selects the phone option.
                                if (t){
                                    val umThreePlatformAuthManager = UmThreePlatformAuthManager(this@CustomerServerInfoActivity)
                                    // Whether WeChat is installed is checked before its supported
                                    // API level. Either failure only shows a toast and does
                                    // nothing else.
                                    if (umThreePlatformAuthManager.isWechatInstall()){
                                        // minimum WeChat SDK version that supports opening customer service chat
                                        if (api?.getWXAppSupportAPI()!! >= 671090490) {
                                            // Builds a request that opens the WeChat
                                            // customer-service chat for the configured corp id and
                                            // service URL.
                                            val req = WXOpenCustomerServiceChat.Req()
                                            req.corpId = ConfigManager.getInstance().WECHAT_CORP_ID // 填企业ID
                                            req.url = ConfigManager.getInstance().WECHAT_KF_URL // 填客服URL
                                            api?.sendReq(req)
                                        } else {
                                            ToastUtil.show("您的微信版本过低，请使用其他方式联系客服！")
                                        }
                                    }else{
                                        ToastUtil.show("您没有安装微信，请先安装！")
                                    }
                                }else{
                                    val intent = Intent(Intent.ACTION_DIAL)
                                    // If starting the dial intent throws, for example because no
                                    // app handles ACTION_DIAL, the phone number is copied to the
                                    // clipboard and a toast says so.
                                    try {
                                        intent.data = Uri.parse("tel:${AdConfig.CUSTOMER_PHONE}")
                                        startActivity(intent)
                                    }catch (e: Exception){
                                        val clipboardManager: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
//                          将文本内容放到系统剪贴板里。
                                        clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", AdConfig.CUSTOMER_PHONE))
                                        ToastUtil.show("客服电话已复制到粘贴板~")
                                    }
                                }
                            }
                        })
                    )

                }else{

                    VIPDialogHelper.openVip(this@CustomerServerInfoActivity, 0)
                }
            }
        })
    }

    /**
     * Any SwitchPageEvent closes this screen. The event is delivered on the main thread, and it is
     * received only because useEventBus returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchPage(event: SwitchPageEvent){
        finish()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initResume() {

    }
}
