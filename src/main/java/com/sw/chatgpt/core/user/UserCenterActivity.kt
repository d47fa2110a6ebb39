/*
 * Shows the user's profile, membership state and a menu of entry points, and runs a flow that
 * grants free chat tries after the user visits an app store. initUserView reads cached user data
 * from SpUser and runs again on every resume and after a successful login. The free-try flow spans
 * several calls: tapping the entry starts a five-second countdown and sets a SpReception flag
 * before opening the store, and on return initResume checks whether the countdown finished before
 * asking the view model to add tries. View model results come back through LiveData observers
 * registered in initResponseListener, which chain the store check into a record lookup and switch
 * the entry's visibility.
 */
package com.sw.chatgpt.core.user

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer

import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.lanrotro.umeng.login.UmThreePlatformAuthManager
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.basiclib.utils.ChannelHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.chache.SpGoodCommentText
import com.sw.chatgpt.chache.SpReception
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.cash.CashInviteActivity
import com.sw.chatgpt.core.collect.CollectionListActivity
import com.sw.chatgpt.core.customer.CustomerServerInfoActivity
import com.sw.chatgpt.core.feedback.ContentFeedbackListActivity
import com.sw.chatgpt.core.feedback.FeedbackActivity
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.chatgpt.core.main.bean.InviteUserBean
import com.sw.chatgpt.core.main.dialog.AlertLoginDialog
import com.sw.chatgpt.core.main.dialog.InviteBindingDialog
import com.sw.chatgpt.core.main.dialog.InviteCodeDialog
import com.sw.chatgpt.core.portrait.MyPortraitActivity
import com.sw.chatgpt.core.setting.SettingActivity
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.core.user.bean.ChatPraiseRecordBean
import com.sw.chatgpt.core.user.dialog.LogoutDialog
import com.sw.chatgpt.core.user.dialog.ReceptionContentDialog
import com.sw.chatgpt.core.user.dialog.SelectFreeTypeDialog
import com.sw.chatgpt.core.user.dialog.ReceptionCourseDialog
import com.sw.chatgpt.databinding.ActivityUserCenterBinding
import com.sw.chatgpt.event.SwitchPageEvent
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.interface_.OppositeParameterListener
import com.sw.chatgpt.interface_.SingleParameterListener
import com.sw.chatgpt.util.DateUtil
import com.sw.chatgpt.util.DeviceUtils
import com.sw.chatgpt.util.ImageUtils
import com.sw.chatgpt.util.MarketUtil

import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener

import java.util.Locale

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description:个人中心
 */
class UserCenterActivity : BaseMvvmActivity<ActivityUserCenterBinding, UserCenterViewModel>() {
    /**
     * Five-second countdown with one-second ticks. Its only effect is onFinish setting the
     * SpReception time flag, which initResume reads to decide whether the store visit lasted long
     * enough.
     */
    var timer: CountDownTimerSupport? = CountDownTimerSupport(1000 * 5, 1000)

    override fun getLayout(): Int {
        return R.layout.activity_user_center
    }

    override fun initResume() {
        initUserView()
        // Resetting here, before the flags are read and cleared, stops a countdown from this visit
        // from setting the time flag after the flags are cleared below.
        if (timer != null) {
            timer!!.reset()
        }
        // Reception is set only when the user confirms the store dialog. ReceptionTime is set only
        // if the 5000 ms countdown reached onFinish before this resume. For example, returning
        // after 3 s shows the try-tomorrow toast, and returning after 6 s shows the free-type
        // dialog.
        if (SpReception.getReception()) {
            if (SpReception.getReceptionTime()) {
                DialogHelper.show(
                    this,
                    SelectFreeTypeDialog()
                        .setListener(object : SingleParameterListener<Int> {
                            override fun onConfirm(data: Int) {
                                // The chosen value goes to the view model, and its result arrives
                                // in the addTryCountByPraiseResult observer.
                                viewModel.addTryCountByPraise(data)
                            }
                        })
                )
            } else {
                ToastUtil.showAtCenter("抱歉 未检测到您的五星好评，请明日再试叭~")
            }
        }
        // Runs on every resume whatever the flags, replacing the clipboard contents with the
        // cached good-comment text.
        val clipboardManager =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clipData = ClipData.newPlainText("Label", SpGoodCommentText.getGoodCommentText())
        clipboardManager!!.setPrimaryClip(clipData)
        // All three flags are cleared on every resume. A later return without a new tap on the
        // free-time entry therefore shows neither dialog nor toast, and the user must start the
        // flow again.
        SpReception.setReception(false)
        SpReception.setCanReception(false)
        SpReception.setReceptionTime(false)
    }

