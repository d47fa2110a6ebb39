/*
 * Runs the VIP purchase screen: it shows plans, lets the user choose WeChat or Alipay, asks the
 * view model to create an order, launches that payment SDK, and then confirms the outcome through
 * dialogs and order queries. vipView picks which requests to make from SpUser.getStatus(). For
 * status 2, the conversion-price result builds an extra item that the plan-list observer puts
 * first. The unlock button reads payWay and the selected item to choose one of four order calls.
 * Each order observer stores the order in wxOrder or aliOrder before paying. Alipay results come
 * back through mHandler, and WeChat results come through onPayEvent; both reuse the stored order.
 */
package com.sw.chatgpt.core.subscription

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Paint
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
import android.view.View
import android.widget.CheckBox

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alipay.sdk.app.PayTask
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.customer.ChatCustomerServerHelper
import com.sw.chatgpt.core.customer.CustomerServerInfoActivity
import com.sw.chatgpt.core.h5.H5Activity
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.chatgpt.core.subscription.adapter.CommentAdapter
import com.sw.chatgpt.core.subscription.adapter.VipAdapter
import com.sw.chatgpt.core.subscription.adapter.VipRightAdapter
import com.sw.chatgpt.core.subscription.bean.AliOrderBean
import com.sw.chatgpt.core.subscription.bean.ConversionPriceBean
import com.sw.chatgpt.core.subscription.bean.PayResult
import com.sw.chatgpt.core.subscription.bean.VIPBean
import com.sw.chatgpt.core.subscription.bean.VipRightBean
import com.sw.chatgpt.core.subscription.bean.WXOrderBean
import com.sw.chatgpt.core.subscription.dialog.ConsumerRightDialog
import com.sw.chatgpt.core.subscription.dialog.ExitSubscriptionDialog
import com.sw.chatgpt.core.subscription.dialog.PayDialog
import com.sw.chatgpt.core.subscription.dialog.PayFailDialog
import com.sw.chatgpt.core.subscription.dialog.ScoreExplainDialog
import com.sw.chatgpt.core.subscription.dialog.VipOpenSuccessDialog
import com.sw.chatgpt.core.subscription.dialog.VipRightDialog
import com.sw.chatgpt.core.subscription.dialog.VipTimeDialog
import com.sw.chatgpt.core.user.UserCenterActivity
import com.sw.chatgpt.databinding.ActivitySubscriptionBinding
import com.sw.chatgpt.event.PayEvent
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.MarqueeHelper
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @des 开通VIP
 */
class SubscriptionActivity : BaseMvvmActivity<ActivitySubscriptionBinding, SubscriptionViewModel>() {

    /**
     * Starts false, so WeChat is selected at first. It controls both the check icons drawn by
     * initPayWay and which order call the unlock button makes.
     */
    private var payWay: Boolean = false //true：支付宝  false：微信

    /**
     * These adapters are assigned in initData. Any listener or observer that touches them earlier
     * throws UninitializedPropertyAccessException, because they are lateinit.
     */
    lateinit var vipRightAdapter: VipRightAdapter

    lateinit var vipAdapter: VipAdapter

    lateinit var commentAdapter: CommentAdapter

    //微信支付相关
    private var api: IWXAPI? = null

    /**
     * Set to the chosen item's title each time an order is requested, whether it is a normal plan
     * or a conversion order.
     */
    private var typeTitle: String? = null //选中的会员类型标题
    /**
     * Holds the latest WeChat order. onPayEvent does nothing while this is null, and it reuses
     * prepayId for the confirm dialog and for the re-query.
     */
    var wxOrder: WXOrderBean? = null
    /**
     * Stays null until a conversion-price result arrives. The plan-list observer puts it first
     * only if its title is non-empty, so both the null case (status 1) and the empty Item() case
     * add nothing.
     */
    private var conversionPriceVipBean: VIPBean.Item? = null //有续费权限，补差价会员实体类;没有续费权限，传个空实体类
    /**
     * Holds the latest Alipay order. The handler's dialogs and the Alipay re-query read its
     * orderId.
     */
    var aliOrder: AliOrderBean? = null
    /**
     * The what-code that doAliPay puts on its result Message; handleMessage only acts on this
     * value.
     */
    private val SDK_PAY_FLAG: Int = 1

