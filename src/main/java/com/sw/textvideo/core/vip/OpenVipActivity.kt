/*
 * Shows the membership purchase screen and runs its payment flow: a looping intro video, a banner,
 * a grid of benefits, a rolling message list, the plan list from the view model and a notice text
 * with clickable phrases. The selected plan and the chosen method in payWay lead to a WeChat or
 * Alipay order request, and the matching LiveData observer stores the returned order and passes it
 * to doWXPay or doAliPay. WeChat results come back as a PayEvent on the EventBus, and Alipay
 * results come back as a message to mHandler on the main thread. Both paths open a confirmation
 * dialog that either shows success and refreshes vipView, or lets the user query the order again.
 * The banner adapter, handler and runnable built in initData must exist before initView and
 * onResume use them.
 */
package com.sw.textvideo.core.vip

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.sw.textvideo.core.vip.adapter.OpenVipBannerAdapter
import com.sw.chatgpt.core.subscription.adapter.VipAdapter
import com.sw.textvideo.core.vip.adapter.VipMsgAdapter
import com.sw.chatgpt.core.subscription.adapter.VipRightAdapter
import com.sw.chatgpt.core.subscription.bean.AliOrderBean
import com.sw.textvideo.core.vip.bean.OpenVipBannerBean
import com.sw.chatgpt.core.subscription.bean.PayResult
import com.sw.textvideo.core.vip.bean.VipMsgBean
import com.sw.chatgpt.core.subscription.bean.VipRightBean
import com.sw.chatgpt.core.subscription.bean.WXOrderBean
import com.sw.chatgpt.core.subscription.dialog.ConsumerRightDialog
import com.sw.chatgpt.core.subscription.dialog.ExitSubscriptionDialog
import com.sw.textvideo.core.vip.dialog.PayBuyVipDialog
import com.sw.chatgpt.core.subscription.dialog.PayFailDialog
import com.sw.chatgpt.core.subscription.dialog.VipOpenSuccessDialog
import com.sw.textvideo.core.vip.dialog.VipTimeDialog
import com.sw.textvideo.databinding.ActivityOpenVipBinding
import com.sw.chatgpt.event.PayEvent
import com.sw.textvideo.event.RefreshAccountEvent
import com.sw.chatgpt.core.customer.ChatCustomerServerHelper
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.textvideo.util.GsonUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.indicator.BaseIndicator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 开会员
 */

class OpenVipActivity : BaseMvvmActivity<ActivityOpenVipBinding, OpenVipViewModel>() {
    /**
     * Selected payment method: false means WeChat, true means Alipay. It starts as false and is
     * forced to true in initData when the WeChat option is hidden; initPayWay redraws the check
     * marks from it.
     */
    private var payWay: Boolean = false
    private var typeTitle: String? = null
    private val bannerList = ArrayList<OpenVipBannerBean>()
    lateinit var adapter: OpenVipBannerAdapter
    lateinit var vipAdapter: VipAdapter

    /**
     * Last WeChat order. It is kept so that onPayEvent can reach its prepayId after the WeChat app
     * returns; while it is null, PayEvents are ignored.
     */
    var wxOrder: WXOrderBean? = null
    /**
     * Last Alipay order, set by the createAliOrderResult observer before doAliPay runs, so
     * mHandler's dialog callbacks can read orderId with !!.
     */
    var aliOrder: AliOrderBean? = null

    private var api: IWXAPI? = null

    /**
     * The handler and runnable drive the rolling message list; initMsgData creates both, onResume
     * starts the loop and onPause stops it.
     */
    var handler: Handler? = null
    var runnable: Runnable? = null
    lateinit var vipMsgAdapter: VipMsgAdapter

    lateinit var vipRightAdapter: VipRightAdapter
    override fun initResume() {
        vipView()
    }

