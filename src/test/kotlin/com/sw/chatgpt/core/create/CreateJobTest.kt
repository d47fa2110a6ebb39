/*
 * Robolectric tests of the writing templates: one is opened from the Create tab and its result
 * followed into the records, a required field is left empty, the result screen is shown with no
 * free uses left, records are deleted in manage mode, and a numeric field is capped. The
 * sensitive-word flags are set before each test and stop runs after it. Screens are reached by
 * taking the intent each activity started and opening it, and asynchronous work is awaited with
 * until, which idles the main looper between checks.
 */
package com.sw.chatgpt.core.create

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.CreateRecord
import com.google.gson.Gson
import com.sw.chatgpt.R
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.chatgpt.core.main.create.CreateFragment
import com.sw.chatgpt.core.main.create.bean.CreateItem
import com.sw.chatgpt.core.main.voice.VoiceTabHost
import com.sw.chatgpt.core.user.AccountStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** AI writing templates of the Create tab, their streamed result and the records it leaves. */
@RunWith(RobolectricTestRunner::class)
class CreateJobTest {
    /**
     * JUnit creates a new test object for each method, so each test gets its own instance.
     */
    private val s = AccountStandIn()

    @Before
    fun wordsLoaded() {
        SpSensitiveWord.setWordsInit(true)
        SpSensitiveWord.setWordsType2Init(true)
    }

    @After
    fun stop() = s.stop()