    /**
     * The no-argument Handler uses the Looper of the thread that builds the activity. That lets
     * the Alipay result, produced on a worker thread in doAliPay, update dialogs on that thread.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        @SuppressWarnings("unchecked")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // msg.obj is the Map returned by payV2 in doAliPay, and PayResult reads the
                    // status fields from it.
                    @SuppressWarnings("unchecked") val payResult =
                        PayResult(msg.obj as Map<String, String>)

                    // 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                    val resultInfo = payResult.result //  同步返回需要验证的信息
                    // Only the success status opens a dialog. Any other resultStatus, such as a
                    // cancel inside the SDK, makes this method show nothing.
                    val resultStatus = payResult.resultStatus

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        DialogHelper.show(
                            this@SubscriptionActivity,
                            PayDialog(aliOrder?.orderId!!, true)
                                .setListener(object : OppositeListener {
                                    // The user confirms the payment went through. This shows the
                                    // success dialog and calls vipView, so the plans and panels
                                    // are rebuilt for the new membership status.
                                    override fun onConfirm() {
                                        DialogHelper.show(this@SubscriptionActivity, VipOpenSuccessDialog())
                                        vipView()
                                    }

                                    // PayFailDialog(true) offers two ways out: query the order
                                    // again, or contact customer service.
                                    override fun onCancel() {
                                        DialogHelper.show(
                                            this@SubscriptionActivity,
                                            PayFailDialog(true)
                                                .setListener(object : OppositeListener {
                                                    override fun onConfirm() {
                                                        // The answer comes back in the
                                                        // getQueryAlipayOrderResult observer, which shows
                                                        // the success or failure dialog itself.
                                                        viewModel.queryAlipayOrder(aliOrder?.orderId!!)
                                                    }

                                                    override fun onCancel() {
                                                        startActivity(CustomerServerInfoActivity::class.java)
                                                    }
                                                })
                                        )
                                    }
                                })
                        )
                    }
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_subscription
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initResume() {
        // Reruns the status-based requests and layout, so a status change made while the screen
        // was in the background is shown.
        vipView()
    }

    override fun initData() {
        val context: Context = this@SubscriptionActivity

        //微信支付相关
        api = WXAPIFactory.createWXAPI(context, ConfigManager.getInstance().WECHAT_APP_ID, true)
        // The app must be registered with the WeChat SDK before doWXPay calls sendReq on the same
        // api instance.
        api?.registerApp(ConfigManager.getInstance().WECHAT_APP_ID)!!

        //会员类型
        vipAdapter = VipAdapter(context)
        // Plans scroll in a single horizontal row.
        binding.rvSubscriptionVipType.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSubscriptionVipType.adapter = vipAdapter

        //用户评价
        commentAdapter = CommentAdapter()
        // A one-column grid lays the comments out as a plain vertical list.
        binding.rvSubscriptionComment.layoutManager =
            GridLayoutManager(context, 1)
        binding.rvSubscriptionComment.adapter = commentAdapter

        //会员权益
        val vipRightList: MutableList<VipRightBean> = arrayListOf()
        // Eight fixed entries with local icons and texts. The boolean argument of each entry is
        // set here, not by the server.
        vipRightList.add(
            VipRightBean(
                R.mipmap.ic_subscription_portrait,
                "自定义AI人像",
                "面对面聊天",
                true
            )
        )
        vipRightList.add(
            VipRightBean(
                R.mipmap.ic_subscription_web,
                "手机&网页版",
                "手机电脑端",
                true
            )
        )
        vipRightList.add(
            VipRightBean(
                R.mipmap.ic_subscription_more_function,
                "多样化AI工具",
                "创作工具",
                false
            )
        )
        vipRightList.add(
            VipRightBean(
                R.mipmap.ic_subscription_no_limit,
                "无限使用AI功能",
                "无限制次数",
                false
            )
        )
        vipRightList.add(
            VipRightBean(
                R.mipmap.ic_subscription_voice_call,
                "实时语音通话",
                "全新的聊天方式",
                true
            )
        )
        vipRightList.add(
            VipRightBean(
                R.mipmap.ic_subscription_paint,
                "Ai绘画", "多种绘画风格&AI写真&视频换脸",
                true
            )
        )
        vipRightList.add(
            VipRightBean(
                R.mipmap.ic_subscription_new_engine,
                "先进引擎",
                "高准确度",
                false
            )
        )
        vipRightList.add(
            VipRightBean(
                R.mipmap.ic_subscription_useful_ai,
                "万能顾问",
                "畅快对话",
                false
            )
        )

        vipRightAdapter = VipRightAdapter()
        // With four columns, the eight rights show as two rows of four.
        binding.rvVipRight.layoutManager = GridLayoutManager(context, 4)
        binding.rvVipRight.adapter = vipRightAdapter
        // This must be filled before any call to alphaForeverVip, which loops over
        // vipRightAdapter.data.
        vipRightAdapter.setNewInstance(vipRightList)

        // Both requests answer through the getRandomImgResult and getAppraiseListResult observers.
        viewModel.getRandomImg()
        viewModel.getAppraiseList()
        // Draws the starting check icons for the default payWay of false, which is WeChat.
        initPayWay()

        //支付宝支付开关
        if (AdConfig.OPEN_ALIPAY) {
            // The Alipay option appears only when AdConfig.OPEN_ALIPAY is on. While it is gone,
            // payWay can only be set to true by tapping that view, so payments stay on WeChat.
            binding.tvSubscriptionAliPay.visibility = View.VISIBLE
        } else {
            binding.tvSubscriptionAliPay.visibility = View.GONE
        }
    }

    override fun initView() {
        //默认会员视图
        vipView()
        //标记删除线
        binding.tvPriceOld.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

        //显示网页地址
        binding.tvFunctionAlert.text = "网页地址:http://ai-chat.example"

        //购买须知文案高亮
        val desc = resources.getString(R.string.subscript_descript)
        // Each span starts where one marker phrase begins and ends where the next marker begins.
        // All markers must exist in R.string.subscript_descript, or indexOf returns -1 and setSpan
        // rejects the range. For example, the first span covers the text from "点击查看" up to, but
        // not including, "2.开通会员后".
        val builder = SpannableStringBuilder(desc)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                DialogHelper.show(this@SubscriptionActivity, VipRightDialog())
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.paint_num_text)
                ds.isUnderlineText = false
            }
        }, desc.indexOf("点击查看"), desc.indexOf("2.开通会员后"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // This span exists only for its red colour. Its onClick is empty, so tapping the refund
        // notice does nothing.
        builder.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.red_FD987F)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
            }

        }, desc.indexOf("不支持退款"), desc.indexOf("，请试用满意后再购买"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // indexOf(")") finds the first ")" in the whole text. That bracket must come after the law
        // title, or the range is backwards.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                DialogHelper.show(this@SubscriptionActivity, ConsumerRightDialog())
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.paint_num_text)
                ds.isUnderlineText = false
            }
        }, desc.indexOf("《消费者权益保护法》"), desc.indexOf(")"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // This span ends where "及积分说明" begins, so it covers the duration-table phrase.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                DialogHelper.show(this@SubscriptionActivity, VipTimeDialog())
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.paint_num_text)
                ds.isUnderlineText = false
            }
        }, desc.indexOf("会员时长表"), desc.indexOf("及积分说明"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // indexOf finds the first "积分说明". If there is no earlier occurrence, that is the one
        // inside "及积分说明", so this span starts right after "及", where the previous span stopped.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                DialogHelper.show(this@SubscriptionActivity, ScoreExplainDialog())
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.paint_num_text)
                ds.isUnderlineText = false
            }
        }, desc.indexOf("积分说明"), desc.indexOf("5.登录账号或"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Runs from the customer-service phrase to the end of the text.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ChatCustomerServerHelper().startServer(this@SubscriptionActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.paint_num_text)
                ds.isUnderlineText = false
            }
        }, desc.indexOf("在线客服"), desc.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvSubscriptionWarmAlertContent.text = builder
        // ClickableSpan taps only reach onClick when LinkMovementMethod is the TextView's movement
        // method.
        binding.tvSubscriptionWarmAlertContent.movementMethod = LinkMovementMethod.getInstance()
    }

    //会员视图
    internal fun vipView() {
        // Status 1 loads the plan list directly. Status 2 first asks for the conversion price,
        // whose observer then loads the list. Status 3, and any other value, loads nothing.
        when (SpUser.getStatus()) {
            1 -> {
                viewModel.getMemberMoneyList()
            }
            2 -> {
                viewModel.getConversionPrice()
            }
        }
        // Statuses 1 and 2 share the paying layout. Status 3 swaps in the permanent-member panel.
        // Any other value leaves visibility as it was.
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
            3 -> { //永久会员
                binding.rvSubscriptionVipType.visibility = View.GONE
                binding.clPay.visibility = View.GONE
                binding.clNoPay.visibility = View.VISIBLE
                // fromHtml colours only the member-type words inside the sentence.
                binding.tvNoPay.text = Html.fromHtml("您已经是<font color=\"#FEDB99\">永久会员</font>")
            }
        }
    }

    private fun initPayWay() {
        // The start drawable is the payment logo and the end drawable is the check mark. Exactly
        // one of the two rows gets ic_check.
        if (payWay) {
            binding.tvSubscriptionAliPay.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.ic_ali_pay,
                0,
                R.mipmap.ic_check,
                0
            )
            binding.tvSubscriptionWxPay.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.ic_wx_pay,
                0,
                R.mipmap.ic_un_check,
                0
            )
        } else {
            binding.tvSubscriptionAliPay.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.ic_ali_pay,
                0,
                R.mipmap.ic_un_check,
                0
            )
            binding.tvSubscriptionWxPay.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.ic_wx_pay,
                0,
                R.mipmap.ic_check,
                0
            )
        }
    }

    override fun initListener() {
        // Single selection: the tapped row becomes selected and every other row is cleared. For
        // example, tapping position 2 in a four-item list sets select true on item 2 and false on
        // items 0, 1 and 3.
        vipAdapter.setOnItemClickListener { adapter, view, position ->
            for (index in 0 until vipAdapter.data.size) {
                if (index == position) {
                    vipAdapter.data[index].select = true
                    binding.tvPriceNow.text = "￥" + vipAdapter.data[index].money
                    // The conversion item built in initResponseListener has id -1 and no old
                    // price, so the struck-through label is hidden for it. Any id of 0 or more
                    // shows its oldMoney.
                    if (vipAdapter.data[index].id > -1) {
                        binding.tvPriceOld.text = "￥" + vipAdapter.data[index].oldMoney
                        binding.tvPriceOld.visibility = View.VISIBLE
                    } else {
                        binding.tvPriceOld.visibility = View.GONE
                    }

                    // Dims or restores the rights flagged isForeverVip, depending on the selected
                    // plan's showForeverVip.
                    alphaForeverVip(vipAdapter.data[index].showForeverVip)
                } else {
                    vipAdapter.data[index].select = false
                }
            }
            // One selection change can flip two rows, so the whole list is redrawn.
            vipAdapter.notifyDataSetChanged()
        }

        binding.tvSubscriptionUnlockVip.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Nothing is ordered until the agreement checkbox inside clBottom is checked.
                val check = binding.clBottom.findViewById<CheckBox>(R.id.cb_info_agree)!!
                if (check.isChecked) {
                    // A user info type of 3 is sent to LoginActivity instead of starting a
                    // payment.
                    if (SpUser.getUserInfo().type != 3) {
                        for (item in vipAdapter.data) {
                            if (item.select) {
                                // Normal plans pass their id to the order call. The id -1
                                // conversion item uses the id-less conversion order calls.
                                if (item.id > -1) {
                                    typeTitle = item.title
                                    if (!payWay) {
                                        viewModel.createWxOrder(item.id)
                                    } else {
                                        viewModel.createAliOrder(item.id)
                                    }
                                } else {
                                    //id为-1时为补差价订单
                                    typeTitle = item.title
                                    if (!payWay) {
                                        viewModel.createWxConversionOrder()
                                    } else {
                                        viewModel.createAliPayConversionOrder()
                                    }
                                }
                                // This returns from onViewClick after the first selected item, so
                                // a tap requests at most one order.
                                return
                            }
                        }
                    } else {
                        startActivity(LoginActivity::class.java)
                    }
                } else {
                    ToastUtil.show("请先阅读并同意《会员服务协议》")
                }
            }
        })

        // Does the same as onBackPressed. Status 2 or 3 closes at once. Otherwise the exit dialog
        // is shown, and both of its buttons finish the screen, with confirm opening
        // UserCenterActivity first.
        binding.toolbar.toolbar.setNavigationOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (SpUser.getStatus() > 1) {
                    finish()
                } else {
                    DialogHelper.show(
                        this@SubscriptionActivity,
                        ExitSubscriptionDialog()
                            .setListener(object : OppositeListener {
                                override fun onConfirm() {
                                    startActivity(UserCenterActivity::class.java)
                                    finish()
                                }

                                override fun onCancel() {
                                    finish()
                                }
                            })
                    )
                }
            }
        })

        binding.tvSubscriptionWxPay.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Switching the method only redraws the icons. The order call reads payWay when
                // the unlock button is tapped.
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

        binding.tvFunctionAlert.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Copies the same web address shown in tvFunctionAlert onto the clipboard as plain
                // text.
                val cmb: ClipboardManager =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(ClipData.newPlainText("Label", "http://ai-chat.example"))
                ToastUtil.show("已复制到粘贴板~")
            }
        })

        binding.tvVipRule.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Opens the VIP rules page from ConfigManager in H5Activity.
                H5Activity.start(this@SubscriptionActivity,ConfigManager.getInstance().URL_VIP_RULE)
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // A non-null result becomes the id -1 conversion item carrying conversionPrice. A null
        // result stores an empty Item(), and the list observer puts that first only if its title
        // is non-empty. Loading the plan list comes after setting conversionPriceVipBean, so the
        // list observer always sees the value set here.
        viewModel.getConversionPriceResult.observe(this) { it: ConversionPriceBean? ->
            it?.let {
                conversionPriceVipBean = VIPBean.Item(
                    -1,
                    "永久会员补差价",
                    it.conversionPrice,
                    -1,
                    "",
                    true, 0, true
                )
            } ?: let {
                conversionPriceVipBean = VIPBean.Item()
            }
            viewModel.getMemberMoneyList()
        }
        // An empty server list changes nothing on screen. For a five-item list: index 0 gets
        // showTip 0 and showForeverVip true, indexes 1 to 3 get showTip 1, and index 4 keeps its
        // server value.
        viewModel.getMemberMoneyListResult.observe(this) {
            it?.let {
                if (it.list!!.isNotEmpty()) {
                    // Indexes 1 to 3 get the tip flag, as far as the list reaches.
                    it.list!![0].showTip = 0
                    it.list!![0].showForeverVip = true

                    // For example, a two-item list gives minOf(4, 2) = 2, so only index 1 is
                    // flagged.
                    for (i in 1 until minOf(4, it.list!!.size)) {
                        it.list!![i].showTip = 1
                    }

                    //如果是有续费权限，补差价展示在第一个
                    conversionPriceVipBean?.let { vipBean ->
                        if (!TextUtils.isEmpty(vipBean.title)) {
                            it.list!![0].showTip = 1
                            it.list?.add(0, vipBean)
                        }
                    }

                    // Marks the first item selected and fills the price labels with the same rules
                    // as the item-click listener, so the screen opens with a plan already chosen.
                    it.list!![0].select = true
                    vipAdapter.setNewInstance(it.list)
                    binding.tvPriceNow.text = "￥" + vipAdapter.data[0].money
                    // A null first id falls back to 0, which counts as a normal plan and shows the
                    // old price.
                    if ((it.list?.get(0)?.id ?: 0) > -1) {
                        binding.tvPriceOld.text = "￥" + vipAdapter.data[0].oldMoney
                        binding.tvPriceOld.visibility = View.VISIBLE
                    } else {
                        binding.tvPriceOld.visibility = View.GONE
                    }

                    // Called with true no matter which plan is first, so every right starts at
                    // full opacity after each list load.
                    alphaForeverVip(true)
                }
            }
        }
        // All four order observers store the order before paying. onPayEvent and the Alipay
        // handler later read that stored order.
        viewModel.getCreateWxOrderResult.observe(this) {
            it?.let {
                wxOrder = it
                doWXPay(it)
            }
        }
        viewModel.getCreateAliOrderResult.observe(this) {
            it?.let {
                aliOrder = it
                doAliPay(it)
            }
        }
        viewModel.getCreateWxConversionOrderResult.observe(this) {
            it?.let {
                wxOrder = it
                doWXPay(it)
            }
        }
        viewModel.getCreateAliPayConversionOrderResult.observe(this) {
            it?.let {
                aliOrder = it
                doAliPay(it)
            }
        }
        // A non-null query result means the order was paid. A null result shows
        // PayFailDialog(false), whose confirm does nothing, leaving customer service as the only
        // action.
        viewModel.getQueryWxOrderResult.observe(this) {
            it?.let {
                //支付成功
                DialogHelper.show(this, VipOpenSuccessDialog())
                vipView()
            } ?: let {
                //支付失败
                DialogHelper.show(
                    this,
                    PayFailDialog(false)
                        .setListener(object : OppositeListener {
                            override fun onConfirm() {}
                            override fun onCancel() {
                                startActivity(CustomerServerInfoActivity::class.java)
                            }
                        })
                )
            }
        }
        // Handles the Alipay re-query with the same success and failure handling as the WeChat
        // query observer above.
        viewModel.getQueryAlipayOrderResult.observe(this) {
            it?.let {
                //支付成功
                DialogHelper.show(this, VipOpenSuccessDialog())
                vipView()
            } ?: let {
                //支付失败
                DialogHelper.show(
                    this,
                    PayFailDialog(false)
                        .setListener(object : OppositeListener {
                            override fun onConfirm() {}
                            override fun onCancel() {
                                startActivity(CustomerServerInfoActivity::class.java)
                            }
                        })
                )
            }
        }
        // Fills the marquee only when the image list is non-empty.
        viewModel.getRandomImgResult.observe(this) {
            it?.let {
                if (it.list!!.size > 0) {
                    MarqueeHelper.listMarqueeData(binding.marquee, it)
                }
            }
        }
        // Replaces the comments only when the list is non-empty; otherwise the adapter keeps its
        // current data.
        viewModel.getAppraiseListResult.observe(this) {
            it?.let {
                if (it.list!!.size > 0)
                    commentAdapter.setNewInstance(it.list!!)
            }
        }
    }

    /**
     * 调起微信支付
     */
    private fun doWXPay(data: WXOrderBean) {
        // Combines the server order fields (nonceStr, prepayId, timestamp, sign) with the app id
        // and partner id from ConfigManager. sendReq only opens WeChat; this class learns of
        // completion through onPayEvent.
        val req = PayReq()
        req.appId = ConfigManager.getInstance().WECHAT_APP_ID
        req.nonceStr = data.nonceStr
        req.partnerId = ConfigManager.getInstance().PARTNER_ID
        req.prepayId = data.prepayId
        req.packageValue = "Sign=WXPay"
        // PayReq takes the timestamp as a String, so the order's value is converted here.
        req.timeStamp = data.timestamp.toString()
        req.sign = data.sign
        api?.sendReq(req)
    }

