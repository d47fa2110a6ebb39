/*
 * Lists tool types and a type's assistants through ToolViewModel, then uses ask to run one tool
 * chat turn. Each ask adds the user's message to a ToolChatAdapter and creates the AI entry
 * through addAiChatInfo. It then streams a JSON conversation and returns the adapter with the
 * final result code. The tests expect code 0 with one free use consumed, and -3 once no free uses
 * are left.
 */
package com.sw.chatgpt.core.main.tool

import com.sw.chatgpt.core.paint.next
import android.app.Application
import com.google.gson.Gson
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.bean.ConversationBean
import com.sw.chatgpt.core.paint.StandIn
import com.sw.chatgpt.core.main.tool.adapter.ToolChatAdapter
import com.sw.chatgpt.data.bean.ToolChatAIInfoBean
import backend.State
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToolChatTest {
    private val env = StandIn()

    @After
    fun stop() = env.stop()

    private fun ask(question: String): Pair<ToolChatAdapter, Int> = with(env) {
        val vm = ToolChatViewModel()
        val adapter = ToolChatAdapter(env.context, false)
        // The user's own message row comes first, so the AI row added below is the adapter's last
        // item.
        adapter.addData(ToolChatAIInfoBean(false, 11, false, question, false, question, true))
        // The AI row starts with empty content; the result pair's first element is the bean the
        // adapter will fill while streaming.
        val ai = vm.addAiInfoResult.next { vm.addAiChatInfo(env.context, ToolChatAIInfoBean(false, 11, true, "", true, question, true), false) }!!.first!!
        adapter.addData(ai)
        val json = Gson().toJson(listOf(ConversationBean("user", question)))
        // Only the final result's resultCode is returned; the streamed text is read from the
        // adapter.
        adapter to vm.sendStreamMsgFinalResult.next { vm.sendStreamMsg(adapter, json, false) }!!.first.resultCode
    }

    @Test
    fun toolTabListsToolsAndAToolAnswers() = with(env) {
        val tools = ToolViewModel()
        val types = tools.getAIToolTypesResult.next { tools.getAIToolTypes() }!!.list
        assertEquals(listOf("写作", "翻译", "编程"), types.map { it.name })
        val list = tools.getToolByTypeResult.next { tools.getAssistantsByType(types.first().id) }!!.list
        assertEquals(listOf("周报生成", "文案润色"), list.map { it.name })

        val (adapter, code) = ask("帮我写本周周报")
        assertEquals(0, code)
        assertTrue("帮我写本周周报" in adapter.data.last().content)
        // A single answered question consumes one of the free tool chats.
        assertEquals(State.FREE_CHAT - 1, user.toolLimit)
        // SpUser's cached count is updated after the answer, so the test polls until it matches
        // the backend.
        until { SpUser.getToolLimit() == user.toolLimit }
    }

    @Test
    fun noFreeToolChatLeftEndsTheAnswerWithCodeMinus3() {
        // Only the backend user is zeroed; SpUser still holds the count StandIn copied at
        // construction.
        env.user.toolLimit = 0
        assertEquals(-3, ask("你好").second)
    }
}
