/*
 * Exercises the four DAOs of AiInfoDatabase (chat, tool, assistant and paint messages) on a fresh
 * in-memory Room database for each test. Rows are scoped by message type and user id, and chat
 * rows also by portrait id. The tests pin down the paging order, the filters each query applies
 * and the rows each delete removes. SPUtils gets a context first because building a bean reads the
 * signed-in user.
 */
package com.sw.chatgpt.data

import android.app.Application
import androidx.room.Room
import com.sw.basiclib.utils.SPUtils
import com.sw.chatgpt.data.bean.AssistantChatAIInfoBean
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.data.bean.PaintChatAIInfoBean
import com.sw.chatgpt.data.bean.ToolChatAIInfoBean
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AiInfoDaoTest {
    private lateinit var db: AiInfoDatabase

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        // The beans read the logged-in user from SpUser when they are built.
        SPUtils.initContext(context)
        // Main-thread queries are allowed because the tests call the DAOs from runBlocking on the
        // test thread.
        db = Room.inMemoryDatabaseBuilder(context, AiInfoDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun tearDown() = db.close()

    /**
     * Builds a chat row with the given content, type, portrait id and user; the other constructor
     * arguments stay fixed.
     */
    private fun chat(content: String, type: Int = 1, portraitId: Int = 0, userId: String = "u1") =
        ChatAIInfoBean(false, type, 0, portraitId, true, content, false, "q", true).also { it.userId = userId }

    @Test
    fun chatPagesNewestFirstWithinTypeUserAndPortrait() = runBlocking {
        val dao = db.chatAiInfoDao()
        listOf("a", "b", "c", "d").forEach { dao.insert(chat(it)) }
        dao.insert(chat("other type", type = 2))
        dao.insert(chat("other user", userId = "u2"))
        dao.insert(chat("portrait 7", portraitId = 7))

        // getAllChatInfo takes type, user, portrait, page size and offset and returns newest
        // first. With rows a to d, size 2 at offset 0 gives d, c, and at offset 2 gives b, a. The
        // other-type, other-user and portrait-7 rows are filtered out.
        assertEquals(listOf("d", "c"), dao.getAllChatInfo(1, "u1", 0, 2, 0).map { it.content })
        assertEquals(listOf("b", "a"), dao.getAllChatInfo(1, "u1", 0, 2, 2).map { it.content })
        assertEquals(4, dao.getAllChatInfoForVoiceList(1, "u1", 0).size)
        // These are the distinct portrait ids of the user's type-1 rows, sorted because their
        // order is not part of the check.
        assertEquals(listOf(0, 7), dao.getAllChatInfoForVoiceListId(1, "u1").sorted())
        // getAllChatInfoNoPortrait returns the rows whose portrait differs from the one passed.
        assertEquals(listOf("portrait 7"), dao.getAllChatInfoNoPortrait(1, "u1", 0).map { it.content })
    }

    @Test
    fun chatUpdateAndDeletes() = runBlocking {
        val dao = db.chatAiInfoDao()
        val bean = chat("thinking")
        // The generated id is kept on the bean so that update and deleteMore match the stored row.
        bean.id = dao.insert(bean)
        dao.insert(chat("portrait 7", portraitId = 7))
        dao.insert(chat("kept", userId = "u2"))

        bean.content = "answer"
        bean.satisfactionStatus = 2
        bean.isCheck = true
        assertEquals(1, dao.update(bean))
        val stored = dao.getAllChatInfo(1, "u1", 0, 10, 0).single()
        assertEquals("answer", stored.content)
        assertEquals(2, stored.satisfactionStatus)
        // The fields the update did not change keep their inserted values.
        assertTrue(stored.isCheck && stored.isAi && stored.canSpeaking)

        // deleteMore removes just this row, and deletePortraitId then removes the u1 rows of
        // portrait 7.
        dao.deleteMore(stored)
        assertTrue(dao.getAllChatInfo(1, "u1", 0, 10, 0).isEmpty())
        dao.deletePortraitId("u1", 7)
        assertTrue(dao.getAllChatInfoForVoiceListId(1, "u1").isEmpty())
        dao.deleteAll("u1")
        // deleteAll removed every u1 row, while the u2 row stays.
        assertEquals(1, dao.getAllChatInfoForVoiceList(1, "u2", 0).size)
    }

    @Test
    fun toolFirstIsOldestAndDeleteMoreClearsTypeForAllUsers() = runBlocking {
        val dao = db.toolChatAiInfoDao()
        fun tool(content: String, type: Int, userId: String) =
            ToolChatAIInfoBean(false, type, false, content, false, "q", true).also { it.userId = userId }
        listOf("first", "second").forEach { dao.insert(tool(it, 3, "u1")) }
        dao.insert(tool("u2", 3, "u2"))
        dao.insert(tool("type 4", 4, "u1"))

        // getFirstToolChatInfo gives the oldest row of the type and user. getAllToolChatInfo pages
        // newest first, so a page of size 1 holds "second".
        assertEquals(listOf("first"), dao.getFirstToolChatInfo(3, "u1").map { it.content })
        assertEquals(listOf("second"), dao.getAllToolChatInfo(3, "u1", 1, 0).map { it.content })
        // This deleteMore takes only a type and clears it for every user, so the type 4 row
        // survives.
        dao.deleteMore(3)
        assertTrue(dao.getAllToolChatInfo(3, "u2", 10, 0).isEmpty())
        assertEquals(1, dao.getAllToolChatInfo(4, "u1", 10, 0).size)
    }

    @Test
    fun assistantSecondPageAndDeleteById() = runBlocking {
        val dao = db.assistantChatAiInfoDao()
        val ids = (1..3).map {
            dao.insert(AssistantChatAIInfoBean(false, 5, it % 2 == 0, "m$it", false, "q", true).also { b -> b.userId = "u1" })
        }
        // Newest first the rows are m3, m2, m1, so the size-2 page at offset 2 holds only m1.
        assertEquals(listOf("m1"), dao.getAllAssistantChatInfo(5, "u1", 2, 2).map { it.content })
        // ids[2] is the id of m3.
        dao.delete(ids[2])
        assertEquals(listOf("m2", "m1"), dao.getAllAssistantChatInfo(5, "u1", 10, 0).map { it.content })
    }

    @Test
    fun paintListsOldestFirstWithImageAndStatus() = runBlocking {
        val dao = db.paintChatAiInfoDao()
        listOf("draw a cat", "draw a dog").forEachIndexed { i, q ->
            dao.insert(PaintChatAIInfoBean(false, 6, true, q, "http://img/$i.png", false, q).also {
                it.userId = "u1"
                it.status = i
            })
        }
        // Paint rows come back oldest first, with no paging.
        val list = dao.getAllPaintChatInfo(6, "u1")
        assertEquals(listOf("draw a cat", "draw a dog"), list.map { it.content })
        assertEquals("http://img/1.png", list[1].imgUrl)
        assertEquals(1, list[1].status)
        dao.deleteAll("u1")
        assertTrue(dao.getAllPaintChatInfo(6, "u1").isEmpty())
    }
}
