/*
 * Hosts the main tabbed screen: it binds the tab layout to the view pager, starts the risk and
 * version checks, sends the launch and retention analytics, and shows a login prompt for certain
 * stored last-login values. The back key goes through a double-press exit timer kept in mLastTime.
 * EventBus handlers move the pager and tabs together. In both handlers the pager item is always
 * the tab index plus one.
 */
package com.sw.textvideo.core.main

import android.view.KeyEvent

import androidx.lifecycle.ViewModelProvider

import com.lanrotro.log.KLog
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.advertisement.cache.SpRetained
import com.sw.basiclib.analysis.appstore.AppStoreTfHelper
import com.sw.basiclib.analysis.csj_active.CsjActivationAnalysisReportHelper
import com.sw.basiclib.analysis.ks_event.KsEventEnum
import com.sw.basiclib.analysis.ks_event.KsEventReportHelper
import com.sw.basiclib.analysis.tt_event.TtEventEnum
import com.sw.basiclib.analysis.tt_event.TtEventReportHelper
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.interfaces.SingleListener
import com.sw.textvideo.R
import com.sw.textvideo.core.login.LoginActivity
import com.sw.textvideo.core.main.tab.MainTabHelper
import com.sw.textvideo.core.update.UpdateViewModel
import com.sw.textvideo.databinding.ActivityMainBinding
import com.sw.textvideo.dialog.NotLoginDialog
import com.sw.textvideo.event.RefreshAccountEvent
import com.sw.textvideo.event.SetOneFragmentEvent
import com.sw.textvideo.event.SwitchPageEvent
import com.sw.textvideo.risk.RiskViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseMvvmActivity<ActivityMainBinding, MainViewModel>() {
    /**
     * Time in milliseconds of the last back press that showed the exit hint. It starts at 0, so
     * the first press is always far more than mDuraction later and only shows the hint.
     */
    var mLastTime: Long = 0
    /**
     * Window in milliseconds within which a second back press finishes the activity.
     */
    val mDuraction = 2000

    /**
     * Runs the tab setup, the risk check, the analytics reports and the version check in that
     * order, then decides whether to offer login.
     */
    override fun initView() {
        val tabHelper = MainTabHelper(this)
        tabHelper.init(binding.tabLayout, binding.mainViewPager)

        //风控
        ViewModelProvider(this)[RiskViewModel::class.java].checkRisk(this)

        initTF()

        ViewModelProvider(this)[UpdateViewModel::class.java].getVersionInfo(this)

        KLog.e("devlog:::${SpUser.getUserInfo().userId}")

        // Only the stored values 0 and 3 open NotLoginDialog; confirming it starts LoginActivity,
        // and any other value shows nothing.
        val lastLogin = SpUser.getLastLogin()
        if (lastLogin == 0 || lastLogin == 3) {
            DialogHelper.show(
                this,
                NotLoginDialog().setListener(object : SingleListener {
                    override fun onConfirm() {
                        startActivity(LoginActivity::class.java)
                    }
                })
            )
        }
    }

    /**
     * Sends the activation report and store attribution, then retention events chosen from
     * SpRetained, then the open and active events, which are sent on every call.
     */
    private fun initTF() {
        //激活数报备
        CsjActivationAnalysisReportHelper.reportActivation(this)

        //应用商店归因
        AppStoreTfHelper.bindPlatform(this)

        //次留
        if (SpRetained.isRegisterSecondDay()) {
            // When the second-day flag is set, both reporters and the store attribution get the
            // next-day event, and the day-count branch below is skipped.
            KsEventReportHelper.apiReport(this, KsEventEnum.RetainedNextDay)
            TtEventReportHelper.apiReport(this, TtEventEnum.RetainedNextDay)

            AppStoreTfHelper.reportRetainedNextDay(this)
        } else {
            // Otherwise only the Ks reporter gets a milestone, for register day 2 to 7, 14 or 30;
            // a day such as 10 reports nothing here.
            if (SpRetained.getRegisterDay() == 2) {
                KsEventReportHelper.apiReport(this, KsEventEnum.Retained2Day)
            } else if (SpRetained.getRegisterDay() == 3) {
                KsEventReportHelper.apiReport(this, KsEventEnum.Retained3Day)
            } else if (SpRetained.getRegisterDay() == 4) {
                KsEventReportHelper.apiReport(this, KsEventEnum.Retained4Day)
            } else if (SpRetained.getRegisterDay() == 5) {
                KsEventReportHelper.apiReport(this, KsEventEnum.Retained5Day)
            } else if (SpRetained.getRegisterDay() == 6) {
                KsEventReportHelper.apiReport(this, KsEventEnum.Retained6Day)
            } else if (SpRetained.getRegisterDay() == 7) {
                KsEventReportHelper.apiReport(this, KsEventEnum.Retained7Day)
            } else if (SpRetained.getRegisterDay() == 14) {
                KsEventReportHelper.apiReport(this, KsEventEnum.Retained14Day)
            } else if (SpRetained.getRegisterDay() == 30) {
                KsEventReportHelper.apiReport(this, KsEventEnum.Retained30Day)
            }
        }

        //是否24小时留存
        if (SpRetained.isRegister24H()) {
            // Checked separately from the block above, so the 24-hour event can fire together with
            // a day event.
            KsEventReportHelper.apiReport(this, KsEventEnum.Retained24H)
        }


        KsEventReportHelper.apiReport(this, KsEventEnum.OPEN_APP)
        TtEventReportHelper.apiReport(this, TtEventEnum.OpenApp)
        KsEventReportHelper.apiReport(this, KsEventEnum.ACTIVE)


    }

    /**
     * Consumes the back key by returning true, so the default back handling never runs and every
     * press goes through exitApp.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitApp()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Example: mLastTime is 10000 and a press at 11500 gives a difference of 1500, which is at
     * most 2000, so the activity finishes. A press at 12500 instead shows the hint again and
     * resets mLastTime to 12500.
     */
    fun exitApp() {
        if (System.currentTimeMillis() - mLastTime > mDuraction) {
            ToastUtil.show("再按一次退出")
            mLastTime = System.currentTimeMillis()
        } else {
            finish()
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_main
    }


    override fun initIntentData() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initResponseListener() {
        super.initResponseListener()
    }

    override fun initResume() {
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshChatEvent(event: RefreshAccountEvent?) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchPage(event: SwitchPageEvent) {
        // Example: position 2 selects pager item 3 and tab 2.
        binding.mainViewPager.setCurrentItem(event.position + 1);
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(event.position));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOneEvent(event: SetOneFragmentEvent?) {
        // Same result as a SwitchPageEvent with position 0: pager item 1 and tab 0.
        binding.mainViewPager.setCurrentItem(1);
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0));
    }

}
