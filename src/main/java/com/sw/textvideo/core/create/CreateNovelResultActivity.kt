/*
 * Shows a user's prompt and streams an AI-written novel for it through CreateViewModel, redrawing
 * the screen as each LiveData stream event arrives. The companion start() puts the prompt and a
 * sensitivity flag into the Intent, initIntentData reads them back, and initView sends the first
 * request right away. Stream events then flow in order: the start event stores the article id,
 * message events replace the text and lock the buttons, middle events scroll down, and the final
 * event handles the result code and unlocks the buttons. A failed sensitive-word check then
 * deletes the article using the id stored at the start.
 */
package com.sw.textvideo.core.create

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.MyApplication
import com.sw.textvideo.R
import com.sw.chatgpt.core.create.CreateViewModel
import com.sw.chatgpt.bean.StreamTextBean
import com.sw.chatgpt.config.ConfigManager
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.textvideo.databinding.ActivityCreateNovelResultBinding
import com.sw.chatgpt.event.RetryCreateAnswerWenXinEvent
import com.sw.chatgpt.util.DeviceUtils
import com.sw.chatgpt.util.WordUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 创作结果
 */
class CreateNovelResultActivity : BaseMvvmActivity<ActivityCreateNovelResultBinding, CreateViewModel>() {
    /**
     * Parsed from the start event's message; stays 0 if no start event gives a number, and 0 is
     * then the id sent for deletion.
     */
    private var articleId: Int = 0
    /**
     * Prompt text from the Intent; initView, the confirm button and the retry event all use
     * content!!, so the activity must be opened with this extra.
     */
    private var content: String? = null
    private var isSensitive: Boolean = false
    override fun getLayout(): Int {
        return R.layout.activity_create_novel_result
    }

    override fun initIntentData() {
        content = intent.getStringExtra(KEY_CREATE_DETAIL_CONTENT)
        // Defaults to false when the Intent lacks the extra.
        isSensitive = intent.getBooleanExtra(KEY_CREATE_DETAIL_IS_SENSITIVE, false)
    }

    override fun initView() {
        initTitle("小说生成")
        binding.tvContent.text = content
        // The confirm button stays disabled from here until a final or sensitive-check result
        // turns it back on.
        viewModel.sendAiCreate(content!!, 10, isSensitive)
        binding.tvConfirm.text = "思考中..."
        binding.tvConfirm.isEnabled = false
    }

