/*
 * Drives SearchActivity under Robolectric, using `s` to open screens, click views and read the
 * recorded backend state. Every test starts with an empty search history and stops `s` afterwards.
 * The `search` helper types a word and taps search. It then waits, with `until` idling the main
 * looper between checks, for the result section to show and for the tool list to reach an exact
 * size. The `history` helper reads the chips only while their section is visible, so it returns an
 * empty list while results are shown.
 */
package com.sw.chatgpt.core.search

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.sw.chatgpt.R
import com.sw.chatgpt.core.create.CreateDetailActivity
import com.sw.chatgpt.core.main.assistant.AssistantChatActivity
import com.sw.chatgpt.core.main.create.CreateFragment
import com.sw.chatgpt.core.main.tool.adapter.ToolAdapter
import com.sw.chatgpt.core.main.voice.VoiceTabHost
import com.sw.chatgpt.core.search.adapter.HotAdapter
import com.sw.chatgpt.core.search.adapter.SearchAssistantAdapter
import com.sw.chatgpt.core.search.adapter.SearchCreateAdapter
import com.sw.chatgpt.core.user.AccountStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Search of templates, assistants and tools, hot searches and the search history. */
@RunWith(RobolectricTestRunner::class)
class SearchJobTest {
    /**
     * A new instance is made for every test, and it is stopped in stop after each one.
     */
    private val s = AccountStandIn()

    /**
     * Clearing the history first makes every history assertion start from an empty list, including
     * the check that a second screen reloads what the first one saved.
     */
    @Before
    fun noHistory() = SpSearch.clearSearchHistory()

    @After
    fun stop() = s.stop()

    /**
     * The condition is checked before each idle, so one that already holds returns at once.
     * Otherwise the loop makes up to 500 rounds of idling and sleeping 20 ms, about ten seconds,
     * before failing.
     */
    private fun until(cond: () -> Boolean) {
        repeat(500) { if (cond()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        fail("timed out")
    }

    private fun open() = s.open(SearchActivity::class.java)

    /** Types a word and taps search, then waits for the tool lookup that follows every content result. */
    private fun search(screen: SearchActivity, word: String, tools: Int = 0) {
        screen.binding.etSearch.setText(word)
        Thread.sleep(1000) // the fast-click guard counts wall time
        s.click(screen.binding.tvSearch)
        // The wait compares the exact tool count. If a search returns no tools, the wait keeps
        // going until the tool list from the previous search has been replaced, not just until
        // results appear.
        until { screen.binding.clSearchResult.visibility == View.VISIBLE && (screen.binding.rvTool.adapter as ToolAdapter).data.size == tools }
    }

    /** The history chips (their section is hidden while results show). */
    private fun history(screen: SearchActivity): List<String> = screen.binding.searchHistoryFlowLayout.let { flow ->
        if (screen.binding.clHistoryLayout.visibility != View.VISIBLE) emptyList()
        else (0 until flow.childCount).map { flow.getChildAt(it).findViewById<TextView>(R.id.tv_tag_text)!!.text.toString() }
    }

    @Test
    fun searchFromTheCreateTabFindsTemplatesToolsAndAssistants() {
        // The search screen is reached from the create tab: the fragment is added to a running
        // VoiceTabHost, and the intent its search icon starts is handed to `s.open`.
        val host = Robolectric.buildActivity(VoiceTabHost::class.java).setup().get()
        val tab = CreateFragment()
        // commitNow attaches the fragment right away, so its binding exists before the click.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        s.click(tab.binding.ivSearch)
        val screen = s.open(SearchActivity::class.java, shadowOf(host).nextStartedActivity)
        // Hot searches load after the screen opens, so the test waits for them before reading the
        // first title.
        until { (screen.binding.rvHot.adapter as HotAdapter).data.isNotEmpty() }
        assertEquals("工作周报", (screen.binding.rvHot.adapter as HotAdapter).data.first().title)

        search(screen, "周报", tools = 1)
        assertEquals(listOf("工作周报"), (screen.binding.rvCreate.adapter as SearchCreateAdapter).data.map { it.title })
        assertEquals("周报生成", (screen.binding.rvTool.adapter as ToolAdapter).data.single().name)
        // A search that returns results puts the word into the history.
        assertEquals(listOf("周报"), history(screen))
        // Tapping the first template row starts CreateDetailActivity, and tapping the first
        // assistant row below starts AssistantChatActivity.
        screen.binding.rvCreate.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(CreateDetailActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        // The second search runs on the same screen. With no tools expected, it waits for the
        // earlier tool entry to clear.
        search(screen, "写作")
        assertEquals(listOf("写作助手"), (screen.binding.rvAssistant.adapter as SearchAssistantAdapter).data.map { it.title })
        screen.binding.rvAssistant.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(AssistantChatActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun anEmptyQueryIsRefusedWithoutAskingOrSaving() {
        val screen = open()
        // A query of only spaces counts as empty, so it is refused.
        screen.binding.etSearch.setText("   ")
        s.click(screen.binding.tvSearch)
        assertEquals("请输入您要搜索的内容", ShadowToast.getTextOfLatestToast())
        // An empty count map shows the query never reached the backend.
        assertTrue(s.backend.state.searchCounts.isEmpty())
        assertEquals(View.GONE, screen.binding.clSearchResult.visibility)
        assertEquals(emptyList<String>(), history(screen))
    }

    @Test
    fun aWordOnlyAToolHoldsStillShowsResults() {
        val screen = open()
        // This word matches one tool and no templates. The create list stays hidden, yet the empty
        // placeholder is not shown, while a word matching nothing shows it.
        search(screen, "翻译", tools = 1)
        assertEquals(View.GONE, screen.binding.emptySearchData.visibility)
        assertEquals(View.GONE, screen.binding.rvCreate.visibility)
        search(screen, "天气")
        assertEquals(View.VISIBLE, screen.binding.emptySearchData.visibility)
    }

    @Test
    fun historyKeepsTheLatestWordFirstOnceAndIsCleared() {
        val first = open()
        // Repeating a word moves it to the front instead of adding a second chip, so three
        // searches leave two chips, newest first. Only the first word has a matching tool.
        listOf("周报", "作文", "周报").forEach { search(first, it, tools = if (it == "周报") 1 else 0) }
        assertEquals(listOf("周报", "作文"), history(first))
        // kept for the next visit
        val again = open()
        assertEquals(listOf("周报", "作文"), history(again))
        // The delete icon empties both the chips on screen and the stored list.
        s.click(again.binding.ivSearchHistoryDelete)
        assertEquals(emptyList<String>(), history(again))
        assertTrue(SpSearch.getSearchHistoryList().isEmpty())
    }
}
