/*
 * Runs a voice call as a loop. startListen opens the recognizer, and recognizerListener gathers
 * words until the last result arrives. ask then hands the text to VoiceChatInfoCheckHelper. Answer
 * audio comes back through the view-model LiveData observed in initResponseListener: onVoiceStart
 * and onVoicePiece play each piece, and onPieceDone either fetches the next piece or parks the
 * bean in waitRest until the final stream result. answerDone then chooses between listening again
 * and showing the reset button. voicePlayBean marks the answer in progress and is replaced on
 * every question and on a sensitive-word retry, while isStop, set in onDestroy, makes later
 * callbacks return early.
 */
package com.sw.chatgpt.core.main.voice

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.bean.XFVoiceBean
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.core.main.voice.adapter.VoiceChatAdapter
import com.sw.chatgpt.core.main.voice.bean.VoicePlayBean
import com.sw.chatgpt.core.main.voice.bean.VoicePortraitItemBean
import com.sw.chatgpt.core.main.voice.cache.SpVoiceChatId
import com.sw.chatgpt.core.main.voice.dialog.VoiceLoadingDialog
import com.sw.chatgpt.core.main.voice.dialog.VoiceNumFinishDialog
import com.sw.chatgpt.core.main.voice.event.VoiceRetryAnswerWenXinEvent
import com.sw.chatgpt.core.main.voice.helper.VoiceChatInfoCheckHelper
import com.sw.chatgpt.core.main.voice.helper.VoiceChatViewModelHelper
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.databinding.ActivityVoiceChatBinding
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.SpeechUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 语音通话：听写用户的话，流式获取回答并朗读，读完后继续聆听
 */
class VoiceChatActivity : BaseMvvmActivity<ActivityVoiceChatBinding, VoiceChatViewModel>() {

    //本次通话ID，通话记录按它分组
    var callSessionId = 0
    /**
     * Set only in onDestroy; startListen, onVoiceStart and onVoicePiece check it, and the stream
     * display thread reads it as its manual-stop flag.
     */
    var isStop = false
    var isSelectScene = true
    var describeStr = ""
    /**
     * Cleared in ask for every question; speakRest compares it with the text already spoken and
     * queues whatever part is still missing.
     */
    var aiContent = ""
    var isSensitiveStop = false
    /**
     * onVoicePiece compares streamed pieces with this field by identity, so replacing it in ask or
     * in the retry handler makes pieces of the older answer be dropped.
     */
    var voicePlayBean = VoicePlayBean()

    private var portraitItem = VoicePortraitItemBean()
    private var firstMsg = ""
    private lateinit var adapter: VoiceChatAdapter
    private lateinit var checkHelper: VoiceChatInfoCheckHelper
    private var viewModelHelper: VoiceChatViewModelHelper? = null
    private var speechRecognizer: SpeechRecognizer? = null
    private var mediaPlayer: MediaPlayer? = null
    private var loadingDialog: VoiceLoadingDialog? = null

    //已播放的音频段数
    private var playedNum = 0

    //先行朗读的回答，等回答全部返回后再读剩下的内容
    private var waitRest: VoicePlayBean? = null
    /**
     * Partial recognition text, extended on every onResult and cleared when the last result or an
     * error arrives.
     */
    private var words = ""

    override fun getLayout(): Int = R.layout.activity_voice_chat

    override fun useEventBus(): Boolean = true

    override fun initIntentData() {
        portraitItem = intent.getSerializableExtra("nowPortraitItem") as VoicePortraitItemBean
        describeStr = intent.getStringExtra("describeStr") ?: ""
        firstMsg = intent.getStringExtra("firstMsg") ?: ""
        isSelectScene = intent.getBooleanExtra("isSelectScene", true)
        // Taken once per activity instance, so reopening the screen starts a new call group.
        callSessionId = SpVoiceChatId.addChatId()
    }

    override fun initData() {
        adapter = VoiceChatAdapter(this)
        binding.rvChatList.layoutManager = LinearLayoutManager(this)
        binding.rvChatList.adapter = adapter
        // Each word list is requested only while its initialised flag is still false.
        if (!SpSensitiveWord.getWordsInit()) viewModel.getWord(this)
        if (!SpSensitiveWord.getWordsType2Init()) viewModel.getType2Word(this)
        // Its result decides between the call-limit dialog and the opening line.
        viewModel.getLimitCountFirst()
    }

    override fun initView() {
        binding.tvTitle.text = intent.getStringExtra("isSelectTitle")
        loadingDialog = VoiceLoadingDialog(this)
        speechRecognizer = SpeechRecognizer.createRecognizer(this) {}
        checkHelper = VoiceChatInfoCheckHelper(this, portraitItem)
        // Starts in the waiting clip until an answer is spoken.
        setPortraitStatus(0)
    }

