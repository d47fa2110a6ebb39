/*
 * Lets a user pick a points package from a three-column grid and pay for it with Alipay or WeChat
 * Pay, then reports the outcome in dialogs. On start it creates the WeChat API object and asks the
 * view model for products. Product lists, created orders and order-query results come back through
 * the LiveData observers registered in initResponseListener. An Alipay payment runs on a worker
 * thread and its result is posted to mHandler, while a WeChat result arrives later as a PayEvent
 * through EventBus. payWay is shared state (true means Alipay, false means WeChat), and aliOrder
 * and wxOrder keep the last created order so the follow-up dialogs can query it.
 */
package com.sw.textvideo.core.score

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.alipay.sdk.app.PayTask
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.h5.H5Activity
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.textvideo.core.score.adapter.ScoreAdapter
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.chatgpt.core.subscription.bean.AliOrderBean
import com.sw.chatgpt.core.subscription.bean.PayResult
import com.sw.chatgpt.core.subscription.bean.WXOrderBean
import com.sw.chatgpt.core.subscription.dialog.PayDialog
import com.sw.chatgpt.core.subscription.dialog.PayFailDialog
import com.sw.textvideo.databinding.ActivityBuyScoreBinding
import com.sw.textvideo.dialog.NoMemberDialog
import com.sw.chatgpt.event.PayEvent
import com.sw.textvideo.event.RefreshAccountEvent
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.ImageUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BuyScoreActivity : BaseMvvmActivity<ActivityBuyScoreBinding, ScoreViewModel>() {

    // 支付宝参数
    private val SDK_PAY_FLAG = 1
    /**
     * Set by the createAliOrderResult observer before doAliPay starts, so the handler can read its
     * orderId when the SDK result arrives.
     */
    var aliOrder: AliOrderBean? = null
    /**
     * Created without a Looper argument, so it binds to the thread that builds the activity.
     * handleMessage therefore runs on the UI thread, even though doAliPay's worker thread sends
     * the message. Messages whose what is not SDK_PAY_FLAG are ignored.
     */
    private val mHandler: Handler = object : Handler() {
        @SuppressLint("HandlerLeak") override fun handleMessage(msg: Message) {

            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // msg.obj is the map that PayTask.payV2 returned in doAliPay; PayResult reads
                    // result and resultStatus out of it.
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    val resultInfo = payResult.result
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success a PayDialog for the order is shown. Cancelling it opens a
                        // PayFailDialog whose confirm re-queries the order through
                        // queryAlipayOrder, and a null answer there shows yet another
                        // PayFailDialog from the observer. Any other resultStatus shows nothing.
                        DialogHelper.show(this@BuyScoreActivity, PayDialog(aliOrder?.orderId!!, true).setListener(object : OppositeListener {
                            override fun onCancel() {
                                DialogHelper.show(this@BuyScoreActivity, PayFailDialog(true).setListener(object : OppositeListener {
                                    override fun onConfirm() {
                                        viewModel.queryAlipayOrder(aliOrder?.orderId!!)
                                    }

                                    override fun onCancel() {

                                    }

                                }))
                            }

                            override fun onConfirm() {

                            }
                        }))
                    }
                }
            }
        }
    }


    // 微信参数
    private var wxOrder: WXOrderBean? = null
    /**
     * Created in initData with the configured WeChat app id; doWXPay sends nothing while it is
     * null.
     */
    private var api: IWXAPI? = null

    private lateinit var scoreAdapter: ScoreAdapter
    /**
     * Starts false, which selects WeChat, but initView forces it to true when the WeChat button is
     * hidden.
     */
    private var payWay = false


    override fun getLayout(): Int {
        return R.layout.activity_buy_score
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initIntentData() {

    }

    override fun initResume() {

    }


    override fun initData() {
        // The API object is created before products are requested, so it exists before any WeChat
        // order can be paid.
        api = WXAPIFactory.createWXAPI(this, ConfigManager.getInstance().WECHAT_APP_ID, true)

        viewModel.getPointProducts()
    }

    override fun initView() {
        binding.toolbar.toolbarTitle.text = ""
        scoreAdapter = ScoreAdapter()

        binding.rvScoreList.layoutManager = GridLayoutManager(this@BuyScoreActivity, 3)
        binding.rvScoreList.adapter = scoreAdapter

        initUserView()

        // When OPEN_WECHAT_AND_AD is off, the WeChat option is hidden and Alipay is preselected
        // with the check icon. Otherwise both options are shown and payWay keeps its WeChat
        // default.
        if (AdConfig.OPEN_WECHAT_AND_AD) {
            binding.tvWxPay.visibility = View.VISIBLE
        } else {
            binding.tvWxPay.visibility = View.GONE
            payWay = true
            binding.tvAliPay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_ali_pay, 0, R.mipmap.ic_check, 0)
            binding.tvWxPay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_wx_pay, 0, R.mipmap.ic_un_check, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted after super.onDestroy so that other EventBus subscribers can reload account data
        // once this screen closes.
        EventBusHelper.post(RefreshAccountEvent())
    }

    /**
     * Fills the header from the SpUser cache, not from a server call. It runs from initView and
     * again on every RefreshAccountEvent.
     */
    private fun initUserView() {
        ImageUtils.loadImg(binding.ivUserIcon, SpUser.getUserInfo().imgUrl)
        binding.tvUserName.text = SpUser.getUserInfo().name
        binding.tvUserScore.text = SpUser.getUserPoint().toString()

        // Statuses 2 and 3 get the "我的会员" label in yellow and any other status gets "开通会员" in
        // white; the same two statuses gate purchasing in tvConfirm's listener.
        when (SpUser.getStatus()) {
            2,
            3 -> {
                binding.tvVipStatus.text = "我的会员"
                binding.tvVipStatus.setTextColor(resources.getColor(R.color.yellow_FFDA20))
            }
            else -> {
                binding.tvVipStatus.text = "开通会员"
                binding.tvVipStatus.setTextColor(resources.getColor(R.color.white))
            }
        }
    }

    override fun initListener() {
        // Keeps a single selection: every item's select flag is rewritten, so with four items,
        // tapping position 2 leaves only item 2 selected. The whole list is then redrawn.
        scoreAdapter.setOnItemClickListener { _, _, position ->
            for (index in 0 until scoreAdapter.data.size) {
                scoreAdapter.data[index].select = index == position
            }
            scoreAdapter.notifyDataSetChanged()
        }

        binding.tvWxPay.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The flag is set before the check so that the WeChat icon gets the check mark and
                // Alipay the empty one.
                payWay = false
                if (payWay) {
                    binding.tvAliPay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_ali_pay, 0, R.mipmap.ic_check, 0)
                    binding.tvWxPay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_wx_pay, 0, R.mipmap.ic_un_check, 0)
                } else {
                    binding.tvAliPay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_ali_pay, 0, R.mipmap.ic_un_check, 0)
                    binding.tvWxPay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_wx_pay, 0, R.mipmap.ic_check, 0)
                }
            }
        })

        binding.tvAliPay.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The same icon swap as the WeChat button, here marking Alipay as chosen.
                payWay = true
                if (payWay) {
                    binding.tvAliPay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_ali_pay, 0, R.mipmap.ic_check, 0)
                    binding.tvWxPay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_wx_pay, 0, R.mipmap.ic_un_check, 0)
                } else {
                    binding.tvAliPay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_ali_pay, 0, R.mipmap.ic_un_check, 0)
                    binding.tvWxPay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_wx_pay, 0, R.mipmap.ic_check, 0)
                }
            }
        })

        binding.tvConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The checks run in order: the agreement box, then user type 3, which is sent to
                // LoginActivity with 1 and stops, then membership status.
                if (binding.cbInfoAgree.isChecked) {
                    if (SpUser.getUserInfo().type == 3) {
                        LoginActivity.start(this@BuyScoreActivity, 1)
                        return
                    }

                    when (SpUser.getStatus()) {
                        2, 3 -> {
                            // Orders only the first selected item and stops there; if nothing is
                            // selected, no order is created. The order comes back through
                            // createAliOrderResult or createWxOrderResult.
                            for (item in scoreAdapter.data) {
                                if (item.select) {
                                    if (payWay) {
                                        viewModel.createAliOrder(item.id)
                                    } else {
                                        viewModel.createWxOrder(item.id)
                                    }
                                    break
                                }
                            }
                        }
                        else -> {
                            DialogHelper.show(this@BuyScoreActivity, NoMemberDialog())
                        }
                    }
                } else {
                    ToastUtil.show("请先阅读并同意《积分服务协议》")
                }

            }
        })

        binding.rlVipStatus.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(OpenVipActivity::class.java)
            }
        })

        binding.tvVipRule.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                H5Activity.start(this@BuyScoreActivity, ConfigManager.getInstance().URL_BUY_RULE_SCROCE)
            }
        })

        binding.tvScoreRecord.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(ScoreRecordActivity::class.java)
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()

        viewModel.run {
            // The first product is preselected with tipType 0, and the second and third get
            // tipType 1 and 2. getOrNull covers lists shorter than three, so a two-product list
            // ends with tipTypes 0 and 1. A null or empty list leaves the adapter unchanged.
            getPointProductsResult.observe(this@BuyScoreActivity, Observer {
                it?.let {
                    if (!it.list.isNullOrEmpty()) {
                        it.list?.get(0)?.tipType = 0
                        it.list?.get(0)?.select = true
                        it.list?.getOrNull(1)?.tipType = 1
                        it.list?.getOrNull(2)?.tipType = 2
                        scoreAdapter.setNewInstance(it.list!!)
                    }
                }
            })

            createWxOrderResult.observe(this@BuyScoreActivity, Observer {
                it?.let {
                    // Stored before paying so that onPayEvent can reach prepayId when WeChat
                    // reports back.
                    wxOrder = it
                    doWXPay(it)
                }
            })

            createAliOrderResult.observe(this@BuyScoreActivity, Observer {
                it?.let {
                    aliOrder = it
                    doAliPay(it)
                }
            })

            // Only a null query result is handled: it shows PayFailDialog(false), whose buttons do
            // nothing. A non-null result shows no dialog here.
            queryWxOrderResult.observe(this@BuyScoreActivity, Observer {
                if (it == null) {
                    DialogHelper.show(this@BuyScoreActivity, PayFailDialog(false).setListener(object : OppositeListener {
                        override fun onCancel() {

                        }

                        override fun onConfirm() {

                        }

                    }))
                }
            })

            // Same handling as the WeChat query: a null result shows a PayFailDialog with no-op
            // buttons.
            queryAlipayOrderResult.observe(this@BuyScoreActivity, Observer {
                if (it == null) {
                    DialogHelper.show(this@BuyScoreActivity, PayFailDialog(false).setListener(object : OppositeListener {
                        override fun onCancel() {

                        }

                        override fun onConfirm() {

                        }

                    }))
                }
            })
        }
    }

    /**
     * Builds the PayReq from the server's order fields. partnerId falls back to
     * ConfigManager.PARTNER_ID when the order's value is empty, and the numeric timestamp is sent
     * as a string. The payment outcome is not returned here; it comes back later as a PayEvent.
     */
    private fun doWXPay(data: WXOrderBean) {
        val req = PayReq()
        req.appId = ConfigManager.getInstance().WECHAT_APP_ID
        req.nonceStr = data.nonceStr
        req.partnerId = if (TextUtils.isEmpty(data.partnerId)) ConfigManager.getInstance().PARTNER_ID else data.partnerId
        req.prepayId = data.prepayId
        req.packageValue = "Sign=WXPay"
        req.timeStamp = data.timestamp.toString()
        req.sign = data.sign
        if (api != null) {
            api!!.sendReq(req)
        }
    }

    private fun doAliPay(data: AliOrderBean) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map is
        // handed back to the main thread as an SDK_PAY_FLAG message.
        val payRunnable = Runnable {
            val alipay = PayTask(this)
            val result = alipay.payV2(data.orderStr, true)
            Log.i("msp", result.toString())
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * Runs on the main thread and ignores the event's contents, acting only when a WeChat order
     * exists. wxOrder is not cleared afterwards, so every later PayEvent reuses the last order's
     * prepayId. Cancelling the PayDialog opens a PayFailDialog whose confirm queries that order
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayEvent(event: PayEvent?) {
        if (wxOrder != null) {
            DialogHelper.show(this@BuyScoreActivity, PayDialog(wxOrder?.prepayId!!, false).setListener(object : OppositeListener {
                override fun onCancel() {
                    DialogHelper.show(this@BuyScoreActivity, PayFailDialog(true).setListener(object : OppositeListener {
                        override fun onConfirm() {
                            viewModel.queryWxOrder(wxOrder?.prepayId!!)
                        }

                        override fun onCancel() {

                        }

                    }))
                }

                override fun onConfirm() {

                }
            }))
        }
    }

    /**
     * Refreshes the avatar, name, points and membership label from SpUser, including after this
     * activity posts the event itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAccountEvent(event: RefreshAccountEvent) {
        initUserView()
    }
}
