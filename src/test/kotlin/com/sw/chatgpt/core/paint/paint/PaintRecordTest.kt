/*
 * Tests the drawing records, the plaza and the prompt-word screen against a StandIn backend. The
 * record test first makes drawings of several types, some through PaintViewModel and some added
 * directly to the backend, then lists them and deletes them one at a time or all of a type. It
 * finishes with an empty backend and a second delete that fails. The plaza test reads the works of
 * the first type, and the prompt-word test checks that a random pick offers only words the backend
 * has.
 */
package com.sw.chatgpt.core.paint.paint

import com.sw.chatgpt.core.paint.next
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.StandIn
import com.sw.chatgpt.core.paint.bean.PaintPlazaTypeBean
import com.sw.chatgpt.core.paint.plaza.PaintPlazaViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** My paint records, listed by type and deleted, the paint plaza, and the prompt words of drawing from text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaintRecordTest {
    private var standIn: StandIn? = null

    @After
    fun stop() {
        standIn?.stop()
    }

    @Test
    fun recordsAreListedByTypeAndDeletedOneOrAllOfAType() = with(StandIn(status = 3, drawLimit = 50).also { standIn = it }) {
        val model = PaintViewModel()
        // Two text drawings, type "1", with prompts 湖边0 and 湖边1.
        repeat(2) { model.getPaintResult.next { model.getPaintSend("湖边$it", "768:768", "101") } }
        val source = model.verifyImgResult.next { model.verifyImg(jpeg("lake.jpeg")) }!!.sourceImg!!
        // One photo redraw, type "2", from the picture the check accepted.
        model.tencentImgToTmgResult.next { model.tencentImgToTmg(source, "768:768", "102", 0.5f) }
        // MJ (type 3) and DALL-E (type 4) records are added straight to the backend; the DALL-E
        // one is set to status 3.
        backend.state.paint.add(3, user, "山谷", "11", "1:1")
        backend.state.paint.add(4, user, "山谷", "21", "1").status = 3
        // All records come back newest first, so the two text drawings come last.
        assertEquals(listOf("4", "3", "2", "1", "1"), model.getAllPaintRecordList.next { model.getAllPaintRecord(1, 20) }!!.map { it.type })
        val texts = model.getPaintRecordList.next { model.getPaintRecord(1, 20) }!!
        // Only text drawings, again newest first.
        assertEquals(listOf("湖边1", "湖边0"), texts.map { it.content })
        assertEquals(true, model.deleteAIDrawRecordResult.next { model.deleteAIDrawRecord(texts[0]) }!!.first)
        val mj = model.getMjImageListResult.next { model.getMjImageList(1, 20) }!!.single()
        // The delete result also carries the deleted bean.
        assertEquals(true to mj, model.deleteMjDrawRecordResult.next { model.deleteMjDrawRecord(mj) })
        assertEquals(1, model.getDalleImageListResult.next { model.getDalleImageList(1, 20) }!!.size)
        assertEquals(true, model.deleteImgToImgRecordAllResult.next { model.deleteImgToImgRecordAll() })
        assertEquals(true, model.deleteDalleDrawRecordAllResult.next { model.deleteDalleDrawRecordAll() })
        // Only the older text drawing is left after the deletions.
        val left = model.getAllPaintRecordList.next { model.getAllPaintRecord(1, 20) }!!.single()
        assertEquals("1", left.type)
        assertEquals(true to left, model.deleteAllRecordResult.next { model.deleteAllDrawRecord(left) })
        assertEquals(0, backend.state.paint.drawings.size)
        // A record that is already deleted cannot be deleted again.
        assertEquals(false, model.deleteMjDrawRecordResult.next { model.deleteMjDrawRecord(mj) }!!.first)
    }

    @Test
    fun plazaListsWorksOfEachType() = with(StandIn().also { standIn = it }) {
        val types: PaintPlazaTypeBean = PaintViewModel().run { getDrawSquareTypeResult.next { getDrawSquareType() }!! }
        val plaza = PaintPlazaViewModel()
        val works = plaza.getDrawSquareListResult.next { plaza.getDrawSquareList(types.list!![0].id, 1, 20) }!!.list!!
        assertEquals(listOf("夕阳下的薰衣草花田", "穿汉服的女孩站在桃花树下"), works.map { it.prompt })
        // The second work keeps the 768:1024 resolution it was drawn at.
        assertEquals("768:1024", works[1].resolution)
    }

    @Test
    fun promptWordScreenPicksWordsTheServerOffers() = with(StandIn().also { standIn = it }) {
        val screen = Robolectric.buildActivity(PaintDescActivity::class.java, Intent().putExtra("INT_PUT_TYPE", 1)).setup().get()
        // Runs the main looper 50 times with short sleeps, so the word lists can load before the
        // random pick.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        screen.findViewById<View>(R.id.tv_random)!!.performClick()
        val words = screen.findViewById<TextView>(R.id.tv_msg)!!.text.split(",")
        // Every picked word must occur in the third field of some word entry the backend holds.
        assertTrue(words.isNotEmpty() && words.all { w -> backend.state.paint.words.any { w in it.third } })
        screen.findViewById<View>(R.id.tv_send)!!.performClick()
        // Sending the chosen words closes the screen.
        assertTrue(screen.isFinishing)
    }
}