    private fun until(cond: () -> Boolean) {
        // Polls up to 500 times with 20 ms sleeps, roughly ten seconds of sleep, and runs posted
        // main-thread work between checks; fail ends the test if cond never holds.
        repeat(500) { if (cond()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        fail("timed out")
    }

    private fun <A : Activity> next(from: Activity, type: Class<A>): A =
        s.open(type, shadowOf(from).nextStartedActivity.also { assertEquals(type.name, it.component!!.className) })

    /** The Create tab hosted as MainActivity hosts it, and the template at a position of its first type opened. */
    private fun openTemplate(position: Int): Pair<CreateFragment, CreateDetailActivity> {
        // setup takes the host through create, start and resume, so the fragment can be committed
        // at once with commitNow.
        val host = Robolectric.buildActivity(VoiceTabHost::class.java).setup().get()
        val tab = CreateFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // Looked up again on every poll, because the child fragment tagged f0, which holds the
        // list, may not exist yet.
        val list = { host.supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById<RecyclerView>(R.id.rv_create_content) }
        until { list()?.findViewHolderForAdapterPosition(position) != null }
        list()!!.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val detail = next(host, CreateDetailActivity::class.java)
        // Returns only once tvConfirm is visible, so callers can fill the inputs at once.
        until { detail.binding.tvConfirm.visibility == View.VISIBLE }
        return tab to detail
    }

    /**
     * Each template field is a child row of llCreateDetailEdit holding an et_input; row 0 is the
     * first field.
     */
    private fun input(detail: CreateDetailActivity, row: Int) =
        detail.binding.llCreateDetailEdit.getChildAt(row).findViewById<EditText>(R.id.et_input)!!

    @Test
    fun templateFromTheCreateTabStreamsItsResultWhichTheRecordsKeep() {
        // position 0 is the tab's own painting entry, then the first type's templates
        val (tab, detail) = openTemplate(1)
        assertEquals("工作周报", detail.bean!!.title)
        input(detail, 0).setText("完成登录页改版")
        s.click(detail.binding.tvConfirm)
        val show = next(detail, CreateDetailShowActivity::class.java)
        // The text is read only when share is visible and rebuild is enabled; reading earlier
        // could catch a result still being streamed.
        until { show.binding.tvCreateShowShare.visibility == View.VISIBLE && show.binding.tvCreateShowRebuild.isEnabled }
        val text = show.binding.tvCreateShowContent.text.toString()
        // the optional field left empty is left out of the result
        assertTrue(text, text.startsWith("《工作周报》\n本周工作：完成登录页改版。\n（"))
        // Exactly one record is created, and it holds the shown text character for character.
        assertEquals(text, s.backend.state.createRecords.single().content)
        // aiLimit ends at 9 after this one generation.
        assertEquals(9, s.user.aiLimit)

        s.click(tab.binding.tvCreateMy)
        val records = next(tab.requireActivity(), CreateRecordActivity::class.java)
        // The top row of the record list opens the record just created, whose content must match
        // the streamed text.
        records.binding.rvCreateRecord.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val saved = next(records, CreateRecordDetailActivity::class.java)
        assertEquals(text, saved.binding.tvCreateRecordDetailContent.text.toString())
    }

    @Test
    fun aRequiredFieldLeftEmptyStopsTheTemplate() {
        val (_, detail) = openTemplate(1)
        // Only row 1 is filled, leaving the required first field empty.
        input(detail, 1).setText("上线搜索功能")
        s.click(detail.binding.tvConfirm)
        assertEquals("本周工作不能为空", ShadowToast.getTextOfLatestToast())
        // No screen is started when validation fails.
        assertNull(shadowOf(detail).nextStartedActivity)
    }

    @Test
    fun noFreeCreationLeftShowsTheServersWordsAndOffersVip() {
        // With no free uses, the result screen must show the server's message instead of a result.
        s.user.aiLimit = 0
        val app = RuntimeEnvironment.getApplication()
        // Started directly with a prepared content string, without going through the template
        // screen.
        CreateDetailShowActivity.start(app, 1, "本周工作: 完成登录页改版; 下周计划: ; ", "工作周报", false)
        val show = s.open(CreateDetailShowActivity::class.java, shadowOf(app).nextStartedActivity)
        until { show.binding.tvCreateShowShare.visibility == View.VISIBLE }
        assertEquals("免费次数已用完", show.binding.tvCreateShowContent.text.toString())
        // No record is saved when nothing was generated.
        assertTrue(s.backend.state.createRecords.isEmpty())
        // The expected dialog depends on AdConfig.OPEN_WECHAT_AND_AD, so the test compares the
        // class name that matches the flag.
        val vip = if (AdConfig.OPEN_WECHAT_AND_AD) "OpenVipDialog" else "SeeTomorrowDialog"
        assertEquals(vip, s.dialogs(show).single().javaClass.simpleName)
    }

    @Test
    fun recordsPickedInManageModeAreDeleted() {
        // Two records for the current user, with ids 1 and 2.
        listOf("第一篇", "第二篇").forEachIndexed { i, content ->
            s.backend.state.createRecords.add(CreateRecord(i + 1, s.user.userId, 1, "工作周报", content, "2026-12-14T01:00:00.000+00:00"))
        }
        val records = s.open(CreateRecordActivity::class.java)
        // toolbarRight switches the list to manage mode, which shows clBottomEdit.
        s.click(records.binding.toolbar.toolbarRight)
        // nothing picked: the service refuses and the list stays in manage mode
        s.click(records.binding.tvDelete)
        assertEquals("删除失败,请稍后重试", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, records.binding.clBottomEdit.visibility)

        // newest first: the second record is the top row
        records.binding.rvCreateRecord.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Thread.sleep(1000) // the fast-click guard counts wall time
        s.click(records.binding.tvDelete)
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        // Only id 1 is left, so the deleted top row was id 2.
        assertEquals(listOf(1), s.backend.state.createRecords.map { it.id })
        // The list refreshes asynchronously, so the test waits until 第二篇 is gone before checking
        // the remaining row.
        until { "第二篇" !in s.texts(records.binding.rvCreateRecord) }
        assertTrue("第一篇" in s.texts(records.binding.rvCreateRecord))
        // A successful delete leaves manage mode and hides the bottom bar.
        assertEquals(View.GONE, records.binding.clBottomEdit.visibility)
    }

    @Test
    fun aNumberAboveTheIntRangeIsCappedLikeAnyOther() {
        val app = RuntimeEnvironment.getApplication()
        // The item passed to start has only id and title set, both filled in by Gson from the
        // JSON.
        CreateDetailActivity.start(app, Gson().fromJson("{\"id\":3,\"title\":\"作文\"}", CreateItem::class.java))
        val detail = s.open(CreateDetailActivity::class.java, shadowOf(app).nextStartedActivity)
        until { detail.binding.tvConfirm.visibility == View.VISIBLE }
        // the essay's word count is capped at 1000
        input(detail, 1).setText("12345678901")
        assertEquals("1000", input(detail, 1).text.toString())
    }
}
