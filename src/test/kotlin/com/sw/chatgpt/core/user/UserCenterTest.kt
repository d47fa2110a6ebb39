/*
 * Checks two ways a free user gains uses, against the backend that AccountStandIn starts, where
 * the user's count limit begins at 10. The first is praising the app in a store, reached from
 * UserCenterActivity. The second is the praise reward of CashInviteViewModel, which stops at a
 * daily cap.
 */
package com.sw.chatgpt.core.user

import com.sw.chatgpt.core.paint.next
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.R
import com.sw.chatgpt.core.cash.CashInviteViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UserCenterTest {
    @Test
    fun praiseInTheStoreAddsFreeUses() {
        val s = AccountStandIn()
        // Not in store review (IS_SH), where the entry stays hidden.
        AdConfig.IS_SH = false
        // An app store that can open this app's page.
        val store = ComponentName("com.tencent.android.qqdownloader", "Store")
        // Registering an activity that answers market: links lets the store intent resolve;
        // without it the praise flow has no store to open.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addActivityIfNotPresent(store)
            addIntentFilterForActivity(store, IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("market") })
        }
        val controller = Robolectric.buildActivity(UserCenterActivity::class.java).setup()
        val screen = controller.get()
        s.settle()
        assertEquals(View.VISIBLE, screen.binding.ivGetFreeTime.visibility)

        s.click(screen.binding.ivGetFreeTime)
        // The praise text to paste in the store; copying it opens the store and starts the 5 s clock.
        s.dialogs(screen).last().requireView().findViewById<View>(R.id.tv_copy_reception)!!.performClick()
        // Six seconds of looper time pass the 5 s clock that the copy tap started.
        s.settle(6)
        // Pausing and resuming the screen plays the return from the store, after which the confirm
        // dialog is on top.
        controller.pause().resume()
        s.settle()
        s.confirm(screen)
        assertEquals("免费次数增加成功", ShadowToast.getTextOfLatestToast())
        // The 10 starting uses plus the 5 granted make 15.
        assertEquals(10 + 5, SpUser.getCountLimit())
        assertEquals(View.GONE, screen.binding.ivGetFreeTime.visibility)
        // IS_SH is a global flag, so it is set back for the tests that run after this one.
        AdConfig.IS_SH = true
        s.stop()
    }

    @Test
    fun adRewardsStopAtTheDailyLimit() {
        val s = AccountStandIn()
        val vm = CashInviteViewModel()
        // Six praise rewards are asked for in a row, and each answer records whether that reward
        // was granted.
        val answers = (1..6).map { with(s) { vm.addTryCountByPraiseResult.next { vm.addTryCountByPraise(1) } } }
        assertEquals(listOf(true, true, true, true, true, false), answers)
        // Five granted rewards raised the server's limit from 10 by 2 each, to 20, and the refused
        // sixth added nothing.
        assertEquals(10 + 5 * 2, s.user.countLimit)
        s.stop()
    }
}