    override fun initListener() {
        binding.tvCopy.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Copies whatever tvResult shows at the moment, which may be an error message
                // rather than generated text.
                val clipData = ClipData.newPlainText(
                    "Label",
                    binding.tvResult.text.toString()
                )
                val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                clipboardManager.setPrimaryClip(clipData)
                ToastUtil.show("已复制到粘贴板~")
            }
        })
        binding.tvConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Regenerating reuses the original prompt and flag, so each retry sends the same
                // request as initView.
                viewModel.sendAiCreate(content!!, 10, isSensitive)
                binding.tvConfirm.text = "思考中..."
                binding.tvConfirm.isEnabled = false
            }
        })
    }

    override fun initData() {
    }

    override fun initResume() {
    }

    /**
     * Returning true lets EventBus deliver events to onRetryCreateAnswerWenXinEvent.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Only a start event with a non-empty message changes articleId; a non-numeric message
        // throws, the trace is printed, and the earlier id is kept.
        viewModel.sendStreamStartResult.observe(this@CreateNovelResultActivity) { streamTextBean: StreamTextBean? ->
            if (streamTextBean != null && streamTextBean.start && !TextUtils.isEmpty(
                    streamTextBean.message
                )
            ) {
                try {
                    articleId = streamTextBean.message.toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Each message replaces the whole text rather than appending to it, and both buttons stay
        // disabled while text streams in.
        viewModel.sendStreamMsgResult.observe(this) { item: StreamTextBean? ->
            if (item != null) {
                binding.tvResult.text = item.message
                setButtonEnable(false)
                binding.tvConfirm.setText("生成中...")
            }
        }
        viewModel.sendStreamMiddleResult.observe(this@CreateNovelResultActivity) { aBoolean: Boolean ->
            if (aBoolean) {
                binding.nsvMain.fullScroll(View.FOCUS_DOWN)
            }
        }
        // Every non-null final result ends at setButtonEnable(true), whatever its code, so confirm
        // and copy become usable again.
        viewModel.sendStreamFinalResult.observe(this@CreateNovelResultActivity) { result: Pair<StreamTextBean, Boolean>? ->
            if (result != null) {
                when (result.first.resultCode) {
                    -4 -> {
                        binding.tvResult.text = "您当前网络不稳定，请稍后重试..."
                        // The word count here measures the error text itself, because tvResult was
                        // just set to it.
                        binding.tvWordCount.text =
                            WordUtil.getMSWordsCount(binding.tvResult.text.toString()).toString() + "字"
                        binding.tvWordCount.visibility = View.VISIBLE
                        binding.tvConfirm.setText("重新生成")
                    }

                    -3 -> {
                        binding.tvResult.text = result.first.message
                        // This branch keeps the old button label and opens the VIP screen on top
                        // of this one.
                        startActivity(OpenVipActivity::class.java)
                    }

                    -2 -> {
                        binding.tvResult.text = "文章内容存在敏感词，请重新生成"
                        binding.tvResult.text = result.first.message
                        binding.tvConfirm.setText("重新生成")
                    }

                    -1 -> {
                        binding.tvResult.text = "您当前网络不稳定，请稍后重试..."
                        binding.tvWordCount.text =
                            WordUtil.getMSWordsCount(binding.tvResult.text.toString()).toString() + "字"
                        binding.tvWordCount.visibility = View.VISIBLE
                        binding.tvConfirm.setText("重新生成")
                        // 重新登录：已登录用户用账号信息，否则用设备信息
                        if (SpUser.checkLogin()) {
                            viewModel.login(
                                this,
                                ThreePlatformUserInfoEntity(
                                    SpUser.getUserInfo().wxId,
                                    SpUser.getUserInfo().name,
                                    SpUser.getUserInfo().imgUrl,
                                    SpUser.getUserInfo().type
                                )
                            )
                        } else {
                            viewModel.login(
                                this,
                                ThreePlatformUserInfoEntity(
                                    DeviceUtils.getDeviceId(MyApplication.getAppContext()),
                                    DeviceUtils.genUid(),
                                    ConfigManager.getInstance().DEFAULT_HEAD,
                                    3
                                )
                            )
                        }
                    }

                    else -> {
                        // When the pair's second value is false, the finished text goes to the
                        // sensitive-word check, whose answer arrives in the
                        // streamSensitiveCheckResult observer.
                        if (!result.second) {
                            viewModel.streamSensitiveCheck(binding.tvResult.text.toString())
                        }
                        binding.tvWordCount.text =
                            WordUtil.getMSWordsCount(binding.tvResult.text.toString()).toString() + "字"
                        binding.tvWordCount.visibility = View.VISIBLE
                        binding.tvConfirm.setText("重新生成")
                    }
                }
                setButtonEnable(true)
            }
        }
        // A failed check hides the text and asks the server to delete the article whose id the
        // start event stored.
        viewModel.streamSensitiveCheckResult.observe(this@CreateNovelResultActivity) { pass: Boolean ->
            binding.tvConfirm.isEnabled = true
            binding.tvConfirm.text = "重新生成"
            if (!pass) {
                binding.tvResult.text = "数据错误"
                val ints = intArrayOf(articleId)
                viewModel.getDeleteAICreate(ints)
            }
        }
    }

    /**
     * Confirm and copy are always switched together, so copying is impossible while text is still
     * streaming.
     */
    private fun setButtonEnable(isEnable: Boolean) {
        binding.tvConfirm.isEnabled = isEnable
        binding.tvCopy.isEnabled = isEnable
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRetryCreateAnswerWenXinEvent(event: RetryCreateAnswerWenXinEvent) {
        binding.tvResult.text = ""
        viewModel.sendAiCreate(content!!, 10, true)
    }

    companion object {
        private const val KEY_CREATE_DETAIL_CONTENT = "key_create_detail_content"
        private const val KEY_CREATE_DETAIL_IS_SENSITIVE = "key_create_detail_is_sensitive"
        @JvmStatic
        fun start(context: Context, content: String, isSensitive: Boolean) {
            context.startActivity(
                Intent(context, CreateNovelResultActivity::class.java)
                    .putExtra(KEY_CREATE_DETAIL_CONTENT, content)
                    .putExtra(KEY_CREATE_DETAIL_IS_SENSITIVE, isSensitive)
            )
        }
    }
}