    override fun initData() {
        // The WeChat API object is created and registered with the configured app id before any
        // order can be sent through doWXPay.
        api = WXAPIFactory.createWXAPI(this, ConfigManager.getInstance().WECHAT_APP_ID, true)
        api?.registerApp(ConfigManager.getInstance().WECHAT_APP_ID)!!
        vipAdapter = VipAdapter(this)
        binding.rvSubscriptionVipType.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSubscriptionVipType.adapter = vipAdapter

        val vipRight = ArrayList<VipRightBean>()
        vipRight.add(VipRightBean(R.mipmap.ic_vip_right_article_create, "文案生成", "免费无限制使用", true))
        vipRight.add(VipRightBean(R.mipmap.ic_vip_right_paint, "智能绘图", "免费无限制使用", true))
        vipRight.add(VipRightBean(R.mipmap.ic_vip_right_create_video, "一键制作视频", "小说推文/民间故事", true))
        vipRight.add(VipRightBean(R.mipmap.ic_vip_right_change_face, "视频换脸", "更多创意视频", true))

        vipRightAdapter = VipRightAdapter()
        binding.rvVipRight.layoutManager = GridLayoutManager(this, 2)
        binding.rvVipRight.adapter = vipRightAdapter
        vipRightAdapter.setNewInstance(vipRight)
        initMsgData()
        // Each payment option is hidden or shown by its config flag; when WeChat is hidden, payWay
        // switches to Alipay so the unlock button never asks for a WeChat order.
        if (AdConfig.OPEN_ALIPAY) {
            binding.tvSubscriptionAliPay.visibility = View.VISIBLE
        } else {
            binding.tvSubscriptionAliPay.visibility = View.GONE
        }
        if (AdConfig.OPEN_WECHAT_AND_AD) {
            binding.tvSubscriptionWxPay.visibility = View.VISIBLE
        } else {
            binding.tvSubscriptionWxPay.visibility = View.GONE
            payWay = true
        }
        initPayWay()


        // The banner adapter is built here but attached in initBanner, which runs from initView,
        // so that adapter must exist by then.
        bannerList.add(OpenVipBannerBean(R.mipmap.bg_open_vip_top_1))
        bannerList.add(OpenVipBannerBean(R.mipmap.bg_open_vip_top_2))
        bannerList.add(OpenVipBannerBean(R.mipmap.bg_open_vip_top_3))
        adapter = OpenVipBannerAdapter(bannerList)
    }

