/*
 * Drives the subscription flow against the in-memory backend that AccountStandIn starts. It runs
 * once through SubscriptionActivity and once through SubscriptionViewModel alone. The screen test
 * shows that an order created and then not paid leaves the user free and raises PayFailDialog. The
 * view-model test shows that only an order the backend marks paid makes the user a member and
 * yields an upgrade price.
 */
package com.sw.chatgpt.core.subscription

import com.sw.chatgpt.core.paint.next
import android.widget.CheckBox
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.core.subscription.dialog.PayFailDialog
import com.sw.chatgpt.core.user.AccountStandIn
import com.sw.chatgpt.event.PayEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    @Test
    fun planChosenOrderCreatedPaymentUnpaid() {
        val s = AccountStandIn()
        val screen = s.open(SubscriptionActivity::class.java)
        assertEquals("￥298", screen.binding.tvPriceNow.text.toString())
        // The agreement box in the bottom bar is ticked first, so that the unlock tap goes on to
        // create the order.
        screen.binding.clBottom.findViewById<CheckBox>(R.id.cb_info_agree)!!.isChecked = true
        s.click(screen.binding.tvSubscriptionUnlockVip)
        val order = s.backend.state.orders.single()
        assertEquals("298", order.money)
        // WeChat Pay is not here; when the pay screen returns (WXPayEntryActivity) the order is queried.
        EventBusHelper.post(PayEvent())
        // Six seconds of looper time let the order query that follows the event come back before
        // the dialogs are checked.
        s.settle(6)
        assertTrue(s.dialogs(screen).any { it is PayFailDialog })
        assertFalse(order.paid)
        assertEquals(1, SpUser.getStatus())
        assertEquals(1, s.user.status)
        s.stop()
    }

    @Test
    fun onlyAPaidOrderMakesAMemberWhoMayUpgrade() {
        val s = AccountStandIn()
        val vm = SubscriptionViewModel()
        with(s) {
            // Plan 2 is ordered here, and its prepay id is what the later queries look up.
            val prepayId = vm.getCreateWxOrderResult.next { vm.createWxOrder(2) }!!.prepayId!!
            // Before payment, both the order query and the conversion price come back null.
            assertNull(vm.getQueryWxOrderResult.next { vm.queryWxOrder(prepayId) })
            assertNull(vm.getConversionPriceResult.next { vm.getConversionPrice() })
            // The test's own call stands for the payment.
            backend.state.orders.single().paid = true
            assertEquals(2, vm.getQueryWxOrderResult.next { vm.queryWxOrder(prepayId) }!!.status)
            assertEquals(2, SpUser.getStatus())
            // Once plan 2 is paid, the conversion price comes to 298 - 198 = 100.
            assertEquals(298 - 198, vm.getConversionPriceResult.next { vm.getConversionPrice() }!!.conversionPrice)
        }
        s.stop()
    }
}
