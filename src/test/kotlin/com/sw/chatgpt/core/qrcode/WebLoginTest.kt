/*
 * Tests the chat tab's scan button logging a web page in as the app's user. A status-3 WeChat user
 * is created in the Host's backend and cached in SpUser, with the camera allowed. The Host's
 * camera is given the code of the one web login the backend has waiting. From MainActivity the
 * test taps scan, confirms the first dialog and lets the capture screen read the code. The backend
 * must then record who scanned before confirming, and record the logged-in user only after 确认登录.
 */
package com.sw.chatgpt.core.qrcode

import android.Manifest
import android.content.Intent
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.chatgpt.Host
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.MainActivity
import com.sw.chatgpt.core.main.chat.ChatFragment
import com.sw.chatgpt.core.qrcode.activity.CaptureActivity
import com.sw.chatgpt.core.qrcode.dialog.ConfirmWebLoginDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The chat tab's scan button logs a web page in as the app's user, once confirmed. */
@RunWith(RobolectricTestRunner::class)
class WebLoginTest {
    /**
     * One Host per test, stopped after it.
     */
    private val host = Host()

    @After
    fun stop() = host.stop()

    @Test
    fun aScannedWebCodeIsConfirmedInTheMainScreenAndLogsThePageIn() {
        // a lifetime member (status 3, the one the scanner is for) signed in with WeChat, camera allowed
        val user = host.backend.state.newUser(1, "wx-9", "小红", "", "aiws").apply { status = 3; newToken() }
        SpUser.saveUserInfo(UserInfoEntity(user.wxId, user.name, "", user.appId, 1, 0, 3, "", 10, user.userId))
        SpUser.setToken(user.token)
        SpUser.setStatus(3)
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA)
        // the web page the backend opened shows its code to the phone's camera
        val page = host.backend.state.webLogins.keys.single()
        host.camera = page

        host.open(Intent(host.app, MainActivity::class.java))
        val main = host.top as MainActivity
        host.tap(main.supportFragmentManager.fragments.filterIsInstance<ChatFragment>().single().binding.ivScanCode)
        // Confirms the dialog that the scan button opened, which leads on to the capture screen.
        host.tap(host.dialogs(main).last().requireView().findViewById(R.id.tv_confirm)!!)
        assertTrue(host.started.last() is CaptureActivity)
        // The capture screen is no longer on top, and MainActivity shows the confirm dialog.
        assertEquals(main, host.top)
        assertTrue(host.dialogs(main).last() is ConfirmWebLoginDialog)
        // Scanning only marks who scanned; the page is not logged in yet.
        assertEquals(user.userId, host.backend.state.webLogins.getValue(page).scannedBy)
        host.tap("确认登录")
        // After confirming, the page's login carries the user's id.
        assertEquals(user.userId, host.backend.state.webLogins.getValue(page).userId)
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
    }
}
