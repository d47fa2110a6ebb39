/*
 * Drives the settings and user-centre screens for a signed-in account. One test checks that
 * clearing the cache deletes stored chats; the other checks that logging out leaves a guest. Both
 * actions are accepted through the confirmation dialog with s.confirm.
 */
package com.sw.chatgpt.core.setting

import android.view.View
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.R
import com.sw.chatgpt.core.user.AccountStandIn
import com.sw.chatgpt.core.user.UserCenterActivity
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingTest {
    @Test
    fun clearCacheEmptiesTheChats() {
        val s = AccountStandIn()
        val dao = AiInfoDatabase.getInstance(RuntimeEnvironment.getApplication()).chatAiInfoDao()
        // The row is given the account's wxId, so the query below would find it if clearing left
        // it in place.
        runBlocking { dao.insert(ChatAIInfoBean(false, 1, 0, 0, true, "你好", false, "q", true).also { it.userId = s.user.wxId }) }
        val screen = s.open(SettingActivity::class.java)
        // The clear-cache row is found by id rather than through a binding.
        s.click(screen.findViewById<View>(R.id.tv_clear_cache)!!)
        s.confirm(screen)
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast())
        // The same user's chat query comes back empty after clearing.
        assertTrue(runBlocking { dao.getAllChatInfoNoPortrait(1, s.user.wxId, 0) }.isEmpty())
        s.stop()
    }

    @Test
    fun logOutLeavesAGuest() {
        val s = AccountStandIn()
        val screen = s.open(UserCenterActivity::class.java)
        s.click(screen.binding.tvLogout)
        s.confirm(screen)
        // Type 3 is the guest type.
        assertEquals(3, SpUser.getUserInfo().type)
        // Logging out replaces the stored token.
        assertNotEquals(s.user.token, SpUser.getToken())
        // With the WeChat binding gone, the label shows the unbound prompt again.
        assertEquals("点击绑定", screen.binding.tvBinding.text.toString())
        s.stop()
    }
}
