/*
 * Covers account deactivation: WithdrawAccountActivity submits a request and then revokes it, and
 * WithdrawViewModel refuses a revoke when none is pending. The button label follows the backend's
 * logoutRequests, which the test checks after each step.
 */
package com.sw.chatgpt.core.withdraw

import com.sw.chatgpt.core.paint.next
import backend.account
import com.sw.chatgpt.core.user.AccountStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WithdrawAccountTest {
    @Test
    fun deactivateThenRevoke() {
        val s = AccountStandIn()
        val screen = s.open(WithdrawAccountActivity::class.java)
        assertEquals("提交申请", screen.binding.tvSend.text.toString())
        s.click(screen.binding.tvSend)
        // Submitting asks for confirmation, and the request is only sent once the dialog is
        // confirmed.
        s.confirm(screen)
        assertEquals("撤销注销申请", screen.binding.tvSend.text.toString())
        assertTrue(s.user.userId in s.backend.state.account.logoutRequests)
        // The state is the server's: a screen opened now offers the revoke too.
        assertEquals("撤销注销申请", s.open(WithdrawAccountActivity::class.java).binding.tvSend.text.toString())
        // Revoking needs no dialog: one tap clears the request.
        s.click(screen.binding.tvSend)
        assertEquals("提交申请", screen.binding.tvSend.text.toString())
        assertTrue(s.backend.state.account.logoutRequests.isEmpty())
        s.stop()
    }

    @Test
    fun revokeWithoutRequestIsRefused() {
        val s = AccountStandIn()
        val vm = WithdrawViewModel()
        // With no pending request, the revoke yields false and the backend's message shows as a
        // toast.
        with(s) { assertEquals(false, vm.revokeLogoutResult.next { vm.revokeLogout() }) }
        assertEquals("没有待撤销的注销申请", ShadowToast.getTextOfLatestToast())
        s.stop()
    }
}
