/*
 * Shows one AI writing request and its streamed answer. start() packs the id, keyword text, title
 * and sensitivity flag into the intent, initIntentData reads them back, and initView at once asks
 * the view model to generate. The view model's result streams then drive the screen: the start
 * result supplies articleId, message results replace the answer while rebuild and copy stay
 * locked, and the final result branches on its result code and unlocks both buttons. After a final
 * result whose second value is false, the answer is sent for a sensitivity check, and a failed
 * check deletes the stored article by articleId.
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
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.MyApplication
import com.sw.textvideo.R
import com.sw.textvideo.config.ConfigManager
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.textvideo.databinding.ActivityCreateDetailShowBinding
import com.sw.textvideo.dialog.BannedAlertDialog
import com.sw.textvideo.event.RetryCreateAnswerWenXinEvent
import com.sw.textvideo.helper.ChatCustomerServerHelper
import com.sw.textvideo.util.DeviceUtils
import com.sw.textvideo.util.WordUtil

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * AI写作结果展示
 */
class CreateDetailShowActivity : BaseMvvmActivity<ActivityCreateDetailShowBinding, CreateViewModel>() {

    /**
     * Extra keys shared by start() and initIntentData; a missing id reads back as 0 and a missing
     * flag as false.
     */
    companion object {
        private const val KEY_CREATE_DETAIL_BEAN_ID = "key_create_detail_bean_id"
        private const val KEY_CREATE_DETAIL_CONTENT = "key_create_detail_content"
        private const val KEY_CREATE_DETAIL_TITLE = "key_create_detail_title"
        private const val KEY_CREATE_DETAIL_IS_SENSITIVE = "key_create_detail_is_sensitive"

        @JvmStatic
        fun start(context: Context, id: Int, content: String, title: String, isSensitive: Boolean) {
            context.startActivity(
                Intent(context, CreateDetailShowActivity::class.java)
                    .putExtra(KEY_CREATE_DETAIL_BEAN_ID, id)
                    .putExtra(KEY_CREATE_DETAIL_CONTENT, content)
                    .putExtra(KEY_CREATE_DETAIL_TITLE, title)
                    .putExtra(KEY_CREATE_DETAIL_IS_SENSITIVE, isSensitive)
            )
        }
    }

    /**
     * articleId is only set by the stream start result, so it stays 0 until a start message parses
     * as a number.
     */
    private var id = 0
    private var content: String? = null
    private var title: String? = null
    private var isCollect = false
    private var articleId = 0
    /**
     * Only written in the -2 branch of the final result, from resultMsg.
     */
    private var sensitiveWord: String? = null
    private var isSensitive = false // false没敏感，true敏感

    override fun getLayout(): Int { return R.layout.activity_create_detail_show }
    override fun useEventBus(): Boolean { return true }

    override fun initData() {
    }

    override fun initIntentData() {
        id = intent.getIntExtra(KEY_CREATE_DETAIL_BEAN_ID, 0)
        title = intent.getStringExtra(KEY_CREATE_DETAIL_TITLE)
        content = intent.getStringExtra(KEY_CREATE_DETAIL_CONTENT)
        isSensitive = intent.getBooleanExtra(KEY_CREATE_DETAIL_IS_SENSITIVE, false)
    }

    /**
     * content!! needs the content extra to be present; launching without it throws here.
     */
    override fun initView() {
        initTitle(title.toString())
        binding.tvQuestionContent.text = "输入关键词：\n$content"
        viewModel.sendAiCreate(content!!, id, isSensitive)
        // The rebuild button stays disabled until the final-result or sensitivity-check observers
        // enable it again.
        binding.tvRebuild.text = "思考中..."
        binding.tvRebuild.isEnabled = false
    }