    /**
     * 调起支付宝支付
     */
    private fun doAliPay(data: AliOrderBean) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. The true argument
        // asks the SDK to show its loading indicator.
        Thread {
            val alipay = PayTask(this)
            val result: Map<String, String> = alipay.payV2(data.orderStr, true)
            Log.i("msp", result.toString())

            // The result is passed to mHandler rather than handled here, because dialogs must be
            // shown on the handler's thread.
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }.start()
    }

    /**
     * 订阅
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayEvent(event: PayEvent) {
        // Acts only when a WeChat order is stored, and does not read the event's contents. Confirm
        // shows success and refreshes the views. Cancel offers a re-query, which queryWxOrder
        // answers in the getQueryWxOrderResult observer, or customer service.
        wxOrder?.let {
            DialogHelper.show(
                this,
                PayDialog(it.prepayId!!, false)
                    .setListener(object : OppositeListener {
                        override fun onConfirm() {
                            DialogHelper.show(this@SubscriptionActivity, VipOpenSuccessDialog())
                            vipView()
                        }

                        override fun onCancel() {
                            DialogHelper.show(
                                this@SubscriptionActivity,
                                PayFailDialog(true)
                                    .setListener(object : OppositeListener {
                                        override fun onConfirm() {
                                            viewModel.queryWxOrder(wxOrder?.prepayId!!)
                                        }

                                        override fun onCancel() {
                                            startActivity(CustomerServerInfoActivity::class.java)
                                        }
                                    })
                            )
                        }
                    })
            )
        }
    }

    /**
     * This screen reads nothing from its Intent.
     */
    override fun initIntentData() {
    }

    override fun onBackPressed() {
        // Status 2 or 3 leaves directly. Status 1, or any value of 1 or less, gets the exit
        // dialog, and both of its buttons finish the activity.
        if (SpUser.getStatus() > 1) {
            finish()
        } else {
            DialogHelper.show(
                this,
                ExitSubscriptionDialog()
                    .setListener(object : OppositeListener {
                        override fun onConfirm() {
                            startActivity(UserCenterActivity::class.java)
                            finish()
                        }

                        override fun onCancel() {
                            finish()
                        }
                    })
            )
        }
    }


    /**
     * Rights flagged isForeverVip get alpha 1 when show is true and 0.5 otherwise; all other
     * rights stay at 1. For example, picking a plan whose showForeverVip is false dims only the
     * flagged rights, to half opacity.
     */
    private fun alphaForeverVip(show: Boolean){
        for(vip in vipRightAdapter.data){
            if (vip.isForeverVip){
                if (show){
                    vip.alpha = 1f
                }else{
                    vip.alpha = 0.5f
                }
            }else{
                vip.alpha = 1f
            }
        }
        // Alpha is changed on the data items in place, so the full list is redrawn to apply it.
        vipRightAdapter.notifyDataSetChanged()
    }
}
