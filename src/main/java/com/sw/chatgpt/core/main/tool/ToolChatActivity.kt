package com.sw.chatgpt.core.main.tool

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.MyApplication
import com.sw.chatgpt.R
import com.sw.chatgpt.bean.ScanBean
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.main.tool.adapter.ToolChatAdapter
import com.sw.chatgpt.core.main.tool.helper.ToolChatFreeTimeHelper
import com.sw.chatgpt.core.main.tool.helper.ToolChatListenerHelper
import com.sw.chatgpt.core.main.tool.helper.ToolChatViewModelHelper
import com.sw.chatgpt.databinding.ActivityToolChatBinding
import com.sw.chatgpt.event.AnswerLoadingEvent
import com.sw.chatgpt.event.LimitCountEvent
import com.sw.chatgpt.event.RefreshChatEvent
import com.sw.chatgpt.event.RetryToolAnswerWenXinEvent
import com.sw.chatgpt.event.SwitchPageEvent
import com.sw.chatgpt.helper.OCRHelper
import com.sw.chatgpt.util.DpAndPx
import com.sw.chatgpt.util.FileUtil
import com.sw.chatgpt.util.SpeechUtil
import com.sw.chatgpt.view.BorderDrawable
import java.util.regex.Pattern
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ToolChatActivity : BaseMvvmActivity<ActivityToolChatBinding, ToolChatViewModel>() {

    lateinit var adapter: ToolChatAdapter
    var viewModelHelper: ToolChatViewModelHelper? = null
    var layoutManager: LinearLayoutManager? = null

    private var id = 0
    var title: String? = null
    private var question: String? = null
    private var answer: String? = null
    private var subName: String? = null

    override fun getLayout() = R.layout.activity_tool_chat

    override fun initResume() {
        ToolChatFreeTimeHelper().apply {
            setAssistantFreeTimeCount(binding.chatMain.tvFreeCount)
        }
    }

    override fun useEventBus() = true

    var isAnswerLoading = false

    override fun initIntentData() {
        getIntent().apply {
            id = getIntExtra(TOOL_ID, 0)
            title = getStringExtra(TOOL_TITLE)
            question = getStringExtra(TOOL_QUESTION)
            answer = getStringExtra(TOOL_ANSWER)
            subName = getStringExtra(TOOL_SUB_NAME)
        }
    }

    override fun initData() {

        layoutManager = LinearLayoutManager(this).apply {
            stackFromEnd = true // 倒序加载，类似聊天内容
        }
        binding.chatMain.rvChatList.layoutManager = layoutManager
        adapter = ToolChatAdapter(this, false)
        binding.chatMain.rvChatList.adapter = adapter
        //获取聊天集合
        viewModel.run {
            getAllChatAIInfoNoThinkingByType(this@ToolChatActivity, id, page, pageSize)
        }

        binding.tvSubName.text = subName

    }


    override fun initView() {
        // 边框颜色列表
        val borderColors = intArrayOf(
            Color.parseColor("#5A57D5"), // 蓝紫色
            Color.parseColor("#BFCCFE"), // 浅蓝色
            Color.parseColor("#F0AEFD"), // 淡紫色
            Color.parseColor("#FAC881"), // 淡橙色
            Color.parseColor("#20A400")  // 森绿色
        )
        binding.chatMain.etChatInfo.background =
            BorderDrawable(DpAndPx.dp2px(1f), DpAndPx.dp2px(1f), DpAndPx.dp2px(1f), DpAndPx.dp2px(1f)).apply {
                colors = borderColors
                cornerRadius = DpAndPx.dp2px(32f)
            }


        binding.let { binding ->
            if (!TextUtils.isEmpty(title)) {
                binding.toolbar.toolbarTitle.text = title
            } else {
                binding.toolbar.toolbarTitle.text = "AI工具"
            }
            binding.toolbar.ivSelect1.setImageResource(R.mipmap.ic_chat_tool_refresh)
            binding.toolbar.ivSelect2.setImageResource(R.mipmap.ic_chat_setting)
            binding.toolbar.ivSelect3.visibility = View.GONE
        }
    }


    override fun initListener() {
        ToolChatListenerHelper(this, adapter, id)
        binding.chatMain.etChatInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The pattern comes from ConfigManager on every keystroke, so a config change
                // applies without a restart. When it matches, setText re-enters this watcher once
                // more; the second pass finds no match, which ends the loop.
                val p = Pattern.compile(ConfigManager.getInstance().DEFAULT_REGEX)
                val m = p.matcher(s.toString())
                if (m.find()) {
                    binding.chatMain.etChatInfo.setText(m.replaceAll(""))
                    // The caret goes to the end of the filtered text, because setText would
                    // otherwise put it at the start.
                    binding.chatMain.etChatInfo.setSelection(m.replaceAll("").length)
                }

            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the length against 1500. When s is null the text reads "null/1500".
                binding.chatMain.tvCount.text = "${s?.length}/1500"
            }
        })

        adapter.upFetchModule.apply {
            isUpFetchEnable = true
            setOnUpFetchListener {
                // isUpFetching is set before the request so that further scrolling to the top does
                // not start another load until this one is done.
                adapter.upFetchModule.isUpFetching = true
                viewModel.getMoreChatAIInfoNoThinking(
                    this@ToolChatActivity,
                    id,
                    adapter.data.size,
                    pageSize
                )
            }
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // question and answer are asserted non-null here, so this activity must be opened through
        // start(), which always puts both extras; a launch without them throws.
        viewModelHelper = ToolChatViewModelHelper(this, adapter, id, question!!, answer!!)
    }

    //停止语音播放
    override fun onPause() {
        super.onPause()
        SpeechUtil(this).stopSpeech(object : SpeechUtil.SpeechStopListener {
            override fun onStop() {
                // Clears the isSpeaking flag on every row once playback stops, so no row keeps a
                // speaking state after the screen is left.
                for (i in 0 until adapter.data.size) {
                    adapter.data[i].isSpeaking = false
                }
                adapter.notifyDataSetChanged()
            }
        })
    }

    //OCR拍照
    var REQUEST_CODE_GENERAL_BASIC: Int = 106

    var page = 1
    var pageSize = 10
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result of the OCR photo request with code 106 is handled, and only when the
        // user confirmed it. The image is read from FileUtil's save file, so the camera must have
        // written to that same path.
        if (requestCode == REQUEST_CODE_GENERAL_BASIC && resultCode == RESULT_OK) {
            // 调用通用文字识别
            OCRHelper.recGeneralBasic(
                MyApplication.getInstance(),
                FileUtil.getSaveFile(MyApplication.getInstance()).absolutePath,
                object : OCRHelper.SingleListener {
                    override fun onResult(result: String?) {
                        val scanBean = Gson().fromJson<ScanBean>(result, ScanBean::class.java)
                        // If the result is null, fails to parse or has no words, a toast is shown
                        // instead. Each recognised line is otherwise followed by a newline; for
                        // example, two results "a" and "b" give "a\nb\n".
                        if ((scanBean?.words_result?.size ?: 0) > 0) {
                            var str: String = ""
                            scanBean.words_result?.forEach {
                                str += "${it.words}" + "\n"
                            }

                            binding.chatMain.etChatInfo.setText(str)
                        } else {
                            ToastUtil.show("图片模糊，识别失败，请重新拍照")
                        }
                    }

                })

        }
    }


    companion object {
        private const val TOOL_ID = "TOOL_ID"
        private const val TOOL_TITLE = "TOOL_TITLE"
        private const val TOOL_QUESTION = "TOOL_QUESTION"
        private const val TOOL_ANSWER = "TOOL_ANSWER"
        private const val TOOL_SUB_NAME = "TOOL_SUB_NAME"

        //跳转到聊天页面
        @JvmStatic
        fun start(context: Activity, id: Int, title: String, question: String, answer: String, subName: String) {
            context.startActivity(
                Intent(context, ToolChatActivity::class.java).apply {
                    putExtra(TOOL_ID, id)
                    putExtra(TOOL_TITLE, title)
                    putExtra(TOOL_QUESTION, question)
                    putExtra(TOOL_ANSWER, answer)
                    putExtra(TOOL_SUB_NAME, subName)
                }
            )
        }
    }

    var defaultQuestion = ""
    override fun initStatusBar() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshChatEvent(event: RefreshChatEvent?) {
        // This reloads from page 1 through getAllChatAIInfoByType, whereas initData and up-fetch
        // use the NoThinking queries.
        viewModel.getAllChatAIInfoByType(this, id, page, pageSize) //获取当前聊天列表
    }

    /**
     * 切换页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchPage(event: SwitchPageEvent) {
        finish()
    }

    /**
     * 刷新免费次数之类的次数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLimitCountEvent(event: LimitCountEvent?) {
        ToolChatFreeTimeHelper().apply {
            setAssistantFreeTimeCount(binding.chatMain.tvFreeCount)
        }
    }

    /**
     * 是否正在回答并且不可发送消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIsAnswerLoading(event: AnswerLoadingEvent) {
        // Type 4 marks this tool chat. Loading events for other types are ignored here.
        if (event.getType() == 4) {
            this.isAnswerLoading = event.isLoading()
        }
    }

    /**
     * 重新提交文心回答
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRetryToolAnswerWenXinEvent(event: RetryToolAnswerWenXinEvent) {
        // The bean is resubmitted with the flag true, which marks it as a retry in initListData.
        viewModelHelper?.initListData(Pair(event.getBean(), true))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts a not-loading event for type 4 on exit, so a flag that is still set does not
        // outlive this screen.
        EventBusHelper.post(AnswerLoadingEvent(4, false))
    }


}