    private fun initMsgData() {
        vipMsgAdapter = VipMsgAdapter()
        // The third argument sets reverseLayout to true, so index 0 is laid out from the bottom
        // edge rather than the top.
        binding.rvMsg.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true)
        binding.rvMsg.adapter = vipMsgAdapter
        val list = arrayListOf<VipMsgBean>()
        handler = Handler()
        // 每3秒在顶部插入一条消息，最多保留3条
        runnable = Runnable {
            // Each run adds one new bean at index 0 and, once the list passes three, drops the
            // last one. For example, after the fourth tick the list holds beans 4, 3 and 2. The
            // runnable then posts itself again, so the loop keeps going until onPause removes it.
            if (runnable != null) {
                val bean = GsonUtils.getMsgList()
                list.add(0, bean)
                if (list.size > 3) {
                    list.removeAt(list.size - 1)
                }
                Log.e("vipTitleList", "vipTitleList${list.size}${bean.title}")
                // The same list object is handed to the adapter every time, so a full
                // notifyDataSetChanged is used to redraw it.
                vipMsgAdapter.setNewInstance(list)
                vipMsgAdapter.notifyDataSetChanged()
                handler!!.postDelayed(runnable!!, 3 * 1000)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume posts the loop again on every resume; earlier posts are removed first and
        // onPause stops the loop, so only one chain of updates runs.
        handler!!.removeCallbacks(runnable!!)
        // handler and runnable are non-null only because initMsgData already ran; without that,
        // the !! calls here would throw.
        handler!!.postDelayed(runnable!!, (3 * 1000).toLong())
    }

    override fun initView() {
        initVideo()
        vipView()
        // Each span's range comes from indexOf on marker phrases in the string resource. Every
        // marker must be present, and each start must come before its end, or setSpan gets an
        // invalid range.
        val string = resources.getString(R.string.subscript_descript)
        val spannableString = SpannableStringBuilder(string)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                startActivity(VipRightActivity::class.java)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.paint_num_text)
                ds.isUnderlineText = false
            }
        }, string.indexOf("点击查看"), string.indexOf("2.开通会员后"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.red_FD987F) //设置字体颜色
                ds.isUnderlineText = false
            }

            override fun onClick(view: View) {
            }
        }, string.indexOf("不支持退款"), string.indexOf("，请试用满意后再购买"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                DialogHelper.show(this@OpenVipActivity, ConsumerRightDialog())
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.paint_num_text)
                ds.isUnderlineText = false
            }
        }, string.indexOf("《消费者权益保护法》"), string.indexOf(")"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                // The two VipTimeDialog spans differ only in the boolean passed in: true for the
                // membership-duration link and false for the points-explanation link.
                DialogHelper.show(this@OpenVipActivity, VipTimeDialog(true))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.paint_num_text)
                ds.isUnderlineText = false
            }
        }, string.indexOf("会员时长表"), string.indexOf("及"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                DialogHelper.show(this@OpenVipActivity, VipTimeDialog(false))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.paint_num_text)
                ds.isUnderlineText = false
            }
        }, string.indexOf("积分说明"), string.indexOf("5.登录账号或"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(object : ClickableSpan() {

            override fun onClick(view: View) {
                ChatCustomerServerHelper().startServer(this@OpenVipActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.paint_num_text)
                ds.isUnderlineText = false
            }
        }, string.indexOf("在线客服"), string.indexOf("7.新用户登录后AI"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvSubscriptionWarmAlertContent.text = spannableString
        // Without LinkMovementMethod, the ClickableSpans would be drawn but would not respond to
        // taps.
        binding.tvSubscriptionWarmAlertContent.movementMethod = LinkMovementMethod.getInstance()
        initBanner()
        initTabRight()
    }

    private fun initVideo() {
        // The video loops from the configured URL; it is paused in onPause and released in
        // onDestroy.
        binding.vvCourse.setUrl(ConfigManager.getInstance().PAY_UI_VIDEO)
        binding.vvCourse.setLooping(true)
        binding.vvCourse.start()
    }

    private fun initTabRight() {
        initToolBar()
        initTitle("")
        binding.toolbar.tvRight.visibility = View.VISIBLE
        binding.toolbar.toolbarTitle.visibility = View.VISIBLE
        binding.toolbar.tvRight.text = "积分明细"
        binding.toolbar.tvRight.textSize = 16f
        binding.toolbar.tvRight.gravity = Gravity.CENTER
        binding.toolbar.tvRight.background = resources.getDrawable(R.mipmap.code_details)
        // The right-hand toolbar text opens VipRightActivity with the "积分明细" title.
        binding.toolbar.tvRight.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                VipRightActivity.start(this@OpenVipActivity, "积分明细")
            }

        })
    }

    override fun onPause() {
        super.onPause()
        // Removing the posted runnable stops the message loop while the screen is not visible;
        // onResume posts it again.
        runnable?.let { handler?.removeCallbacks(it) }
        binding.vvCourse.pause()
    }

    /**
     * Refreshes the screen for the stored status. It is called on resume, in initView and after
     * each successful payment.
     */
    fun vipView() {
        // Only statuses 1 and 2 request the plan list; status 3 keeps whatever the adapter already
        // holds and hides the purchase panels.
        if (SpUser.getStatus() == 1 || SpUser.getStatus() == 2) {
            viewModel.getMemberMoneyList()
        }

        when (SpUser.getStatus()) {
            1 -> {
                binding.rvSubscriptionVipType.visibility = View.VISIBLE
                binding.clPay.visibility = View.VISIBLE
                binding.clNoPay.visibility = View.GONE
            }
            2 -> {
                binding.rvSubscriptionVipType.visibility = View.VISIBLE
                binding.clPay.visibility = View.VISIBLE
                binding.clNoPay.visibility = View.GONE
            }
            3 -> {
                binding.rvSubscriptionVipType.visibility = View.GONE
                binding.clPay.visibility = View.GONE
                binding.clNoPay.visibility = View.VISIBLE
                // Html.fromHtml colours the "永久会员" part using the font tag.
                binding.tvNoPay.text = Html.fromHtml("您已经是<font color=\"#FEDB99\">永久会员</font>")
            }
        }
    }

    /**
     * 初始化支付方式
     */
    private fun initPayWay() {
        if (payWay) {
            // The check icon goes on the end drawable of the selected method and the unchecked
            // icon on the other one.
            binding.tvSubscriptionAliPay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_ali_pay, 0, R.mipmap.ic_check, 0)
            binding.tvSubscriptionWxPay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_wx_pay, 0, R.mipmap.ic_un_check, 0)
        } else {
            binding.tvSubscriptionAliPay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_ali_pay, 0, R.mipmap.ic_un_check, 0)
            binding.tvSubscriptionWxPay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_wx_pay, 0, R.mipmap.ic_check, 0)
        }
    }

    override fun initListener() {
        // Marks only the tapped plan as selected and shows its money as the current price. The
        // unlock button later orders whichever plan carries select = true.
        vipAdapter.setOnItemClickListener { adapter, view, position ->
            for (index in 0 until vipAdapter.data.size) {
                if (index == position) {
                    vipAdapter.data[index].select = true
                    binding.tvPriceNow.text = "￥" + vipAdapter.data[index].money
                } else {
                    vipAdapter.data[index].select = false
                }
            }

            vipAdapter.notifyDataSetChanged()
        }

        binding.tvSubscriptionUnlockVip.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // An order is created only when the agreement box is checked. Users whose type is
                // 3 are sent to LoginActivity instead.
                if (binding.cbInfoAgree.isChecked) {
                    if (SpUser.getUserInfo().type != 3) {
                        // Uses the first plan with select set. If none is selected, the loop ends
                        // without creating an order.
                        for (item in vipAdapter.data) {
                            if (item.select) {
                                typeTitle = item.title
                                if (!payWay) {
                                    viewModel.createWxOrder(item.id)
                                } else {
                                    viewModel.createAliOrder(item.id)
                                }
                                break
                            }
                        }
                    } else {
                        LoginActivity.start(this@OpenVipActivity, 1)
                    }
                } else {
                    ToastUtil.show("请先阅读并同意《会员服务协议》")
                }
            }
        })

        binding.toolbar.toolbar.setNavigationOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // With status above 1 the screen closes at once. Otherwise ExitSubscriptionDialog
                // appears, where cancel closes the screen and confirm leaves it open.
                if (SpUser.getStatus() > 1) {
                    finish()
                } else {
                    DialogHelper.show(this@OpenVipActivity, ExitSubscriptionDialog().setListener(object : OppositeListener {
                        override fun onConfirm() {

                        }

                        override fun onCancel() {
                            finish()
                        }
                    }))
                }
            }
        })

        binding.tvSubscriptionWxPay.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                payWay = false
                initPayWay()
            }
        })

        binding.tvSubscriptionAliPay.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                payWay = true
                initPayWay()
            }
        })

        binding.tvVipRule.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                H5Activity.start(this@OpenVipActivity, ConfigManager.getInstance().URL_VIP_RULE)
            }
        })

        binding.tvBuyRule.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                H5Activity.start(this@OpenVipActivity, ConfigManager.getInstance().URL_BUY_RULE)
            }

        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getMemberMoneyListResult.observe(this, Observer {
            // The first plan is preselected and its price shown, so the unlock button has a plan
            // to order even before any tap.
            if (it != null) {
                // Indexes 1 and 2 are set only when the list holds that many items.
                if (it.list != null && it.list?.isNotEmpty() == true) {
                    it.list!![0].showTip = 0
                    it.list!![0].select = true
                    if (it.list!!.size > 1) it.list!![1].showTip = 1
                    if (it.list!!.size > 2) it.list!![2].showTip = 2

                    vipAdapter.setNewInstance(it.list)
                    binding.tvPriceNow.text = "￥" + vipAdapter.data[0].money
                }
            }
        })

        // Storing the order before paying lets onPayEvent and the re-query callbacks reach its
        // prepayId later.
        viewModel.createWxOrderResult.observe(this, Observer {
            if (it != null) {
                wxOrder = it
                doWXPay(it)
            }
        })

        viewModel.createAliOrderResult.observe(this, Observer {
            if (it != null) {
                aliOrder = it
                doAliPay(it)
            }
        })

        // A non-null query result counts as a paid order; null shows PayFailDialog(false), whose
        // buttons do nothing.
        viewModel.queryWxOrderResult.observe(this, Observer {
            if (it != null) {
                DialogHelper.show(this@OpenVipActivity, VipOpenSuccessDialog())
                vipView()
            } else {
                DialogHelper.show(this@OpenVipActivity, PayFailDialog(false).setListener(object : OppositeListener {
                    override fun onConfirm() {
                    }

                    override fun onCancel() {

                    }
                }))
            }
        })

        viewModel.queryAlipayOrderResult.observe(this, Observer {
            if (it != null) {
                DialogHelper.show(this@OpenVipActivity, VipOpenSuccessDialog())
                vipView()
            } else {
                DialogHelper.show(this@OpenVipActivity, PayFailDialog(false).setListener(object : OppositeListener {
                    override fun onConfirm() {
                    }

                    override fun onCancel() {

                    }
                }))
            }
        })
    }

    override fun initIntentData() {

    }

    override fun getLayout(): Int = R.layout.activity_open_vip

    /**
     * Registers the activity with the EventBus so that onPayEvent receives the WeChat payment
     * result.
     */
    override fun useEventBus(): Boolean = true

    private fun initBanner() {
        // addBannerLifecycleObserver ties the banner's autoplay to this activity's lifecycle.
        binding.bannerSubscriptionTop.setAdapter(adapter)
                .addBannerLifecycleObserver(this)
                .indicator = BaseIndicator(this)
    }

    /**
     * 微信支付
     */
    private fun doWXPay(data: WXOrderBean) {
        val req = PayReq()
        req.appId = ConfigManager.getInstance().WECHAT_APP_ID
        req.nonceStr = data.nonceStr
        // TextUtils.isEmpty is true for both null and "", and in either case the configured
        // PARTNER_ID is used instead.
        req.partnerId = if (!TextUtils.isEmpty(data.partnerId)) {
            data.partnerId
        } else {
            ConfigManager.getInstance().PARTNER_ID
        }
        req.prepayId = data.prepayId
        req.packageValue = "Sign=WXPay"
        // PayReq holds the timestamp as a string, so the numeric value from the order is
        // converted.
        req.timeStamp = data.timestamp.toString()
        req.sign = data.sign
        // With api still null, the safe call skips sending and nothing happens.
        api?.sendReq(req)
    }

    /**
     * 支付宝支付
     */

    private fun doAliPay(data: AliOrderBean) {
        // payV2 blocks until the Alipay flow finishes, so it runs on a worker thread and the
        // result map is posted back to mHandler.
        val thread = Thread {
            val alipay = PayTask(this@OpenVipActivity)
            // 调用支付接口，获取支付结果
            val result = alipay.payV2(data.orderStr, true)
            Log.i("msp", result.toString())

            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        thread.start()
    }

    private val SDK_PAY_FLAG = 1
    /**
     * Handler() with no looper binds to the thread that builds this field. The activity is
     * constructed on the main thread, so handleMessage runs there and can show dialogs.
     */
    private val mHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    val resultStatus = payResult.resultStatus
                    // Only resultStatus "9000" opens the confirmation dialog; any other status is
                    // dropped without feedback.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Confirm shows success and refreshes vipView. Cancel opens
                        // PayFailDialog(true), whose confirm asks the view model to query the
                        // Alipay order again, with the answer handled by queryAlipayOrderResult.
                        DialogHelper.show(this@OpenVipActivity, PayBuyVipDialog(aliOrder?.orderId!!, true).setListener(object : OppositeListener {
                            override fun onConfirm() {
                                DialogHelper.show(this@OpenVipActivity, VipOpenSuccessDialog())
                                vipView()
                            }

                            override fun onCancel() {
                                DialogHelper.show(this@OpenVipActivity, PayFailDialog(true).setListener(object : OppositeListener {
                                    override fun onConfirm() {
                                        viewModel.queryAlipayOrder(aliOrder?.orderId!!)
                                    }

                                    override fun onCancel() {

                                    }
                                }))
                            }
                        }))
                    }
                }
            }
        }
    }

    /**
     * Runs on the main thread because it shows dialogs. It uses the stored wxOrder, not anything
     * in the event, so it needs an order created earlier.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayEvent(event: PayEvent) {
        if (wxOrder != null) {
            DialogHelper.show(this@OpenVipActivity, PayBuyVipDialog(wxOrder?.prepayId!!, false).setListener(object : OppositeListener {
                override fun onConfirm() {
                    DialogHelper.show(this@OpenVipActivity, VipOpenSuccessDialog())
                    vipView()
                }

                override fun onCancel() {
                    DialogHelper.show(this@OpenVipActivity, PayFailDialog(true).setListener(object : OppositeListener {
                        override fun onConfirm() {
                            // The re-query result comes back through queryWxOrderResult, which
                            // shows success or PayFailDialog(false).
                            viewModel.queryWxOrder(wxOrder?.prepayId!!)
                        }

                        override fun onCancel() {

                        }
                    }))
                }
            }))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.vvCourse.release()
        // Posts RefreshAccountEvent when the screen is destroyed, so subscribers can reload
        // account state after any purchase.
        EventBusHelper.post(RefreshAccountEvent())
    }

    override fun onBackPressed() {
        // Same status rule as the toolbar button, but here both dialog answers close the screen.
        if (SpUser.getStatus() > 1) {
            finish()
        } else {
            DialogHelper.show(this@OpenVipActivity, ExitSubscriptionDialog().setListener(object : OppositeListener {
                override fun onConfirm() {
                    finish()
                }

                override fun onCancel() {
                    finish()
                }
            }))
        }
    }
}