    override fun initData() {
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The tvWebAlert click handler copies the same address, so both must change together.
        binding.tvWebAlert.text = "网页地址:" + "http://web.chat.example"
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForColorStateLists")
    private fun initUserView() {
        // Runs on every resume and after a successful login, so a view it changes may still carry
        // state from an earlier run.
        initTitle("用户信息")
        //点击免费获得ChatGpt次数
        if (SpUser.getUserInfo().type != 3 && !AdConfig.IS_SH && SpUser.getStatus() == 1) {
            // The entry is only considered for users whose type is not 3 (the type logout() logs
            // in with), whose status is 1 and for whom AdConfig.IS_SH is false, and only if the
            // channel's store is installed. Passing all of these only starts chatCheckStore; the
            // observers in initResponseListener set the final visibility.
            if (checkAppStore()) {
                viewModel.chatCheckStore()
            } else {
                binding.ivGetFreeTime.visibility = View.GONE
            }
        } else {
            binding.ivGetFreeTime.visibility = View.GONE
        }
        //昵称
        binding.tvNickname.text = SpUser.getUserInfo().name
        //id
        binding.tvId.text = "id:" + SpUser.getUserInfo().userId
        //加载头像
        ImageUtils.loadRound(binding.ivAvatar, SpUser.getUserInfo().imgUrl)
        // Type 3 accounts are shown as unbound, with a bind prompt and no logout button. The
        // binding row is hidden when both third-party app IDs in ConfigManager are empty.
        if (SpUser.checkLogin()) {
            if (SpUser.getUserInfo().type == 3) {
                binding.tvLogout.visibility = View.GONE
                binding.tvBinding.text = "点击绑定"
            } else {
                binding.tvLogout.visibility = View.VISIBLE
                binding.tvBinding.text = "已绑定"
            }
            if (TextUtils.isEmpty(ConfigManager.getInstance().WECHAT_APP_ID) && TextUtils.isEmpty(
                    ConfigManager.getInstance().QQ_APP_ID
                )
            ) {
                binding.clBinding.visibility = View.GONE
            } else {
                binding.clBinding.visibility = View.VISIBLE
            }
        } else {
            // When not logged in, clBinding keeps whatever visibility it already had.
            binding.tvLogout.visibility = View.GONE
        }
        // Status 1, 2 and 3 are non-member, member and permanent member. Any other value leaves
        // the membership card as the previous run drew it.
        when (SpUser.getStatus()) {
            1 -> {//非VIP
                binding.clVipStatus.setBackgroundResource(R.mipmap.bg_user_center_no_vip)
                binding.ivVipSymbol.visibility = View.GONE
                //跳转订阅页
                binding.tvGoSubscription.visibility = View.VISIBLE
                binding.tvVipStatus.text = "订阅会员"
                binding.tvVipStatus.setTextColor(resources.getColor(R.color.yellow_FFCE9E))
                binding.tvVipStatusTime.setTextColor(resources.getColor(R.color.white_99ffffff))
                // An empty expiry date shows the subscribe prompt. A positive
                // DateUtil.calculateDays result is shown as the number of days since expiry, and
                // zero or less shows the just-expired text. calculateDays is called twice with the
                // same input.
                if (TextUtils.isEmpty(SpUser.getOutDate())) {
                    binding.tvVipStatusTime.text = "开通畅享无限制次数聊天"
                } else if (DateUtil.calculateDays(SpUser.getOutDate(), "yyyy-MM-dd HH:mm:ss") > 0) {
                    binding.tvVipStatusTime.text = ("您的会员已经过期"
                            + DateUtil.calculateDays(SpUser.getOutDate(), "yyyy-MM-dd HH:mm:ss") + "天")
                } else {
                    binding.tvVipStatusTime.text = "您的会员已经刚刚过期了"
                }
            }

            2 -> {//普通会员
                binding.clVipStatus.setBackgroundResource(R.mipmap.bg_user_center_normal_vip)
                binding.ivVipSymbol.visibility = View.VISIBLE
                binding.ivVipSymbol.setImageResource(R.mipmap.ic_vip_normal)
                binding.tvGoSubscription.visibility = View.GONE
                binding.tvVipStatus.text = "会员"
                binding.tvVipStatus.setTextColor(resources.getColor(R.color.brown_9b4300))
                // subSequence(0, 10) keeps the yyyy-MM-dd part of a date in the yyyy-MM-dd
                // HH:mm:ss form used above, so only the expiry day is shown, without the time.
                binding.tvVipStatusTime.text = "VIP会员：" + SpUser.getOutDate().subSequence(0, 10) + "到期"
                binding.tvVipStatusTime.setTextColor(resources.getColor(R.color.black_99000000))
            }

            3 -> {//永久会员
                binding.clVipStatus.setBackgroundResource(R.mipmap.bg_user_center_super_vip)
                binding.ivVipSymbol.visibility = View.VISIBLE
                binding.ivVipSymbol.setImageResource(R.mipmap.ic_vip_super)
                binding.tvGoSubscription.visibility = View.GONE
                binding.tvVipStatus.text = "永久会员"
                binding.tvVipStatus.setTextColor(resources.getColor(R.color.yellow_FFDB8A))
                binding.tvVipStatusTime.text = "永久会员"
                binding.tvVipStatusTime.setTextColor(resources.getColor(R.color.white_99ffffff))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        // onFinish is the only callback with an effect; ticks and cancellation are ignored.
        timer?.setOnCountDownTimerListener(object : OnCountDownTimerListener {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                SpReception.setReceptionTime(true)
            }

            override fun onCancel() {
            }
        })

        binding.clBinding.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Only type 3 accounts are sent to login; a tap from a bound account does nothing.
                if (SpUser.getUserInfo().type == 3) {
                    startActivity(LoginActivity::class.java)
                }
            }
        })

