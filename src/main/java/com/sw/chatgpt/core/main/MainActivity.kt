/*
 * Hosts the main tabbed screen and runs its start-up flow. initView links the tab bar to the view
 * pager, starts risk and update checks, and sends retention and open-app analytics. It then chains
 * a marquee dialog into a login prompt or a first-run guide, and each of those paths ends by
 * posting SayHiEvent. EventBus handlers and the observers registered in initResponseListener form
 * request–response loops with MainViewModel: an event or a resume calls the view model, and the
 * result opens a dialog or toast that may call it again.
 */
package com.sw.chatgpt.core.main

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.advertisement.cache.SpRetained
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.analysis.appstore.AppStoreTfHelper
import com.sw.basiclib.analysis.csj_active.CsjActivationAnalysisReportHelper
import com.sw.basiclib.analysis.ks_event.KsEventEnum
import com.sw.basiclib.analysis.ks_event.KsEventReportHelper
import com.sw.basiclib.analysis.tt_event.TtEventEnum
import com.sw.basiclib.analysis.tt_event.TtEventReportHelper
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.InviteCodeEvent
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.chache.SpGuide
import com.sw.chatgpt.chache.SpReception
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.chatgpt.core.main.dialog.AlertLoginDialog
import com.sw.chatgpt.core.main.dialog.InviteBindingDialog
import com.sw.chatgpt.core.main.dialog.MarqueeShowDialog
import com.sw.chatgpt.core.main.tab.MainTabHelper
import com.sw.chatgpt.core.qrcode.dialog.ConfirmWebLoginDialog
import com.sw.chatgpt.core.risk.RiskViewModel
import com.sw.chatgpt.core.update.UpdateViewModel
import com.sw.chatgpt.databinding.ActivityMainBinding
import com.sw.chatgpt.event.ConfirmWebLoginEvent
import com.sw.chatgpt.event.GoodCommentEvent
import com.sw.chatgpt.event.RefreshChatEvent
import com.sw.chatgpt.event.SayHiEvent
import com.sw.chatgpt.event.SwitchPageEvent
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.interface_.OppositeParameterListener
import com.sw.chatgpt.util.MarketUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseMvvmActivity<ActivityMainBinding, MainViewModel>() {

    override fun getLayout() = R.layout.activity_main

    override fun useEventBus() = true

    override fun initIntentData() {

    }

    override fun initView() {
        // The tab bar and pager must be linked before the EventBus handlers below set currentItem
        // or select tabs on them.
        MainTabHelper(this).init(binding.tabLayout, binding.mainViewPager)

        //风控
        ViewModelProvider(this)[RiskViewModel::class.java].checkRisk(this)

        initTF()
        //检查升级
        ViewModelProvider(this)[UpdateViewModel::class.java].getVersionInfo(this)
        //展示弹窗
        DialogHelper.show(this, MarqueeShowDialog().setListener(object : SingleListener {
            override fun onConfirm() {
                // Only user type 3 is offered login; every other type goes straight to SayHiEvent.
                if (SpUser.getUserInfo().type == 3) {
                    DialogHelper.show(this@MainActivity, AlertLoginDialog().setListener(object : OppositeListener {
                        override fun onConfirm() {
                            //登录
                            startActivity(LoginActivity::class.java)

                            EventBusHelper.post(SayHiEvent())
                        }

                        override fun onCancel() {
                            // The guide is shown once; its flag is saved only when the guide is
                            // tapped, so cancelling the prompt again before that tap adds another
                            // copy of the guide view to flGuide.
                            if (!SpGuide.getGuideLogin()) {
                                //展示引导
                                val guideView = LayoutInflater.from(this@MainActivity).inflate(R.layout.layout_guide_login, null)
                                // The not-null assertions throw if layout_guide_login lacks either
                                // id.
                                val clLoginGuide = guideView.findViewById<ConstraintLayout>(R.id.cl_guide_login)!!
                                val clChatBg = guideView.findViewById<ConstraintLayout>(R.id.cl_chat_title)!!
                                StatusBarHelper.initFragmentStatusBar(this@MainActivity, clChatBg)
                                clLoginGuide.setOnClickListener(object : OnFastClickListener() {
                                    override fun onViewClick(view: View) {
                                        // Hiding the overlay, saving the flag and greeting happen
                                        // together, so after this tap later cancels take the else
                                        // branch and greet at once.
                                        binding.flGuide.visibility = View.GONE
                                        SpGuide.saveGuideLogin(true)

                                        //打招呼
                                        EventBusHelper.post(SayHiEvent())
                                    }
                                })
                                binding.flGuide.addView(guideView)
                                binding.flGuide.visibility = View.VISIBLE
                            } else {
                                //打招呼
                                EventBusHelper.post(SayHiEvent())
                            }
                        }

                    }))

                } else {
                    //打招呼
                    EventBusHelper.post(SayHiEvent())
                }
            }
        }))


    }

    override fun initData() {
        viewModel.getAiSound()
        viewModel.getLimitCount()
        viewModel.getPaintConfig()


    }

    /**
     * Sends install-channel analytics each time initView runs. At most one of the retention
     * branches fires per call, because the chain stops at the first match. For example, a register
     * day of 14 reports only Retained14Day, and days such as 8 or 15 report no retention event at
     * all.
     */
    private fun initTF() {
        CsjActivationAnalysisReportHelper.reportActivation(this)
        AppStoreTfHelper.bindPlatform(this)

        // When isRegisterSecondDay is true, this branch is the only one that reports to all three
        // helpers, and the day-count checks below are skipped.
        if (SpRetained.isRegisterSecondDay()) {
            //次日留存
            KsEventReportHelper.apiReport(this, KsEventEnum.RetainedNextDay)
            TtEventReportHelper.apiReport(this, TtEventEnum.RetainedNextDay)
            AppStoreTfHelper.reportRetainedNextDay(this)
        } else if (SpRetained.getRegisterDay() == 2) {
            //留存2日（次日后2日）
            KsEventReportHelper.apiReport(this, KsEventEnum.Retained2Day)
        } else if (SpRetained.getRegisterDay() == 3) {
            //留存3日（次日后3日）
            KsEventReportHelper.apiReport(this, KsEventEnum.Retained3Day)
        } else if (SpRetained.getRegisterDay() == 4) {
            //留存4日（次日后4日）
            KsEventReportHelper.apiReport(this, KsEventEnum.Retained4Day)
        } else if (SpRetained.getRegisterDay() == 5) {
            //留存5日（次日后5日）
            KsEventReportHelper.apiReport(this, KsEventEnum.Retained5Day)
        } else if (SpRetained.getRegisterDay() == 6) {
            //留存6日（次日后6日）
            KsEventReportHelper.apiReport(this, KsEventEnum.Retained6Day)
        } else if (SpRetained.getRegisterDay() == 7) {
            //留存7日（次日后7日）
            KsEventReportHelper.apiReport(this, KsEventEnum.Retained7Day)
        } else if (SpRetained.getRegisterDay() == 14) {
            //留存14日（次日后14日）
            KsEventReportHelper.apiReport(this, KsEventEnum.Retained14Day)
        } else if (SpRetained.getRegisterDay() == 30) {
            //留存30日（次日后30日）
            KsEventReportHelper.apiReport(this, KsEventEnum.Retained30Day)
        }
        // This check stands apart from the chain above, so Retained24H can be sent in the same
        // call as a day-based retention event.
        if (SpRetained.isRegister24H()) {
            //激活后24小时登陆(注册24小时后)
            KsEventReportHelper.apiReport(this, KsEventEnum.Retained24H)
        }
        //打开APP
        KsEventReportHelper.apiReport(this, KsEventEnum.OPEN_APP)
        // Open-app and active events are reported on every call, whatever the retention state.
        TtEventReportHelper.apiReport(this, TtEventEnum.OpenApp)//今日头条打开APP转化
        //活跃转化
        KsEventReportHelper.apiReport(this, KsEventEnum.ACTIVE)

    }

    override fun initListener() {

    }

    override fun initResponseListener() {
        // The base class's observers are registered first, then this screen's own result handlers.
        super.initResponseListener()
        // Second half of the web-login flow that onConfirmWebLogin starts. A non-empty scan result
        // asks the user to confirm, and only then is qrLogin sent.
        viewModel.scanQrResult.observe(this) { s ->
            if (!TextUtils.isEmpty(s)) {
                DialogHelper.show(this, ConfirmWebLoginDialog().setListener(object : SingleListener {
                    override fun onConfirm() {
                        // TextUtils.isEmpty treats null as empty, so s cannot be null inside this
                        // branch.
                        viewModel.qrLogin(s!!)
                    }
                }))
            }
        }
        viewModel.qrLoginResult.observe(this) { t ->
            if (t == true) {
                ToastUtil.show("登录成功")
            }
        }
        // Filled by getInvitedUserInfo from onInviteCodeEvent. The binding dialog passes the
        // chosen code back to invitedUser, and cancelling does nothing.
        viewModel.getInvitedUserInfoResult.observe(this) { t ->
            if (t != null) {
                DialogHelper.show(this, InviteBindingDialog(t, true).setListener(object : OppositeParameterListener<String> {
                    override fun onConfirm(t: String) {
                        viewModel.invitedUser(t)
                    }

                    override fun onCancel() {

                    }
                }))
            }
        }
        viewModel.invitedUserResult.observe(this) { t ->
            if (t == true) {
                ToastUtil.showAtCenter("邀请绑定成功")
            }
        }
        // Store check chain: a true result from chatCheckStore, started in initResume, leads to
        // the praise-record query.
        viewModel.chatCheckStoreResult.observe(this) { t ->
            if (t == true) {
                viewModel.hasChatPraiseRecord()
            }
        }

        viewModel.hasChatPraiseRecordResult.observe(this) { t ->
            if (t != null && t.count <= 0) {
                //去好评
                SpReception.setReceptionShow(true)
                EventBusHelper.post(GoodCommentEvent())
            }
        }
    }

    override fun initResume() {
        // The store check runs only when all four conditions hold: the user type is not 3,
        // AdConfig.IS_SH is false, SpUser.getStatus() is 1, and MarketUtil.goToCheckMarket returns
        // true.
        if (SpUser.getUserInfo().type != 3 && !AdConfig.IS_SH) {

            if (SpUser.getStatus() == 1) {
                if (MarketUtil.goToCheckMarket(this)) {
                    viewModel.chatCheckStore()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchPage(event: SwitchPageEvent) {
        // The pager index is one ahead of the tab index. For example, event.position 0 shows page
        // 1 and selects tab 0.
        binding.mainViewPager.currentItem = event.position + 1
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(event.position))
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConfirmWebLogin(event: ConfirmWebLoginEvent) {
        // Starts the web-login flow; the confirm dialog appears when scanQrResult arrives in
        // initResponseListener.
        viewModel.scanQr(event.qrcode)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInviteCodeEvent(event: InviteCodeEvent) {
        // 非访客且有邀请码
        if (SpUser.getUserInfo().type != 3 && !TextUtils.isEmpty(event.inviteCode)) {
            // The invite code is only looked up here; binding waits for the user's confirmation in
            // the dialog opened by getInvitedUserInfoResult.
            viewModel.getInvitedUserInfo(event.inviteCode)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshChatEvent(event: RefreshChatEvent?) {
        // Uses the same one-ahead mapping as onSwitchPage, showing page 1 with tab 0.
        binding.mainViewPager.currentItem = 1
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
    }


    override fun onBackPressed() {
        super.onBackPressed()

    }

}
