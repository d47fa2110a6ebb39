/*
 * Walks the invite-and-withdraw flow through real screens, with two invitees put into the backend
 * state by invited. The first test opens CashInviteActivity and follows tvMyCash, then tvGoCash.
 * Each next screen is opened from the intent its predecessor started, so it receives whatever
 * extras that screen passed on. The second test binds a WeChat account in the backend and opens
 * CashListActivity directly with a balance of 1.0, then checks which withdrawal options that
 * balance allows. Each test ends with s.stop().
 */
package com.sw.chatgpt.core.cash

import android.content.Intent
import android.view.View
import backend.Binding
import backend.account
import com.sw.chatgpt.R
import com.sw.chatgpt.core.user.AccountStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

// Tall enough for the record list to lay out every row.
@Config(qualifiers = "h1200dp")
@RunWith(RobolectricTestRunner::class)
class CashInviteTest {
    /** Two friends entered the user's invite code; the one signed in with WeChat counts, the guest is locked. */
    private fun invited(s: AccountStandIn) {
        // The leading 1 is the value StandIn also uses for its signed-in user; the 3 below matches
        // the type SettingTest expects of a guest.
        s.backend.state.newUser(1, "wx-2", "小红", "", "aiws").invitedBy = s.user.userId
        s.backend.state.newUser(3, "dev-3", "游客", "", "aiws").invitedBy = s.user.userId
    }

    @Test
    fun inviteInfoThenRecordsThenWithdrawItems() {
        val s = AccountStandIn()
        invited(s)
        val invite = s.open(CashInviteActivity::class.java)
        assertEquals("已邀请好友：2", invite.binding.tvInvitedCount.text.toString())
        // Two invitees are counted, but only the WeChat one is active, so one counted invite
        // yields 1.0 here.
        assertEquals("可提现收益：1.0元", invite.binding.tvCanCashCount.text.toString())

        s.click(invite.binding.tvMyCash)
        val cash = s.open(MyCashActivity::class.java, shadowOf(invite).nextStartedActivity)
        assertEquals("1.0", cash.binding.tvUnLockCount.text.toString())
        assertTrue(s.texts(cash.binding.fragmentRecordMain).containsAll(listOf("小红", "已激活", "游客", "未激活")))

        s.click(cash.binding.tvGoCash)
        val list = s.open(CashListActivity::class.java, shadowOf(cash).nextStartedActivity)
        // The adapter order matters to the second test: position 0 is 0.3元 and position 3 is
        // 10.0元.
        assertEquals(listOf("0.3元", "1.0元", "5.0元", "10.0元"), s.texts(list.binding.rvCashType))
        // No WeChat account bound: withdrawing starts WeChat sign-in, which is not available here.
        s.click(list.binding.tvGoCash)
        assertEquals("授权失败，请稍后再试", ShadowToast.getTextOfLatestToast())
        s.stop()
    }

    @Test
    fun boundAccountWithdrawsOnlyWithinTheBalance() {
        val s = AccountStandIn()
        invited(s)
        // Putting the binding straight into the backend account lets withdrawal skip the WeChat
        // sign-in that fails in the first test.
        s.backend.state.account.bindings.add(Binding(s.user.userId, "openid-1", "小明", ""))
        val list = s.open(CashListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CashListActivity::class.java).putExtra("key_cash_amount", 1.0))
        val rows = list.binding.rvCashType
        // Position 3 is the 10.0元 option, which is more than the 1.0 balance, so the withdrawal is
        // refused.
        rows.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.cl_main)!!.performClick()
        s.click(list.binding.tvGoCash)
        assertEquals("可提现奖金不足，快去邀请好友吧", ShadowToast.getTextOfLatestToast())
        // Position 0 is the 0.3元 option, which fits within 1.0, so the same button now allows the
        // withdrawal.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cl_main)!!.performClick()
        s.click(list.binding.tvGoCash)
        assertEquals("可以去提现", ShadowToast.getTextOfLatestToast())
        s.stop()
    }
}