        //我的画像
        binding.tvMyPortrait.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(MyPortraitActivity::class.java)
            }
        })

        //退出当前账号
        binding.tvLogout.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                DialogHelper.show(
                    this@UserCenterActivity,
                    LogoutDialog()
                        .setListener(object : SingleListener {
                            override fun onConfirm() {
                                logout()
                            }
                        })
                )
            }
        })

        //文字复制➡网页地址
        binding.tvWebAlert.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Copies the same address that initView shows, then confirms with a toast.
                val clipboardManager =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText("Label", "http://web.chat.example")
                clipboardManager.setPrimaryClip(clipData)
                ToastUtil.show("已复制到粘贴板~")
            }
        })

        //联系我们
        binding.tvCustomerServer.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(CustomerServerInfoActivity::class.java)
            }
        })

        //回答反馈
        binding.tvAnswerFeedback.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(ContentFeedbackListActivity::class.java)
            }
        })

        //功能反馈
        binding.tvFunctionFeedback.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(FeedbackActivity::class.java) //功能反馈
            }
        })

        //订阅会员
        binding.tvGoSubscription.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(SubscriptionActivity::class.java)
            }
        })

        //我的收藏
        binding.tvCollectionList.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(CollectionListActivity::class.java)
            }
        })

        //更多设置
        binding.tvMoreSetting.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(SettingActivity::class.java)
            }
        })

        //邀请好友
        binding.tvInvitePeople.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Type 3 users must log in before inviting. The login alert's cancel button does
                // nothing.
                if (SpUser.getUserInfo().type != 3) {
                    goInvite()
                } else {
                    DialogHelper.show(this@UserCenterActivity, AlertLoginDialog()
                        .setListener(object : OppositeListener {
                            override fun onConfirm() {
                                startActivity(
                                    LoginActivity::class.java
                                )
                            }

                            override fun onCancel() {
                            }
                        }))
                }
            }
        })

        binding.ivInviteCash.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                //先进行登录校验
                if (SpUser.getUserInfo().type != 3) {
                    startActivity(CashInviteActivity::class.java)
                } else {
                    // Unlike the invite row, this row goes straight to LoginActivity with an
                    // argument of 1 and shows no alert first.
                    LoginActivity.start(this@UserCenterActivity, 1)
                }
            }
        })

        //点击免费获得ChatGpt次数
        binding.ivGetFreeTime.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                DialogHelper.show(this@UserCenterActivity, ReceptionContentDialog()
                    .setListener(object : OppositeListener {
                        override fun onConfirm() {
                            // Reset comes before start, so every confirmation restarts the full
                            // five seconds even if a countdown from an earlier tap is still
                            // running. Reception is set before leaving for the store so that
                            // initResume knows on return that the flow is under way.
                            if (timer != null) {
                                timer!!.reset()
                            }
                            if (timer != null) {
                                timer!!.start()
                            }
                            SpReception.setReception(true)
                            MarketUtil().goToMarket(this@UserCenterActivity)
                        }

                        override fun onCancel() {
                            // Declining the store dialog shows a course dialog instead and changes
                            // no flags.
                            DialogHelper.show(this@UserCenterActivity, ReceptionCourseDialog())
                        }
                    }))
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Fires after logout's re-login, among other logins, and redraws the page from the new
        // cached user.
        viewModel.isLogin.observe(this, Observer { result: Boolean ->
            if (result) {
                initUserView()
            }
        })
        viewModel.invitedUserResult.observe(this, Observer<Boolean> { aBoolean: Boolean ->
            if (aBoolean) {
                ToastUtil.showAtCenter("邀请绑定成功")
            }
        })
        // On success, refreshes the try count, hides the entry and clears the show flag.
        viewModel.addTryCountByPraiseResult.observe(this, Observer { aBoolean: Boolean ->
            if (aBoolean) {
                viewModel.getLimitCount()
                binding.ivGetFreeTime.visibility = View.GONE
                SpReception.setReceptionShow(false)
                ToastUtil.show("免费次数增加成功")
            }
        })
        // Last step of the chain that starts in initUserView. A null record hides the entry, and a
        // count above zero means the tries were already claimed. A count of zero or less shows the
        // entry and sets the show flag.
        viewModel.hasChatPraiseRecordResult.observe(this,
            Observer<ChatPraiseRecordBean?> { countBean: ChatPraiseRecordBean? ->
                if (countBean != null) {
                    if (countBean.count > 0) {
                        //已领取
                        binding.ivGetFreeTime.visibility = View.GONE
                    } else {//未领取，显示入口
                        SpReception.setReceptionShow(true)
                        binding.ivGetFreeTime.visibility = View.VISIBLE
                    }
                } else {
                    binding.ivGetFreeTime.visibility = View.GONE
                }
            })

        // First step of the chain: true moves on to hasChatPraiseRecord, and false hides the entry
        // at once.
        viewModel.chatCheckStoreResult.observe(this, Observer { aBoolean: Boolean ->
            if (aBoolean) {
                //可获取，查询是否已领取过
                viewModel.hasChatPraiseRecord()
            } else {
                //隐藏五星好评入口
                binding.ivGetFreeTime.visibility = View.GONE
            }
        })
    }

    /**
     * Removes the third-party authorization and the cached user, then logs in again as type 3.
     * That login uses this device's ID, a newly generated UID, the default avatar and an empty
     * last argument. The isLogin observer redraws the page when it succeeds.
     */
    fun logout() {
        UmThreePlatformAuthManager(this).deleteWechatOauth(this)
        SpUser.clear()
        viewModel.login(
            this,
            ThreePlatformUserInfoEntity(
                DeviceUtils.getDeviceId(this), DeviceUtils.genUid(),
                ConfigManager.getInstance().DEFAULT_HEAD, 3
            ), ""
        )
    }


    fun goInvite() {//先输入邀请码查询邀请人，查询成功后进行绑定
        // Confirming the second dialog passes its string to invitedUser, and success shows a toast
        // through invitedUserResult. Cancelling calls goInvite again, so the user loops back to
        // code entry until they confirm or close the first dialog.
        DialogHelper.show(this, InviteCodeDialog()
            .setListener(object : SingleParameterListener<InviteUserBean> {
                override fun onConfirm(data: InviteUserBean) {
                    //弹出邀请确认弹窗
                    DialogHelper.show(this@UserCenterActivity, InviteBindingDialog(data, false)
                        .setListener(object : OppositeParameterListener<String> {
                            override fun onConfirm(data: String) {
                                viewModel.invitedUser(data)
                            }

                            override fun onCancel() {
                                //重新回到输入邀请码弹窗
                                goInvite()
                            }
                        }))
                }
            }))
    }

    /**
     * Returning true opts this activity into EventBus delivery, which onSwitchPage needs.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Any SwitchPageEvent, whatever it carries, closes this screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchPage(event: SwitchPageEvent) {
        finish()
    }

    override fun onPause() {
        super.onPause()
    }

    private fun checkAppStore(): Boolean {
        try {
            // Builds a market URI for this app's own package; only the installed handlers of that
            // URI are inspected, and the store is never opened here.
            val uri = Uri.parse("market://details?id=" + AppInfoUtils.getPackageName(this))
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val channel = ChannelHelper.getChannel()
            val pm = packageManager
            // queryIntentActivities lists each installed activity that can open the market URI,
            // and the channel then decides which store package must be among them.
            val list = pm.queryIntentActivities(intent, 0)
            //表示有安装该应用商店 默认为腾讯
            return when (channel) {
                "xiaomi" -> {
                    findMarket(list, "com.xiaomi.market")
                }

                "huawei" -> {
                    findMarket(list, "com.huawei.appmarket")
                }

                "oppo" -> {
                    // This channel accepts either of two store packages.
                    findMarket(list, "com.oppo.market") || findMarket(list, "com.heytap.market")
                }

                "vivo" -> {
                    findMarket(list, "com.bbk.appstore")
                }

                "liqu" -> {
                    findMarket(list, "com.liqucn.android")
                }

                "meizu" -> {
                    findMarket(list, "com.meizu.mstore")
                }

                "baidu" -> {
                    findMarket(list, "com.baidu.appsearch")
                }

                "qihu360" -> {
                    findMarket(list, "com.qihoo.appstore")
                }

                "anzi" -> {
                    findMarket(list, "cn.goapk.market")
                }

                "sougou" -> {
                    findMarket(list, "com.sougou.androidtool")
                } //搜狗商店

                else -> {
                    // Any channel not matched above falls back to one default store package.
                    findMarket(list, "com.tencent.android.qqdownloader")
                }
            }
        } catch (e: Exception) {
            // Any failure while building the intent or querying is printed and treated as no store
            // found, which hides the free-time entry in initUserView.
            e.printStackTrace()
        }
        return false
    }

    /**
     * Lowercases each resolver's package name, compares it with packageName and returns true on
     * the first match, so an empty list gives false. Passing the first of the two alternative
     * packages also accepts the second, so the oppo branch can already match either package in its
     * first call.
     */
    private fun findMarket(mList: List<ResolveInfo>, packageName: String): Boolean {
        for (i in mList.indices) {
            if (mList.size > 0) {
                val pkg = mList[i].activityInfo.packageName
                if (packageName == "com.oppo.market") {
                    if (pkg.lowercase(Locale.getDefault()) == packageName
                        || pkg.lowercase(Locale.getDefault()) == "com.heytap.market"
                    ) {
                        return true
                    }
                } else {
                    if (pkg.lowercase(Locale.getDefault()) == packageName) {
                        return true
                    }
                }
            }
        }
        return false
    }

    override fun initIntentData() {
    }

    override fun onDestroy() {
        // Resets the countdown before the activity goes away, so a pending onFinish does not set
        // the time flag for a screen that no longer exists.
        if (timer != null) {
            timer!!.reset()
        }
        super.onDestroy()
    }
}
