/*
 * Tests voice calls, the list of past calls and user-made call characters. Robolectric activities
 * run against a local Backend, and all HTTP endpoints point at that backend before each test. Each
 * test logs in a new backend user whose status and call limit are copied into SpUser. The speech
 * recogniser's result is set with a system property before each tap, and replies are read from the
 * Room database and the adapters. Since the work runs on background threads, every check goes
 * through waitFor, which runs the main looper and sleeps between tries until the condition holds
 * or the test fails.
 */
package com.sw.chatgpt.core.main.voice

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.User
import com.liulishuo.filedownloader.services.FileDownloadService
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.basiclib.http.BaseHttpConfig
import com.sw.chatgpt.R
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.core.main.voice.adapter.VoiceChatAdapter
import com.sw.chatgpt.core.main.voice.bean.VoicePortraitItemBean
import com.sw.chatgpt.core.main.voice.create.VoicePortraitCreateActivity
import com.sw.chatgpt.core.main.voice.create.VoicePortraitListActivity
import com.sw.chatgpt.core.main.voice.create.VoicePortraitUpdateActivity
import com.sw.chatgpt.core.main.voice.dialog.VoiceCreateAlertDialog
import com.sw.chatgpt.core.main.voice.dialog.VoiceNumFinishDialog
import com.sw.chatgpt.core.main.voice.record.VoiceChatRecordActivity
import com.sw.chatgpt.core.main.voice.record.VoiceRecordDetailActivity
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.http.HttpConstant
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Voice calls, past calls and call characters, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class VoiceJobsTest {
    /**
     * Started when the test instance is constructed, so its url and root are ready before setUp
     * copies them into the HTTP constants.
     */
    private val backend = Backend().start()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set by login(), which tests may call again to replace the account.
     */
    private lateinit var user: User

    @Before
    fun setUp() {
        // These constants are process-wide; every request the screens make goes to this test's
        // backend.
        HttpConstant.BASE_URL = backend.url
        HttpConstant.BASE_URL_STREAM = backend.url
        BaseHttpConfig.BASE_URL = backend.root
        BaseHttpConfig.MINI_APP_URL = backend.url
        // Status 1 with three calls is the default; individual tests log in again with other
        // values.
        login(1, 3)
    }

    @After
    fun tearDown() {
        // Clears the level-1 sensitive words one test adds, because SensitiveWordUtil is
        // process-wide state.
        SensitiveWordUtil.initLevel1(emptySet())
        backend.stop()
    }

    @Test
    fun callFromTheVoiceTabStreamsTheReplySpeaksItAndStoresIt() {
        // Without the record-audio grant the voice tab cannot start a call.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Robolectric binds no services; FileDownloader's runs in this process
        val downloads = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, FileDownloadService.SeparateProcessService::class.java), downloads.onBind(Intent()))
        // Nothing lays out VoiceTabHost, so the fragment is added into android.R.id.content.
        val host = Robolectric.buildActivity(VoiceTabHost::class.java).setup().get()
        val tab = VoiceChatFragment()
        // commitNow adds the fragment at once, so its binding can be read on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // the character's clips are downloaded and unzipped before its loading view goes
        waitFor { tab.binding.tvTypeName.text.toString() == "小艾" && tab.binding.llLoad.visibility == View.GONE }
        tab.binding.tvVoiceCall.performClick()
        // ready() waits for the greeting row, the visible retry button and both sensitive-word
        // lists before anything is said.
        val call = ready(Robolectric.buildActivity(VoiceChatActivity::class.java, shadowOf(host).nextStartedActivity).setup().get())

        say(call, "今天天气怎么样")
        // Two AI rows means the greeting plus this reply; the backend's "call-1" record must also
        // show the reply as recorded.
        waitFor { backend.state.voice.replies["call-1"]?.recorded == true && aiRows(call).size == 2 }
        val reply = aiRows(call).last()
        // The test backend's reply repeats the user's words inside a fixed sentence.
        assertEquals("我听到你说：“今天天气怎么样”。这里是本地替身服务，没有语言模型，只能把你的话说回给你。", reply.content)
        assertEquals(reply.content, (call.binding.rvChatList.adapter as VoiceChatAdapter).data.last().content)
        // the spoken reply used one of the free user's three calls
        waitFor { SpUser.getCallLimit() == 2 }
        // The backend's own count drops along with the client's.
        assertEquals(2, user.callLimit)
    }

    @Test
    fun withNoCallsLeftTheCallEndsBeforeItStarts() {
        // Replaces the default account with one that has no calls left.
        login(1, 0)
        // The call is opened directly with callIntent, without the voice tab.
        val call = Robolectric.buildActivity(VoiceChatActivity::class.java, callIntent()).setup().get()
        waitFor { dialogs(call).any { it is VoiceNumFinishDialog } }
        // The call stores no rows, not even the greeting, once the no-calls dialog is shown.
        assertTrue(rows(call).isEmpty())
    }

    @Test
    fun replyWithASensitiveWordIsAskedAgainAsASensitiveQuestion() {
        val call = ready(Robolectric.buildActivity(VoiceChatActivity::class.java, callIntent()).setup().get())
        // The word is added only after ready(), so the greeting already passed the check; it
        // appears in the backend's reply sentence.
        SensitiveWordUtil.initLevel1(setOf("替身"))
        say(call, "今天天气怎么样")
        // The waiting ends on a finished, speakable, non-empty reply, which is the replacement
        // answer rather than the reply that was flagged.
        waitFor { aiRows(call).lastOrNull()?.let { it.canSpeaking && it.content.isNotEmpty() && !it.isThinking } == true && aiRows(call).size == 2 }
        assertEquals("这个话题不太方便聊，我们换个话题吧。", aiRows(call).last().content)
    }

    @Test
    fun pastCallsAreListedAndOpenTheirDetail() {
        runBlocking {
            // Two rows of one call session (301), a user turn and an AI turn, for the logged-in
            // user.
            dao().insert(ChatAIInfoBean(false, 5, 5, 301, false, "你好", false, "你好", true).apply { userId = user.wxId })
            dao().insert(ChatAIInfoBean(false, 5, 5, 301, true, "你好呀", false, "你好", true).apply { userId = user.wxId })
        }
        val list = Robolectric.buildActivity(VoiceChatRecordActivity::class.java).setup().get()
        val records = list.findViewById<RecyclerView>(R.id.rv_create_record)!!
        // The two rows are grouped into one list entry for their session.
        waitFor { records.adapter!!.itemCount == 1 }
        click(records, 0)
        val detail = Robolectric.buildActivity(VoiceRecordDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // The detail screen shows both turns of the opened session.
        assertEquals(2, detail.binding.rvCreateRecord.adapter!!.itemCount)
    }

    @Test
    fun createdCharacterIsListedAndCanBeEdited() {
        // Status 3 for this test; the account still has three calls.
        login(3, 3)
        val create = Robolectric.buildActivity(VoicePortraitCreateActivity::class.java).setup().get()
        create.binding.ivAddPic.performClick()
        val photo = File(app.cacheDir, "photo.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Answers the photo-picker request with a file: URI, and the screen then uploads the
        // photo.
        shadowOf(create).receiveResult(shadowOf(create).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // imgCode is filled when the upload finishes, and creating needs it.
        waitFor { create.imgCode.isNotEmpty() }
        create.binding.etInputRelation.setText("老王")
        create.binding.etInputMemory.setText("爱讲笑话的邻居")
        // Picks the second voice in the list; the check at the end reads it back from the backend
        // as voice 2.
        click(create.binding.rvVoiceList, 1)
        create.binding.tvCreateConfirm.performClick()
        waitFor { dialogs(create).any { it is VoiceCreateAlertDialog } }
        // Confirms the alert that the create button opened, which sends the character to the
        // backend.
        dialogs(create).first().requireView().findViewById<View>(R.id.tv_confirm)!!.performClick()
        waitFor { create.isFinishing }

        val list = Robolectric.buildActivity(VoicePortraitListActivity::class.java).setup().get()
        // Waits until the new character heads the user's list.
        waitFor { list.adapter.data.firstOrNull()?.nickName == "老王" }
        click(list.binding.rvMyPortrait, 0)
        val update = Robolectric.buildActivity(VoicePortraitUpdateActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertEquals("爱讲笑话的邻居", update.binding.etInputMemory.text.toString())
        update.binding.etInputRelation.setText("王叔叔")
        update.binding.tvUpdateConfirm.performClick()
        waitFor { update.isFinishing }
        // The edit changed the last character in place: the new name is there and the voice chosen
        // at creation is kept.
        backend.state.voice.characters.last().let {
            assertEquals("王叔叔", it.nickName)
            assertEquals(2, it.voice)
        }
    }

    private fun login(status: Int, calls: Int) {
        // nanoTime keeps the wxId unique, so logging in again within a test makes a separate
        // account.
        user = backend.state.newUser(2, "wx-voice-${System.nanoTime()}", "通话用户", "", "").apply {
            this.status = status
            callLimit = calls
            newToken()
        }
        // Mirrors the backend user into the client's cache, so requests carry its token and
        // screens see its status and call count.
        SpUser.saveUserInfo(UserInfoEntity(user.wxId, user.name, "", "", 2, 0, status, "", 0, user.userId))
        SpUser.setToken(user.token)
        SpUser.setStatus(status)
        SpUser.setCallLimit(calls)
    }

    /**
     * A fixed character (小艾, voice 5, type "nova") under the "通用模型" title, used to start a call
     * without the voice tab.
     */
    private fun callIntent() = Intent(app, VoiceChatActivity::class.java).putExtra("nowPortraitItem", VoicePortraitItemBean().apply {
        nickName = "小艾"
        voice = 5
        voiceType = "nova"
    }).putExtra("isSelectTitle", "通用模型")

    /** The greeting is spoken and the recogniser stand-in gives up, which leaves the call waiting for a tap. */
    private fun ready(call: VoiceChatActivity): VoiceChatActivity {
        waitFor {
            // A single stored row is the greeting; both sensitive-word lists must be loaded before
            // anything said is checked.
            call.binding.tvVoiceReset.visibility == View.VISIBLE && rows(call).size == 1 &&
                SpSensitiveWord.getWordsInit() && SpSensitiveWord.getWordsType2Init()
        }
        return call
    }

    /** The user says this (the speech stand-in's setting) and taps 点击重新说话, so the call listens again. */
    private fun say(call: VoiceChatActivity, text: String) {
        System.setProperty("speech", text)
        call.binding.tvVoiceReset.performClick()
    }

    private fun dao() = AiInfoDatabase.getInstance(app)!!.chatAiInfoDao()

    /**
     * Rows of the call's current session for this user and type 5, reversed so the tests read the
     * last element as the newest.
     */
    private fun rows(call: VoiceChatActivity) =
        runBlocking { dao().getAllChatInfoForVoiceList(5, user.wxId, call.callSessionId) }.reversed()

    private fun aiRows(call: VoiceChatActivity) = rows(call).filter { it.isAi }

    private fun dialogs(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()

    /**
     * The row's view holder exists only after layout, so the click waits for it first.
     */
    private fun click(list: RecyclerView, position: Int) {
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Each of the 400 tries advances the main looper by 50 ms and then sleeps 50 ms, giving
     * background threads about 20 seconds.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(50)
        }
        // This assert always fails, so running out of tries fails the test with "timed out".
        assertFalse("timed out", true)
    }
}

/** Hosts the voice tab the way MainActivity does. */
class VoiceTabHost : BaseActivity() {
    override fun setContentViews() {}
    override fun getLayout() = 0
    override fun initIntentData() {}
    override fun initData() {}
    override fun initView() {}
    override fun initListener() {}
    override fun initResponseListener() {}
    override fun initResume() {}
}