    override fun initListener() {
        binding.tvVoiceReset.setOnClickListener { startListen() }
        binding.ivHangUp.setOnClickListener { finish() }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // adapter is lateinit, so initData must already have assigned it before this line runs.
        viewModelHelper = VoiceChatViewModelHelper(this, adapter, portraitItem)
        viewModel.getLimitCountFirstResult.observe(this) {
            // A null result falls through to the opening line; only a known callLimit of zero or
            // less ends the call here.
            if (it != null && it.callLimit <= 0) {
                showNumFinish()
            } else {
                //开场白
                val msg = firstMsg.ifEmpty { portraitItem.firstMsg }.ifEmpty { "你好，我是${portraitItem.nickName}" }
                // msg falls back in order: the firstMsg extra, then the portrait's firstMsg, then
                // a greeting built from nickName.
                viewModel.addFirstChatInfo(this, ChatAIInfoBean(false, 5, 5, callSessionId, true, msg, false, "", true))
            }
        }
        viewModel.addFirstInfoResult.observe(this) {
            // A null result speaks nothing for the opening line.
            if (it != null) viewModel.sendAiVoice(this, it.content, portraitItem.voiceType, "0")
        }
        // The old and the New endpoints share one start handler and one piece handler.
        viewModel.voiceResultStart.observe(this) { onVoiceStart(it) }
        viewModel.voiceResultStartNew.observe(this) { onVoiceStart(it) }
        viewModel.voiceResultSplit.observe(this) { onVoicePiece(it) }
        viewModel.voiceResultSplitNew.observe(this) { onVoicePiece(it) }
        // The final stream result resumes a piece parked by onPieceDone; with nothing parked it
        // has no effect here.
        viewModel.sendStreamMsgFinalResult.observe(this) { waitRest?.let { speakRest(it) } }
    }

    private val recognizerListener = object : RecognizerListener {
        override fun onVolumeChanged(p0: Int, p1: ByteArray?) {}

        override fun onBeginOfSpeech() {}

        override fun onEndOfSpeech() {}

        override fun onResult(result: RecognizerResult?, isLast: Boolean) {
            // Only the first candidate word of each entry is kept; a null resultString adds
            // nothing.
            Gson().fromJson(result?.resultString, XFVoiceBean::class.java)?.ws?.forEach {
                words += it.cw?.get(0)?.w ?: ""
            }
            if (isLast) {
                // Copied and cleared before ask, so the next listening session starts empty.
                val text = words
                words = ""
                ask(text)
            }
        }

        override fun onError(p0: SpeechError?) {
            words = ""
            // Errors do not retry on their own; the user taps reset to listen again.
            showReset()
        }

        override fun onEvent(p0: Int, p1: Int, p2: Int, p3: Bundle?) {}
    }

    private fun ask(text: String) {
        // A fresh bean for every question, so pieces from the previous answer stop matching.
        voicePlayBean = VoicePlayBean()
        aiContent = ""
        binding.tvVoiceState.text = "${portraitItem.nickName}正在思考中"
        if (text.isBlank()) showReset()
        checkHelper.checkEdit(text, text)
    }

    private fun startListen() {
        // Once the activity is destroyed, the recognizer is never restarted.
        if (isStop) return
        //通话次数已用完
        if (SpUser.getCallLimit() <= 0) {
            showNumFinish()
            return
        }
        setPortraitStatus(0)
        binding.llVoiceState.visibility = View.VISIBLE
        binding.tvVoiceReset.visibility = View.GONE
        binding.tvVoiceState.text = "正在聆听..."
        speechRecognizer?.startListening(recognizerListener)
    }

    private fun showReset() {
        setPortraitStatus(0)
        binding.llVoiceState.visibility = View.GONE
        binding.tvVoiceReset.visibility = View.VISIBLE
    }

    fun showVoiceLoading() {
        loadingDialog?.show()
    }

    private fun onVoiceStart(bean: VoicePlayBean) {
        // A new answer starts counting its played pieces from zero.
        playedNum = 0
        //每朗读一条回答记一次通话
        if (!isStop && bean.isGetVoice && bean.chatId != "0") viewModel.addTtsRecord(bean.chatId)
        // The first piece goes through the same path as the later ones.
        onVoicePiece(bean)
    }

