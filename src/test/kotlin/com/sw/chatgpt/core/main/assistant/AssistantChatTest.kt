/*
 * Tests the assistant feature by calling its view models directly against the StandIn environment,
 * with no screens. Each call goes through next on a result LiveData, which runs the request and
 * returns the value that result receives. The ask helper walks through one exchange in order: it
 * stores the user's row, then an empty AI row, then streams the answer into the adapter and saves
 * the filled row. The tests check the assistant types, tips, streamed content, the stored row and
 * the free-chat count, and that a zero count ends the stream with code -3.
 */
package com.sw.chatgpt.core.main.assistant

import com.sw.chatgpt.core.paint.next
import android.app.Application
import com.google.gson.Gson
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.bean.ConversationBean
import com.sw.chatgpt.core.main.assistant.adapter.AssistantChatAdapter
import com.sw.chatgpt.core.main.assistant.bean.DefaultQuestionBean
import com.sw.chatgpt.core.paint.StandIn
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.AssistantChatAIInfoBean
import backend.State
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AssistantChatTest {
    private val env = StandIn()

    @After
    fun stop() = env.stop()

    /** Asks an assistant through the chat view model: the user's row and the answer row are stored, the streamed answer fills the answer row. */
    private fun ask(id: Int, question: String): Pair<AssistantChatAdapter, Pair<com.sw.chatgpt.bean.StreamTextBean, Boolean>?> = with(env) {
        val vm = AssistantChatViewModel()
        val adapter = AssistantChatAdapter(env.context, false)
        // The user row is the only one built with the AI flag false; both rows go into the
        // adapter, so the stream can fill the last one.
        val user = vm.addUserInfoResult.next { vm.addUserChatInfo(env.context, AssistantChatAIInfoBean(false, id, false, question, false, question, true)) }!!
        adapter.addData(Pair(user, DefaultQuestionBean()))
        // The AI row starts empty, and .first is the stored bean that the stream later fills.
        val ai = vm.addAiInfoResult.next { vm.addAiChatInfo(env.context, AssistantChatAIInfoBean(false, id, true, "", true, question, true), false) }!!.first!!
        adapter.addData(Pair(ai, DefaultQuestionBean()))
        // The request carries only the user's question as a one-message conversation.
        val json = Gson().toJson(listOf(ConversationBean("user", question)))
        // The returned pair is the stream's final bean and a flag; it stays null if nothing is
        // delivered.
        val final = vm.sendStreamMsgFinalResult.next { vm.sendStreamMsg(adapter, id, json, false) }
        // Saves the AI row once the stream has written the answer into it, which is what the
        // test's stored(...) poll later finds.
        vm.updateAiInfo(context, ai)
        adapter to final
    }

    @Test
    fun assistantListAndTipsThenAStreamedAnswerIsShownAndStored() = with(env) {
        val list = AssistantViewModel()
        // The type titles come back in server order.
        assertEquals(listOf("热门", "学习", "生活"), list.getAIAssistTypesResult.next { list.getAIAssistTypes() }!!.list.map { it.title })
        val writer = list.getAssistantsByTypeResult.next { list.getAssistantsByType(1) }!!.list.first()
        assertEquals("写作助手", writer.title)
        val chat = AssistantChatViewModel()
        assertEquals(writer.question, chat.getAssistTipsResult.next { chat.getAssistTips(writer.id.toString()) }!!.list!!.first().question)

        val (adapter, final) = ask(writer.id, "帮我写一封请假条")
        val answer = adapter.data.last().first
        assertEquals(0, final!!.first.resultCode)
        assertTrue(answer.content, answer.content.startsWith("作为「写作助手」回答你") && "帮我写一封请假条" in answer.content)
        // Storing happens asynchronously, so the test polls until an AI row with exactly the shown
        // content exists.
        until { runBlocking { stored(writer.id).any { it.isAi && it.content == answer.content } } }
        // One answered chat takes one from the free allowance.
        assertEquals(State.FREE_CHAT - 1, user.assistLimit)
        // the client's limit fetch, started at the stream's first event, may still be on its way
        until { SpUser.getAssistLimit() == user.assistLimit }
    }

    @Test
    fun noFreeAssistantChatLeftEndsTheAnswerWithCodeMinus3() {
        // Setting the backend user's allowance to zero makes the next ask fail.
        env.user.assistLimit = 0
        val (adapter, final) = ask(101, "你好")
        assertEquals(-3, final!!.first.resultCode)
        // A refused stream leaves the AI row empty.
        assertEquals("", adapter.data.last().first.content)
    }

    /**
     * Reads the first page of stored rows, 10 per page from offset 0, for the assistant id passed
     * as type and the logged-in user's wxId.
     */
    private suspend fun stored(type: Int) =
        AiInfoDatabase.getInstance(env.context).assistantChatAiInfoDao().getAllAssistantChatInfo(type, SpUser.getUserInfo().wxId, 10, 0)
}