    override fun initListener() {
        binding.tvRebuild.setOnClickListener(object : OnFastClickListener() {
            public override fun onViewClick(view: View) {
                // Rebuild repeats the request from initView with the same content, id and flag,
                // and hides copy until the final result shows it.
                binding.tvCopy.visibility = View.GONE
                isCollect = false
                viewModel.sendAiCreate(content!!, id, isSensitive)
                binding.tvRebuild.text = "思考中..."
                binding.tvRebuild.isEnabled = false
            }
        })
        binding.tvCopy.setOnClickListener(object : OnFastClickListener() {
            public override fun onViewClick(view: View) {
                val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // Copies whatever the answer view holds at that moment, including the network or
                // error texts set by the observers.
                val mClipData = ClipData.newPlainText("Label", binding.tvAnswerContent.text.toString())
                cm.setPrimaryClip(mClipData)
                ToastUtil.show("已复制到粘贴板~")
            }
        })

        // A long press turns on text selection with select-all on focus; returning true consumes
        // the long click.
        binding.tvAnswerContent.setOnLongClickListener { v ->
            binding.tvAnswerContent.setTextIsSelectable(true)
            binding.tvAnswerContent.requestFocus()
            binding.tvAnswerContent.isSelectAllOnFocus = true
            true
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()

        // A start result counts only when start is true and the message is not empty.
        viewModel.sendStreamStartResult.observe(this) {
            if (it != null && it.start && !TextUtils.isEmpty(it.message)) {
                try {
                    // A message of "42" gives articleId 42; a non-numeric message throws, is
                    // caught, and the previous articleId is kept.
                    articleId = it.message.toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        viewModel.sendStreamMsgResult.observe(this) {
            if (it != null) {
                // Each message replaces the whole answer text rather than appending to it.
                binding.tvAnswerContent.text = it.message
                setButtonEnable(false)
                binding.tvRebuild.text = "生成中..."
            }
        }

        viewModel.sendStreamMiddleResult.observe(this) {
            if (it) {
                // A true middle result scrolls the answer area to its bottom.
                binding.nsvMain.fullScroll(View.FOCUS_DOWN)
            }
        }

        viewModel.sendStreamFinalResult.observe(this) {
            if (it != null) {
                val streamFinalBean = it.first
                // Every branch sets the answer text; -1, -4 and the default branch also show the
                // word count and the "重新生成" label.
                when (streamFinalBean.resultCode) {
                    -1 -> {
                        binding.tvAnswerContent.text = "您当前网络不稳定，请稍后重试..."
                        binding.tvWordCount.text = "${WordUtil.getMSWordsCount(binding.tvAnswerContent.text.toString())}字"
                        binding.tvWordCount.visibility = View.VISIBLE
                        binding.tvRebuild.text = "重新生成"

                        // A logged-in user is logged in again with the stored profile; otherwise
                        // the device id, a generated uid, the default avatar and type 3 are used.
                        if (SpUser.checkLogin()) {
                            viewModel.login(this, ThreePlatformUserInfoEntity(SpUser.getUserInfo().wxId, SpUser.getUserInfo().name, SpUser.getUserInfo().imgUrl, SpUser.getUserInfo().type))
                        } else {
                            viewModel.login(this, ThreePlatformUserInfoEntity(DeviceUtils.getDeviceId(MyApplication.appContext), DeviceUtils.genUid(), ConfigManager.instance.DEFAULT_HEAD, 3))
                        }
                    }

                    -3 -> {
                        binding.tvAnswerContent.text = streamFinalBean.message
                        // Opens the VIP page right after showing the returned message.
                        startActivity(OpenVipActivity::class.java)
                    }

                    -2 -> {
                        sensitiveWord = it.first.resultMsg
                        binding.tvAnswerContent.text = streamFinalBean.message
                        binding.tvRebuild.text = "去反馈"
                    }

                    -4 -> {
                        binding.tvAnswerContent.text = "您当前网络不稳定，请稍后重试..."
                        binding.tvWordCount.text = "${WordUtil.getMSWordsCount(binding.tvAnswerContent.text.toString())}字"
                        binding.tvWordCount.visibility = View.VISIBLE
                        binding.tvRebuild.text = "重新生成"
                    }

                    else -> {
                        // The check runs only when the pair's second value is false; its result
                        // then sets the final button label.
                        if (!it.second) {
                            viewModel.streamSensitiveCheck(binding.tvAnswerContent.text.toString())
                        }
                        binding.tvWordCount.text = "${WordUtil.getMSWordsCount(binding.tvAnswerContent.text.toString())}字"
                        binding.tvWordCount.visibility = View.VISIBLE
                        binding.tvRebuild.text = "重新生成"
                    }
                }

                // Runs after every branch, so copy becomes visible and rebuild clickable whatever
                // the result code.
                setButtonEnable(true)
            }
        }

        viewModel.sendStreamErrorResult.observe(this) {
            if (it) {
                // An error result clears the answer but leaves the buttons as they were.
                binding.tvAnswerContent.text = ""
            }
        }

        viewModel.sendViolationInfoResult.observe(this) {
            // Only a violation of type "1" opens the banned dialog; confirming it starts customer
            // service.
            if (it != null && it.type == "1") {
                val dialog = BannedAlertDialog().setListener(object : SingleListener {
                    override fun onConfirm() {
                        ChatCustomerServerHelper().startServer(this@CreateDetailShowActivity)
                    }
                })
                DialogHelper.show(this, dialog)
            }
        }

        viewModel.streamSensitiveCheckResult.observe(this) {
            binding.tvRebuild.isEnabled = true
            binding.tvRebuild.text = "重新生成"
            // A failed check replaces the answer with "数据错误" and asks the view model to delete the
            // article with the current articleId.
            if (!it) {
                binding.tvAnswerContent.text = "数据错误"
                viewModel.getDeleteAICreate(intArrayOf(articleId))
            }
        }
    }

    /**
     * Rebuild enablement and copy visibility always change together here.
     */
    private fun setButtonEnable(isEnable: Boolean) {
        binding.tvRebuild.isEnabled = isEnable
        if (isEnable) {
            binding.tvCopy.visibility = View.VISIBLE
        } else {
            binding.tvCopy.visibility = View.GONE
        }
    }

    /**
     * Delivered on the main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRetryCreateAnswerWenXinEvent(event: RetryCreateAnswerWenXinEvent) {
        binding.tvAnswerContent.text = ""
        // Sends the flag as true whatever the intent carried, and does not change the rebuild
        // button's label or state.
        viewModel.sendAiCreate(content!!, id, true)
    }

    override fun initResume() { }
}
