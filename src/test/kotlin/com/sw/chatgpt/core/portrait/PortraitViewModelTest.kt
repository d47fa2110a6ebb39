/*
 * Runs AI-portrait features against its own Backend, logging in as a guest before each test and
 * waiting until SpUser holds a token. create uploads a photo through PortraitViewModel and waits
 * for the upload to finish. It then creates a portrait from the returned address and reports
 * createPortraitResult. The first test upgrades the user first, then lists the portrait, chats
 * through it and polls the local database for the saved message. The second test shows that the
 * default user is refused and no user-made portrait is stored.
 */
package com.sw.chatgpt.core.portrait

import android.net.Uri
import android.os.Looper
import backend.Backend
import com.google.gson.Gson
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.bean.ConversationBean
import com.sw.chatgpt.core.main.chat.ChatViewModel
import com.sw.chatgpt.core.main.chat.adapter.ChatAdapter
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.http.HttpConstant
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** AI portraits against the backend stand-in: made from a photo, listed in the chat tab, talked to there. */
@RunWith(RobolectricTestRunner::class)
class PortraitViewModelTest {
    private val backend = Backend().start()
    private val context = RuntimeEnvironment.getApplication()
    private val portraits = PortraitViewModel()
    private val chat = ChatViewModel()

    @Before
    fun login() {
        HttpConstant.BASE_URL = backend.url
        HttpConstant.BASE_URL_STREAM = backend.url
        // The final 3 logs in as a guest, the same type SettingTest checks after logout.
        chat.login(context, ThreePlatformUserInfoEntity("portrait-device", "游客", "", 3))
        waitFor { SpUser.getToken().isNotEmpty() }
    }

    @After
    fun stop() = backend.stop()

    /**
     * Idles the main looper up to 200 times, sleeping 25 ms between rounds, about five seconds in
     * total. It checks right after each idle, so a ready condition costs no sleep; otherwise the
     * test fails.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        fail("timed out")
    }

    private fun create(): Boolean {
        val photo = File(context.cacheDir, "cropImage.jpeg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 16, 74)) }
        portraits.uploadImg(Uri.fromFile(photo))
        // uploadImgResult is read only after loading stops, because it holds no address before
        // then.
        waitFor { portraits.stopUploadLoadingResult.value == true }
        portraits.createPortrait(portraits.uploadImgResult.value!!, "妈妈", "宝贝", "小时候一起包饺子", 1)
        waitFor { portraits.createPortraitResult.value != null }
        return portraits.createPortraitResult.value!!
    }

    @Test
    fun portraitMadeFromAPhotoIsListedAndTheChatTalksThroughIt() {
        // The login above created the backend's only user; status 3 is the one allowed to create
        // portraits, unlike the default refused in the second test.
        backend.state.users.single().status = 3
        // With trainMillis at 0, the test expects the listing to show the portrait's zip video
        // address right after creation.
        backend.state.trainMillis = 0
        assertTrue(create())
        chat.queryPortrait()
        waitFor { chat.queryPortraitResult.value != null }
        // sys == 0 separates the user's own portrait from the others in the list.
        val mine = chat.queryPortraitResult.value!!.list!!.single { it.sys == 0 }
        assertEquals("妈妈", mine.relation)
        assertTrue(mine.videoUrl!!.endsWith(".zip"))

        val adapter = ChatAdapter(context, false)
        // The chat entry is tied to the portrait through mine.id.
        chat.addAiChatInfo(context, ChatAIInfoBean(false, -1, 1, mine.id, true, "想你了", true, "想你了", false), false)
        waitFor { chat.addAiInfoResult.value?.first != null }
        adapter.addData(chat.addAiInfoResult.value!!.first!!)
        chat.sendStreamMsg(adapter, Gson().toJson(listOf(ConversationBean("user", "想你了"))), false)
        waitFor { chat.sendStreamMsgFinalResult.value != null }
        // Saves the adapter's first row, which the stream has filled, to the local database.
        chat.updateAiInfo(context, adapter.data[0])
        waitFor {
            // Reads this user's chat for the portrait, up to 10 rows, until the sent message shows
            // up.
            runBlocking { AiInfoDatabase.getInstance(context)!!.chatAiInfoDao().getAllChatInfo(-1, SpUser.getUserInfo().wxId, mine.id, 10, 0) }
                .any { it.content.contains("想你了") }
        }
    }

    @Test
    fun onlyPermanentMembersCreatePortraits() {
        // Without the status change, the login's default user cannot create a portrait.
        assertFalse(create())
        assertEquals("开通永久会员后可创建AI人像", ShadowToast.getTextOfLatestToast())
        assertTrue(backend.state.portraits.none { it.sys == 0 })
    }
}
