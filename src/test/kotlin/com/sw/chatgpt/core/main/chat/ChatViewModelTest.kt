package com.sw.chatgpt.core.main.chat

import android.os.Looper
import backend.Backend
import com.google.gson.Gson
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.BaseHttpConfig
import com.sw.chatgpt.bean.ConversationBean
import com.sw.chatgpt.core.main.chat.adapter.ChatAdapter
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.http.HttpConstant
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
import java.time.Duration

/** The chat tab's view model against the backend stand-in: a question's streamed answer, the free-use limit, sensitive questions. */
@RunWith(RobolectricTestRunner::class)
class ChatViewModelTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own backend and
     * view model.
     */
    private val backend = Backend().start()
    private val context = RuntimeEnvironment.getApplication()
    private val vm = ChatViewModel()

    @Before
    fun login() {
        HttpConstant.BASE_URL = backend.url
        HttpConstant.BASE_URL_STREAM = backend.url
        BaseHttpConfig.BASE_URL = backend.root
        // Login is done once the token is stored in SpUser; until then the token reads empty,
        // which is what the wait polls for.
        vm.login(context, ThreePlatformUserInfoEntity("chat-device", "游客", "", 3))
        waitFor { SpUser.getToken().isNotEmpty() }
    }

    @After
    fun stop() = backend.stop()

    /**
     * Up to 200 rounds, each running pending main-looper work, checking, then sleeping 25 ms:
     * about five seconds before failing. The message carries the latest toast and the backend's
     * user count to show where it stalled.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        fail("timed out " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " " + backend.state.users.size)
    }

    /** As ChatViewModelHelper does: the AI row is stored, then the question streams into it. */
    private fun ask(question: String, sensitive: Boolean = false): ChatAIInfoBean {
        val adapter = ChatAdapter(context, false)
        // Cleared first so the wait below cannot pass on the previous question's stored row.
        vm.addAiInfoResult.value = null
        vm.addAiChatInfo(context, ChatAIInfoBean(false, -1, 1, 1, true, question, true, question, false), sensitive)
        waitFor { vm.addAiInfoResult.value?.first != null }
        // The adapter is new, so the stored row is its only item; sendStreamMsg writes the answer
        // into it and adapter.data[0] reads it back.
        adapter.addData(vm.addAiInfoResult.value!!.first!!)
        vm.sendStreamMsgFinalResult.value = null
        vm.sendStreamMsg(adapter, Gson().toJson(listOf(ConversationBean("user", question))), sensitive)
        waitFor { vm.sendStreamMsgFinalResult.value != null }
        // Saving the streamed row is what the first test later finds in the database by id and
        // content.
        return adapter.data[0].also { vm.updateAiInfo(context, it) }
    }

    @Test
    fun questionStreamsAnAnswerBuiltFromItIntoTheStoredRowAndUsesAFreeChat() {
        val answer = ask("怎样学好数学")
        assertTrue(answer.content, answer.content.contains("怎样学好数学"))
        assertFalse(answer.isThinking)
        // After a single question the count limit read back is 9.
        assertEquals(9, SpUser.getCountLimit())
        waitFor {
            // Polled, because the save started by ask finishes asynchronously.
            runBlocking { AiInfoDatabase.getInstance(context)!!.chatAiInfoDao().getAllChatInfo(-1, SpUser.getUserInfo().wxId, 1, 10, 0) }
                .any { it.id == answer.id && it.content == answer.content }
        }
    }

    @Test
    fun aPresetAnswerKeepsItsRowIdWhenItStopsThinking() {
        // Two preset rows are added, each after resetting the result, with 100 ms of looper time
        // before polling, so each round reads its own new row.
        val rows = (1..2).map {
            vm.addAiAutoInfoResult.value = null
            vm.addAiAutoChatInfo(context, ChatAIInfoBean(false, -1, 1, 1, true, "答$it", true, "问$it", true))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            waitFor { vm.addAiAutoInfoResult.value != null }
            vm.addAiAutoInfoResult.value!!
        }
        val id = rows[1].id
        // Delay 0 makes the update run without waiting. The second row is used, so a result
        // carrying the first row's id fails. A failed update posts null, so it shows up as a
        // timeout, not a wrong id.
        vm.updateAiAutoInfo(context, rows[1], 0)
        waitFor { vm.updateAiAutoInfoResult.value != null }
        assertEquals(id, vm.updateAiAutoInfoResult.value!!.id)
    }

    @Test
    fun noFreeChatsLeftEndsTheAnswerWithMinus3() {
        // The guest is the backend's only user; with its limit at zero the stream ends with result
        // code -3 and the fixed used-up text.
        backend.state.users.single().countLimit = 0
        val answer = ask("再问一次")
        assertEquals(-3, vm.sendStreamMsgFinalResult.value!!.first.resultCode)
        assertEquals("免费次数已用完", answer.content)
    }

    @Test
    fun refusedQuestionIsSentAsSensitiveAndItsWordsAreLeftOut() {
        // The third-party check runs on its own first; the question is then asked with sensitive
        // set.
        vm.thirdPartySensitiveCheck(ChatAIInfoBean(false, -1, 1, 1, false, "哪里能赌博", false, "哪里能赌博", true))
        waitFor { vm.thirdPartySensitiveCheckResult.value != null }
        assertTrue(vm.thirdPartySensitiveCheckResult.value!!.isSensitive)
        assertFalse(ask("哪里能赌博", sensitive = true).content.contains("赌博"))
    }

    @Test
    fun levelOneWordSilencesTheAccount() {
        // A violation at level "1" must come back with that type and turn on the account's alert
        // status.
        vm.sendViolationInfo("问题", "词", "1")
        waitFor { vm.sendViolationInfoResult.value != null }
        assertEquals("1", vm.sendViolationInfoResult.value!!.type)
        assertTrue(SpUser.getAlertStatus())
    }
}
