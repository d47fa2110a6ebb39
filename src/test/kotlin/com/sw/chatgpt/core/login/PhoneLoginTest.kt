/*
 * Tests phone login on the login screen that is opened as if from the splash, driven through a
 * Host and its test backend. The phonePanel helper opens the screen, switches to the phone panel,
 * types a number and taps send-code, so each test starts after the code request. One test reads
 * the SMS code the backend stored for the number, logs in and checks that the account is saved
 * both in the backend and in SpUser. The other checks that a malformed number is refused before
 * any code is stored.
 */
package com.sw.chatgpt.core.login

import android.content.Intent
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.Host
import com.sw.chatgpt.core.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Phone number and SMS code on the login screen the splash opens when its login fails. */
@RunWith(RobolectricTestRunner::class)
class PhoneLoginTest {
    private val host = Host()

    @After
    fun stop() = host.stop()

    /**
     * Every step runs in order on the same LoginActivity, and the send-code tap comes last, so
     * callers see the screen just after the code request (or its refusal).
     */
    private fun phonePanel(phone: String): LoginActivity {
        host.open(Intent(host.app, LoginActivity::class.java).putExtra(LoginActivity.KEY_FROM_SPLASH, true))
        val login = host.top as LoginActivity
        host.tap(login.binding.tvPhoneLogin)
        login.binding.etPhoneNum.setText(phone)
        host.tap(login.binding.tvSendCode)
        return login
    }

    @Test
    fun theSmsCodeLogsThePhoneAccountInStoresItAndOpensTheMainScreen() {
        val login = phonePanel("13800001234")
        // A successful code request turns the send button into a countdown.
        assertTrue(login.binding.tvSendCode.text.startsWith("倒计时"))
        // the SMS stand-in: the code the backend sent to that number
        login.binding.etPhoneCode.setText(host.backend.state.captchas.getValue("13800001234"))
        login.binding.cbInfoAgree.isChecked = true
        host.tap(login.binding.tvPhoneLoginConfirm)
        // Only MainActivity is left on the stack, so the login screen finished itself after
        // opening it.
        assertEquals(listOf(MainActivity::class.java), host.screens().map { it.javaClass })
        // single() also proves the login created exactly one backend user for the number.
        val user = host.backend.state.users.single()
        // The same type value 5 is checked again as SpUser's last-login value on the final line.
        assertEquals(5, user.type)
        assertEquals("13800001234", SpUser.getUserInfo().wxId)
        // The stored display name is the number's last four digits: "13800001234" gives "1234".
        assertEquals("1234", SpUser.getUserInfo().name)
        assertEquals(user.token, SpUser.getToken())
        assertEquals(user.phoneToken, SpUser.getPhoneToken())
        assertEquals(5, SpUser.getLastLogin())
    }

    @Test
    fun aMistypedNumberGetsNoCode() {
        // Ten digits, one short of the eleven in the passing test.
        val login = phonePanel("1380000123")
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        // The refusal happens in the client: the backend never stores a code, and the login screen
        // stays on top.
        assertTrue(host.backend.state.captchas.isEmpty())
        assertEquals(login, host.top)
    }
}
