/*
 * Starts the app from its launcher through Host and checks what happens before and after the
 * disclaimer. Tests tap dialog buttons by their text, then check the SpFirst flag, the users the
 * backend recorded, the stored token and the activities started. `shows` looks only at the dialogs
 * attached to the top activity.
 */
package com.sw.chatgpt.core.splash

import android.widget.TextView
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.Host
import com.sw.chatgpt.R
import com.sw.chatgpt.chache.SpFirst
import com.sw.chatgpt.core.guide.GuideActivity
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.chatgpt.core.main.MainActivity
import com.sw.chatgpt.core.splash.dialog.CancelDisclaimerTipDialog
import com.sw.chatgpt.core.splash.dialog.DisclaimerDialog
import com.sw.chatgpt.util.DeviceUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the manifest's launcher: disclaimer, permissions, guest login against the backend stand-in, main screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val host = Host()

    @After
    fun stop() = host.stop()

    private fun shows(dialog: Class<*>) = host.dialogs(host.top).any { dialog.isInstance(it) }

    @Test
    fun firstStartAcceptsTheDisclaimerLogsInAsGuestAndOpensTheFiveTabsUnderTheGuide() {
        host.launch()
        assertTrue(host.top is SplashActivity && shows(DisclaimerDialog::class.java))
        host.tap("同意")
        assertTrue(SpFirst.getIsKnow())
        // After agreeing, MainActivity is started with GuideActivity above it.
        assertEquals(listOf(MainActivity::class.java, GuideActivity::class.java), host.screens().map { it.javaClass })
        val guest = host.backend.state.users.single()
        // The guest login records exactly one user, of type 3, whose token is then stored.
        assertEquals(3, guest.type)
        assertEquals(guest.token, SpUser.getToken())
        val tabs = (host.screens()[0] as MainActivity).binding.tabLayout
        assertEquals(listOf("AI聊天", "AI创作", "AI通话", "AI助理", "AI工具"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tab_text)!!.text.toString() })
    }

    @Test
    fun decliningTheDisclaimerAsksAgainBeforeLeaving() {
        host.launch()
        host.tap("不同意")
        assertTrue(shows(CancelDisclaimerTipDialog::class.java))
        assertFalse(SpFirst.getIsKnow())
        assertTrue(host.backend.state.users.isEmpty())
    }

    @Test
    fun aRefusedGuestLoginOpensTheLoginScreen() {
        // Adding the device id to the banned set before launch makes the guest login fail.
        host.backend.state.bannedIds += DeviceUtils.getDeviceId(host.app)
        host.launch()
        host.tap("同意")
        assertEquals(listOf(LoginActivity::class.java), host.screens().map { it.javaClass })
        assertTrue(host.top.intent.getBooleanExtra(LoginActivity.KEY_FROM_SPLASH, false))
    }

    @Test
    fun aSecondStartSkipsTheDisclaimerAndTheGuideAndLogsTheStoredGuestInAgain() {
        host.launch()
        host.tap("同意")
        val first = host.screens()
        host.launch()
        // Removing the first run's screens leaves only the screens the second launch started.
        val second = host.screens() - first.toSet()
        assertEquals(listOf(MainActivity::class.java), second.map { it.javaClass })
        // The user count is still one, so the second start logs the same guest in again instead of
        // creating another.
        assertEquals(1, host.backend.state.users.size)
        assertEquals(host.backend.state.users[0].token, SpUser.getToken())
    }
}
