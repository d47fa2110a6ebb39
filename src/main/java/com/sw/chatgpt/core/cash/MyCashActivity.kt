/*
 * Implements an earnings screen that shows invite and earnings totals from getInvitedInfo and
 * switches between three record lists (invites, bonuses, withdrawals) in one container.
 * initFragment fills recordMap, keyed by each tab view's id, with a tag and a fragment instance.
 * initRecordView then marks the chosen tab and calls showFragment, which adds the fragment under
 * its tag on first use and later only shows or hides the tagged fragments. The withdrawable amount
 * received from the view model is kept in amount and passed on when the withdraw button opens
 * CashListActivity.
 */
package com.sw.chatgpt.core.cash

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.sw.basiclib.base.BaseFragment
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.cash.fragment.BonusRecordListFragment
import com.sw.chatgpt.core.cash.fragment.CashRecordListFragment
import com.sw.chatgpt.core.cash.fragment.InviteRecordListFragment
import com.sw.chatgpt.databinding.ActivityMyCashBinding

class MyCashActivity : BaseMvvmActivity<ActivityMyCashBinding, CashInviteViewModel>() {

    /**
     * Last canWithdrawAmount received; it stays 0.0 until the invite info arrives, so an early
     * click passes 0.0 to the withdraw screen.
     */
    private var amount = 0.00

    /**
     * Tab view id → (fragment tag, fragment instance); each instance is created once here and
     * added to the manager only the first time its tab is shown.
     */
    private val recordMap = mutableMapOf<Int, Pair<String, BaseFragment>>()
    /**
     * Index of the selected tab, 0 to 2; click handlers compare against it so tapping the current
     * tab does nothing.
     */
    private var nowPosition = 0

    /**
     * Index order matches tab positions, and this array is the full set of tags showFragment shows
     * or hides.
     */
    val tags = arrayOf("invite", "bonus", "cash")

    override fun getLayout(): Int {
        return R.layout.activity_my_cash
    }

    override fun initIntentData() {
    }

    override fun initResume() {
    }

    override fun initData() {
        initFragment()
        viewModel.getInvitedInfo()
    }

    override fun initView() {
        binding.toolbar.toolbarTitle.text = "我的收益"
        initRecordView(0, binding.tvInvitedRecord)
    }

    override fun initListener() {
        binding.toolbar.toolbar.setNavigationOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })
        binding.tvGoCash.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Passes whatever amount holds at click time.
                CashListActivity.start(this@MyCashActivity, amount)
            }
        })
        binding.tvInvitedRecord.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (nowPosition != 0) {
                    initRecordView(0, binding.tvInvitedRecord)
                }
            }
        })
        binding.tvBonusRecord.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (nowPosition != 1) {
                    initRecordView(1, binding.tvBonusRecord)
                }
            }
        })
        binding.tvCashRecord.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (nowPosition != 2) {
                    initRecordView(2, binding.tvCashRecord)
                }
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getInvitedInfoResult.observe(
            this
        ) {
            if (it != null) {
                // Keeps the raw value for the withdraw screen, in addition to displaying it.
                amount = it.canWithdrawAmount
                binding.tvInvitedCount.text = it.invitedCount.toString()//邀请人数
                binding.tvUnLockCount.text = it.limitAmount.toString()//锁定收益
                binding.tvCanCashCount.text = it.canWithdrawAmount.toString()//可提现收益
                binding.tvAlreadyCashCount.text = it.withdrawAmount.toString()//已提现收益
            }
        }
    }

    /**
     * Must run before any initRecordView call, because initRecordView dereferences the map entry
     * with !! and throws if it is absent.
     */
    private fun initFragment() {
        recordMap[binding.tvInvitedRecord.id] =
            Pair(tags[0], InviteRecordListFragment())
        recordMap[binding.tvBonusRecord.id] = Pair(tags[1], BonusRecordListFragment())
        recordMap[binding.tvCashRecord.id] = Pair(tags[2], CashRecordListFragment())
    }


    /**
     * position only picks the text colors and indicator, while view.id picks the fragment, so
     * callers pass matching pairs; e.g. (1, tvBonusRecord) turns the bonus text blue, shows its
     * indicator and displays the fragment tagged "bonus".
     */
    private fun initRecordView(position: Int, view: View) {
        nowPosition = position
        if (position == 0) {
            binding.tvInvitedRecord.setTextColor(resources.getColor(R.color.blue_62C3FF))
            binding.tvBonusRecord.setTextColor(resources.getColor(R.color.white))
            binding.tvCashRecord.setTextColor(resources.getColor(R.color.white))
            binding.viewInvitedRecord.visibility = View.VISIBLE
            binding.viewBonusRecord.visibility = View.INVISIBLE
            binding.viewCashRecord.visibility = View.INVISIBLE
            showFragment(
                supportFragmentManager,
                recordMap[view.id]?.second,
                R.id.fragment_record_main,
                recordMap[view.id]?.first!!,
                tags
            )
        } else if (position == 1) {
            binding.tvInvitedRecord.setTextColor(resources.getColor(R.color.white))
            binding.tvBonusRecord.setTextColor(resources.getColor(R.color.blue_62C3FF))
            binding.tvCashRecord.setTextColor(resources.getColor(R.color.white))
            binding.viewInvitedRecord.visibility = View.INVISIBLE
            binding.viewBonusRecord.visibility = View.VISIBLE
            binding.viewCashRecord.visibility = View.INVISIBLE
            showFragment(
                supportFragmentManager,
                recordMap[view.id]?.second,
                R.id.fragment_record_main,
                recordMap[view.id]?.first!!,
                tags
            )
        } else if (position == 2) {
            binding.tvInvitedRecord.setTextColor(resources.getColor(R.color.white))
            binding.tvBonusRecord.setTextColor(resources.getColor(R.color.white))
            binding.tvCashRecord.setTextColor(resources.getColor(R.color.blue_62C3FF))
            binding.viewInvitedRecord.visibility = View.INVISIBLE
            binding.viewBonusRecord.visibility = View.INVISIBLE
            binding.viewCashRecord.visibility = View.VISIBLE
            showFragment(
                supportFragmentManager,
                recordMap[view.id]?.second,
                R.id.fragment_record_main,
                recordMap[view.id]?.first!!,
                tags
            )
        }
    }

    // Shows the fragment tagged [tag], adding it on first use, and hides the other tagged ones
    private fun showFragment(
        fm: FragmentManager, fragment: Fragment?, replaceId: Int, tag: String,
        ss: Array<String>
    ) {
        // One transaction covers both showing the target and hiding the rest, so the switch is
        // applied in a single commit.
        val transaction = fm.beginTransaction()
        for (s in ss) {
            // Looks up by tag, so a fragment already held by the manager under that tag is reused
            // instead of the map's instance.
            var f = fm.findFragmentByTag(s)
            if (s == tag) {
                if (f == null) {
                    // The map's fragment is needed only here, on first show; afterwards the tagged
                    // lookup supplies it.
                    transaction.add(replaceId, fragment!!, tag)
                    f = fragment
                }
                transaction.show(f)
            } else {
                if (f != null) {
                    // Tags that were never added have no fragment and are skipped.
                    transaction.hide(f)
                }
            }
        }
        // Commits even after the activity's state has been saved, so this change may be lost if
        // the state is later restored.
        transaction.commitAllowingStateLoss()
    }
}