    private fun onVoicePiece(bean: VoicePlayBean) {
        loadingDialog?.cancel()
        // Pieces are dropped once the call has stopped, and so are streamed pieces whose bean is
        // no longer voicePlayBean.
        if (isStop || (bean.isStartSendVoice && bean !== voicePlayBean)) return
        // A robot voice is read out in one go from content by local speech, not from files in
        // listPath.
        if (bean.voiceType == "robot") {
            SpeechUtil(this).startSpeech(bean.content, object : SpeechUtil.SpeechStartListener {
                override fun onBegin() {
                    setPortraitStatus(1)
                }

                override fun onCompleted() {
                    answerDone()
                }

                override fun onStop() {}
            })
        } else if (bean.isGetVoice && bean.listPath.size > playedNum) {
            // Only the newest path is played: with playedNum 1 and three paths, playedNum becomes
            // 3 and listPath[2] plays.
            playedNum = bean.listPath.size
            play(bean.listPath[playedNum - 1], bean)
        } else {
            // With no new audio, or no voice requested, the answer counts as finished.
            answerDone()
        }
    }

    private fun play(path: String, bean: VoicePlayBean) {
        setPortraitStatus(1)
        binding.tvVoiceState.text = "${portraitItem.nickName}正在说话"
        try {
            // Only one player exists at a time; the previous one is released first.
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer().apply {
                setDataSource(path)
                setOnCompletionListener { onPieceDone(bean) }
                prepare()
                start()
            }
        } catch (e: Exception) {
            // A source that fails to load or start counts as finished, so the chain moves on
            // instead of stalling.
            onPieceDone(bean)
        }
    }

    private fun onPieceDone(bean: VoicePlayBean) {
        // For a non-streamed answer, the next piece is requested after each one finishes.
        if (!bean.isStartSendVoice) {
            viewModel.sendAiVoiceSplit(bean, bean.voiceType, this)
        } else if (voicePlayBean.state == 0) {
            waitRest = bean
        } else {
            speakRest(bean)
        }
    }

    private fun speakRest(bean: VoicePlayBean) {
        waitRest = null
        val said = bean.listString.joinToString("")
        // Example: listString ["ab","cd"] gives said "abcd"; with aiContent "abcdef", "ef" is
        // appended before the request.
        if (aiContent.length > said.length) bean.listString.add(aiContent.substring(said.length))
        viewModel.sendAiVoiceSplitNew(bean, bean.voiceType, this)
    }

    //读完一条回答：出错或违规时等用户点击再说，否则继续聆听
    private fun answerDone() {
        if (voicePlayBean.state == 2) showReset() else startListen()
    }

    private fun showNumFinish() {
        showReset()
        // Confirm closes the call; cancel leaves the screen showing the reset button.
        DialogHelper.show(this, VoiceNumFinishDialog().setListener(object : OppositeListener {
            override fun onConfirm() {
                finish()
            }

            override fun onCancel() {}
        }))
    }

    /**
     * @param type 0 等待聆听  1 回答中
     */
    private fun setPortraitStatus(type: Int) {
        // Type 0 loops the muted wait clip at index 0; any other type picks the hi clip for sys
        // portraits and the answer clip otherwise, both at index 1.
        when {
            type == 0 -> binding.mvvPortrait.setLoop(true).setVolume(false)
                .setListener(VoiceChatActivityWaitVideoListener()).setVideoUri(portraitItem.localPath, "wait", 0)
            portraitItem.sys -> binding.mvvPortrait.setLoop(true).setVolume(false)
                .setListener(VoiceChatActivityHiVideoListener()).setVideoUri(portraitItem.localPath, "hi", 1)
            else -> binding.mvvPortrait.setLoop(true).setVolume(false)
                .setListener(VoiceChatActivityAnswerVideoListener()).setVideoUri(portraitItem.localPath, "answer", 1)
        }
    }

    //回答含敏感词时，按敏感问题重新请求
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRetryAnswerWenXinEvent(event: VoiceRetryAnswerWenXinEvent) {
        // Stops the old answer's audio and swaps voicePlayBean, so late pieces of that answer fail
        // the identity check in onVoicePiece.
        mediaPlayer?.release()
        mediaPlayer = null
        voicePlayBean = VoicePlayBean()
        waitRest = null
        // The flagged item is sent back through the helper, this time as a sensitive question.
        viewModelHelper?.initListData(Pair(event.bean, true))
    }

    override fun onDestroy() {
        // Set first, so callbacks that arrive during teardown, including the display thread's stop
        // check, return early.
        isStop = true
        speechRecognizer?.cancel()
        mediaPlayer?.release()
        loadingDialog?.cancel()
        binding.mvvPortrait.stopAndRelease()
        super.onDestroy()
    }

    override fun initResume() {
    }
}
