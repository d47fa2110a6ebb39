/*
 * Opens the customer-service screen as a signed-in account, checks its heading and taps the
 * online-chat entry.
 */
package com.sw.chatgpt.core.customer

import com.sw.chatgpt.core.user.AccountStandIn
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomerServerTest {
    @Test
    fun customerServiceScreenOpensAndReachesTheChat() {
        val s = AccountStandIn()
        val screen = s.open(CustomerServerInfoActivity::class.java)
        assertTrue("专属客服" in s.texts(screen.window.decorView))
        // The 7moor chat is a stand-in that opens nothing; the screen stays.
        s.click(screen.binding.tvOnlineServer)
        // Tapping the chat entry leaves the screen open.
        assertFalse(screen.isFinishing)
        s.stop()
    }
}
