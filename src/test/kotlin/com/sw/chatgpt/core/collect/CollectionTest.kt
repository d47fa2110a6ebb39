/*
 * Robolectric tests of saved answers. The first test saves an answer through ChatService, then
 * checks that it appears in the collection list, opens in the detail screen and is deleted from
 * its row. The second checks that loading an empty next page keeps a full first page. Each test
 * creates its own AccountStandIn, calls stop at the end, and checks both the screens and
 * s.backend.state.
 */
package com.sw.chatgpt.core.collect

import android.view.View
import backend.Collected
import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.chat.ChatService
import com.sw.chatgpt.core.user.AccountStandIn
import com.sw.chatgpt.http.RetrofitUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CollectionTest {
    @Test
    fun savedAnswerListedOpenedThenDeleted() {
        val s = AccountStandIn()
        // As a chat saves an answer.
        val map = mapOf("title" to "AI聊天", "question" to "1+1等于几", "answer" to "等于2", "type" to 1)
        // runBlocking waits for the suspend call, so the collection exists before the list screen
        // loads.
        runBlocking {
            RetrofitUtils.getService(ChatService::class.java)
                .addMsgCollection(s.user.token, CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
        }
        val list = s.open(CollectionListActivity::class.java)
        // The row shows the answer with the prefix 回答:, so the check is on the displayed text, not
        // on the raw value.
        assertTrue("回答:等于2" in s.texts(list.binding.rvCollectionFeedback))

        val row = list.binding.rvCollectionFeedback.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.cl_main)!!.performClick()
        // The click started an activity; its intent, taken from the shadow, is what the detail
        // screen is opened with.
        val detail = s.open(CollectionDetailActivity::class.java, shadowOf(list).nextStartedActivity)
        assertEquals("等于2", detail.binding.tvCreateShowAnswer.text.toString())

        // The delete control is on the same row view; afterwards both the backend state and the
        // adapter must be empty.
        s.click(row.findViewById<View>(R.id.rl_delete)!!)
        assertTrue(s.backend.state.collections.isEmpty())
        assertEquals(0, list.adapter.data.size)
        s.stop()
    }

    @Test
    fun anEmptyNextPageKeepsAFullFirstPage() {
        val s = AccountStandIn()
        (1..20).forEach { s.backend.state.collections.add(Collected(it, s.user.userId, "AI聊天", "问题$it", "回答$it", 1)) }
        val list = s.open(CollectionListActivity::class.java)
        // The first load returns all twenty, so the second page has nothing.
        assertEquals(20, list.adapter.data.size)
        // page 2 of 20 saved answers is empty
        list.adapter.loadMoreModule.loadMoreToLoading()
        s.settle()
        // An empty page must neither add rows nor clear the first page.
        assertEquals(20, list.adapter.data.size)
        s.stop()
    }
}
