/*
 * Shows one AI creation request: it reads an id, a title, the keyword content and a sensitive flag
 * from the launching Intent, asks CreateViewModel to generate text at once, and renders the
 * streamed reply as it arrives. The ViewModel's LiveData outputs drive the page in order: stream
 * start supplies articleId, middle updates replace the text and lock the buttons, and the final
 * result picks a branch by result code and then unlocks them. A normal final result may request a
 * follow-up sensitive check, tracked by awaitingSensitiveCheck, whose result can replace the text
 * and delete the record by articleId. Copy, share, collect and the output-format toggle all read
 * the text currently shown, and EventBus events can close the page or restart generation.
 */
package com.sw.chatgpt.core.create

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
import com.sw.chatgpt.MyApplication
import com.sw.chatgpt.R
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.complaint.ComplaintActivity
import com.sw.chatgpt.core.create.dialog.CreateShareDialog
import com.sw.chatgpt.core.customer.CustomerServerInfoActivity
import com.sw.chatgpt.core.feedback.dialog.CreateFeedbackDialog
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.chatgpt.core.main.dialog.AlertLoginDialog
import com.sw.chatgpt.databinding.ActivityCreateDetailShowBinding
import com.sw.chatgpt.dialog.BannedAlertDialog
import com.sw.chatgpt.event.RetryCreateAnswerWenXinEvent
import com.sw.chatgpt.event.SwitchPageEvent
import com.sw.chatgpt.helper.VIPDialogHelper
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.DeviceUtils
import com.sw.chatgpt.util.WordUtil
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description:创作详情页
 */
class CreateDetailShowActivity : BaseMvvmActivity<ActivityCreateDetailShowBinding, CreateViewModel>() {

    /**
     * Intent extra keys. start writes them and initIntentData reads them back, so both must use
     * these same constants.
     */
    companion object {
        private const val KEY_CREATE_DETAIL_BEAN_ID = "key_create_detail_bean_id"
        private const val KEY_CREATE_DETAIL_CONTENT = "key_create_detail_content"
        private const val KEY_CREATE_DETAIL_TITLE = "key_create_detail_title"
        private const val KEY_CREATE_DETAIL_IS_SENSITIVE = "key_create_detail_is_sensitive"

        /**
         * Launches the page with all four extras; the content passed here is what initView sends
         * straight to the ViewModel.
         */
        @JvmStatic
        fun start(
            context: Context,
            id: Int,
            content: String,
            title: String,
            isSensitive: Boolean
        ) {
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
     * Creation type id from the Intent, or 0 when absent. It is sent with every generation
     * request, and when it equals 16 the output-format toggle is shown.
     */
    private var id: Int = 0
    private var title: String? = null
    private var content: String? = null
    /**
     * Record id parsed from the stream-start message. It stays at its previous value if the
     * message is empty or not a number, and it is used for feedback and for deletion after a
     * failed sensitive check.
     */
    private var articleId: Int = 0
    private var isSensitive: Boolean = false
    /**
     * Set from resultMsg only when the final result code is -2, and later handed to the feedback
     * dialog.
     */
    private var sensitiveWord: String? = null
    private var isCollect = false//是否已收藏，true-是，false否
    /**
     * True from the moment a post-stream sensitive check is requested until its result arrives.
     * While true, the rebuild button stays disabled even after setButtonEnable(true), so a new
     * generation cannot start before the check finishes.
     */
    private var awaitingSensitiveCheck = false

    override fun getLayout(): Int {
        return R.layout.activity_create_detail_show
    }

    override fun initIntentData() {
        // Missing extras fall back to 0, null and false respectively.
        id = intent.getIntExtra(KEY_CREATE_DETAIL_BEAN_ID, 0)
        title = intent.getStringExtra(KEY_CREATE_DETAIL_TITLE)
        content = intent.getStringExtra(KEY_CREATE_DETAIL_CONTENT)
        isSensitive = intent.getBooleanExtra(KEY_CREATE_DETAIL_IS_SENSITIVE, false)
    }

    override fun initView() {
        // title.toString() turns a missing title into the text "null" rather than failing.
        initTitle(title.toString())
        // Only id 16 shows the format toggle, and it starts disabled; setButtonEnable enables it
        // once a stream finishes.
        if (id == 16) {
            binding.tvCreateChangeOutputType.isEnabled = false
            binding.tvCreateChangeOutputType.visibility = View.VISIBLE
        } else {
            binding.tvCreateChangeOutputType.visibility = View.GONE
        }
        binding.toolbar.ivSelect1.setImageResource(R.mipmap.ic_complaint)
        binding.toolbar.ivSelect2.setImageResource(R.mipmap.ic_collect)
        binding.toolbar.ivSelect3.visibility = View.GONE
        binding.tvCreateShowTitleContent.text = "输入关键词：\n$content"
        // Generation starts as soon as the view is built. The rebuild button is disabled and
        // relabelled until the stream callbacks take over its text.
        viewModel.sendAiCreate(content!!, id, isSensitive)
        binding.tvCreateShowRebuild.text = "思考中..."
        binding.tvCreateShowRebuild.isEnabled = false
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.tvCreateShowRebuild.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The button's label doubles as its mode. After a -2 result it shows the feedback
                // label, and a tap then opens the feedback dialog instead of regenerating.
                if (binding.tvCreateShowRebuild.text == "去反馈") {
                    DialogHelper.show(
                        this@CreateDetailShowActivity,
                        CreateFeedbackDialog(articleId, sensitiveWord!!, content!!)
                    )
                } else {
                    // Regeneration hides share, clears the collected flag and disables complaint
                    // and collect before the new request. This mirrors the locked state that
                    // stream updates keep until the final result.
                    binding.tvCreateShowShare.visibility = View.GONE
                    isCollect = false
                    viewModel.sendAiCreate(content!!, id, isSensitive)
                    binding.toolbar.ivSelect1.isEnabled = false
                    binding.toolbar.ivSelect2.isEnabled = false
                    binding.tvCreateShowRebuild.text = "思考中..."
                    binding.tvCreateShowRebuild.isEnabled = false
                }
            }
        })

        //复制
        binding.tvCreateShowCopy.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                val clipboard: ClipboardManager =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // Copies whatever the plain text view currently shows, which may be an error
                // message if the last stream failed.
                clipboard.setPrimaryClip(
                    ClipData.newPlainText(
                        "Label",
                        binding.tvCreateShowContent.text.toString()
                    )
                )
                ToastUtil.show("已复制到粘贴板~")
            }
        })

        //长按可选中全部文字
        binding.tvCreateShowContent.setOnLongClickListener {
            // Text selection is switched on at the first long press; returning true consumes the
            // event.
            binding.tvCreateShowContent.setTextIsSelectable(true)
            binding.tvCreateShowContent.requestFocus()
            binding.tvCreateShowContent.setSelectAllOnFocus(true)
            true
        }

        //收藏
        binding.toolbar.ivSelect2.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // User type 3 is the not-logged-in state, so collecting prompts for login instead
                // of calling the ViewModel.
                if (SpUser.getUserInfo().type == 3) {//未登录状态
                    DialogHelper.show(//去登录
                        this@CreateDetailShowActivity,
                        AlertLoginDialog()
                            .setListener(object : OppositeListener {
                                override fun onConfirm() {
                                    startActivity(LoginActivity::class.java)
                                }

                                override fun onCancel() {
                                }
                            })
                    )
                } else {
                    // Saves the title, the keyword content and the generated text. The icon
                    // changes only when addMsgCollectionResult reports true.
                    viewModel.addMsgCollection(
                        title!!, content!!,
                        binding.tvCreateShowContent.text.toString()
                    )
                }
            }
        })

        //投诉
        binding.toolbar.ivSelect1.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(ComplaintActivity::class.java)
            }
        })

        binding.tvCreateChangeOutputType.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Toggles between the plain TextView and rtvCreateShowContent. Text is copied only
                // when switching to the rich view; later stream results keep it in sync while it
                // stays visible.
                if (binding.tvCreateShowContent.visibility == View.VISIBLE) {
                    binding.rtvCreateShowContent.visibility = View.VISIBLE
                    binding.tvCreateShowContent.visibility = View.GONE
                    binding.rtvCreateShowContent.text =
                        binding.tvCreateShowContent.text.toString()
                } else {
                    binding.rtvCreateShowContent.visibility = View.GONE
                    binding.tvCreateShowContent.visibility = View.VISIBLE
                }
            }
        })

        //分享
        binding.tvCreateShowShare.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Share does nothing when no text has been generated yet.
                if (!TextUtils.isEmpty(binding.tvCreateShowContent.text.toString())) {
                    DialogHelper.show(
                        this@CreateDetailShowActivity,
                        CreateShareDialog(
                            content!!,
                            binding.tvCreateShowContent.text.toString()
                        )
                    )
                }
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        //流式开始
        viewModel.sendStreamStartResult.observe(this) {
            if (it != null) {
                if (it.start) {
                    if (!TextUtils.isEmpty(it.message)) {
                        try {
                            articleId = it.message!!.toInt()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        //流式中间
        viewModel.sendStreamMsgResult.observe(this) {
            // Each middle update carries the full text so far and replaces the view content rather
            // than appending, e.g. "Hel" and then "Hello".
            if (it != null) {
                binding.tvCreateShowContent.text = it.message
                if (binding.rtvCreateShowContent.visibility == View.VISIBLE) {
                    binding.rtvCreateShowContent.text = binding.tvCreateShowContent.text.toString()
                }
                // Buttons stay locked for the whole stream; only the final result unlocks them.
                setButtonEnable(false)//设置禁止点击状态
                binding.tvCreateChangeOutputType.text = "生成中..."
                binding.tvCreateShowRebuild.text = "生成中..."
            }
        }
        // Scrolls to the bottom while text is still streaming, so the newest lines stay in view.
        viewModel.sendStreamMiddleResult.observe(this) {
            if (it) {//中间态
                binding.nsvMain.fullScroll(View.FOCUS_DOWN)
            }
        }

        //流式结束
        viewModel.sendStreamFinalResult.observe(this) {
            // The final result is a pair. first holds the result code and messages, and a false
            // second makes the default branch request a sensitive check.
            if (it != null) {
                when (it.first.resultCode) {
                    -4 -> {
                        // Code -4 shows a network error text with its word count and offers
                        // regeneration.
                        binding.tvCreateShowContent.text = "您当前网络不稳定，请稍后重试..."
                        binding.tvCreateShowNum.text = "${
                            WordUtil.getMSWordsCount(
                                binding.tvCreateShowContent.text.toString()
                            )
                        }字"
                        binding.tvCreateShowNum.visibility = View.VISIBLE
                        binding.tvCreateShowRebuild.text = "重新生成"
                    }

                    -1 -> {
                        // Code -1 shows the same error text and then logs in again. With
                        // SpUser.checkLogin() true it uses the saved user's profile; otherwise it
                        // uses a device id, a generated uid, the default avatar and type 3.
                        binding.tvCreateShowContent.text = "您当前网络不稳定，请稍后重试..."
                        binding.tvCreateShowNum.text = "${
                            WordUtil.getMSWordsCount(
                                binding.tvCreateShowContent.text.toString()
                            )
                        }字"
                        binding.tvCreateShowNum.visibility = View.VISIBLE
                        binding.tvCreateShowRebuild.text = "重新生成"

                        if (SpUser.checkLogin()) {
                            viewModel.login(
                                this, ThreePlatformUserInfoEntity(
                                    SpUser.getUserInfo().wxId,
                                    SpUser.getUserInfo().name,
                                    SpUser.getUserInfo().imgUrl,
                                    SpUser.getUserInfo().type
                                )
                            )
                        } else {
                            viewModel.login(
                                this, ThreePlatformUserInfoEntity(
                                    DeviceUtils.getDeviceId(
                                        MyApplication.getAppContext()
                                    ), DeviceUtils.genUid(),
                                    ConfigManager.getInstance().DEFAULT_HEAD, 3
                                )
                            )
                        }
                    }

                    -3 -> {
                        // Code -3 shows the server message and opens the VIP dialog with argument
                        // 2.
                        binding.tvCreateShowContent.text = it.first.message
                        VIPDialogHelper.openVip(this, 2)
                    }

                    -2 -> {//敏感词
                        // The server's resultMsg is kept for the feedback dialog, and the rebuild
                        // button switches to feedback mode through its label.
                        sensitiveWord = it.first.resultMsg
                        binding.tvCreateShowContent.text = it.first.message
                        binding.tvCreateShowRebuild.text = "去反馈"
                    }

                    else -> {
                        // For any other code, a false second value sends the finished text for a
                        // sensitive check. awaitingSensitiveCheck is raised here, before
                        // setButtonEnable runs below.
                        if (!it.second) {
                            awaitingSensitiveCheck = true
                            viewModel.streamSensitiveCheck(
                                binding.tvCreateShowContent.text.toString()
                            )
                        }
                        // The word count comes from WordUtil.getMSWordsCount on the final text and
                        // is shown with the 字 suffix.
                        binding.tvCreateShowNum.text = "${
                            WordUtil.getMSWordsCount(
                                binding.tvCreateShowContent.text.toString()
                            )
                        }字"
                        binding.tvCreateShowNum.visibility = View.VISIBLE
                        binding.tvCreateShowRebuild.text = "重新生成"
                        binding.tvCreateChangeOutputType.text = "切换输出格式"
                    }
                }
                // Runs for every code, so all buttons are unlocked and share is shown. The next
                // check then disables rebuild again if a sensitive check is pending.
                setButtonEnable(true)
                if (awaitingSensitiveCheck) {
                    binding.tvCreateShowRebuild.isEnabled = false
                }
                // Keeps the rich view in step with whatever text the branch above wrote.
                if (binding.rtvCreateShowContent.visibility == View.VISIBLE) {
                    binding.rtvCreateShowContent.text = binding.tvCreateShowContent.text.toString()
                }
            }
        }

        //流程异常，清空显示内容
        viewModel.sendStreamErrorResult.observe(this) {
            // A true error flag clears the text; the buttons keep whatever state the stream had
            // set.
            if (it) {
                binding.tvCreateShowContent.text = ""
            }
        }

        viewModel.sendViolationInfoResult.observe(this) {
            if (it != null) {//1为封号
                // Type "1" marks a banned account, and the dialog's confirm button opens customer
                // service.
                if (it.type == "1") {
                    DialogHelper.show(
                        this, BannedAlertDialog("您的账号存在违规，请联系客服解封", "联系客服")
                            .setListener(object : SingleListener {
                                override fun onConfirm() {
                                    startActivity(CustomerServerInfoActivity::class.java)
                                }
                            })
                    )
                }
            }
        }

        //敏感词
        viewModel.streamSensitiveCheckResult.observe(this) {
            // Clears the pending flag and unlocks rebuild whatever the outcome of the check.
            awaitingSensitiveCheck = false
            binding.tvCreateShowRebuild.isEnabled = true
            binding.tvCreateShowRebuild.text = "重新生成"
            // A false result replaces the text with an error message in both views. It then
            // deletes the record using articleId, which is still 0 if no start message ever gave a
            // number.
            if (!it) {//敏感词
                binding.tvCreateShowContent.text = "数据错误"
                if (binding.rtvCreateShowContent.visibility == View.VISIBLE) {
                    binding.rtvCreateShowContent.text = binding.tvCreateShowContent.text.toString()
                }
                viewModel.getDeleteAICreate(intArrayOf(articleId))
            }
        }

        // Only a successful save sets isCollect and swaps the icon; a failure leaves both
        // unchanged.
        viewModel.addMsgCollectionResult.observe(this) {
            if (it) {
                isCollect = true
                binding.toolbar.ivSelect2.setImageResource(R.mipmap.ic_collection_ok)
            }
        }
    }

    /**
     * Locks or unlocks every action that reads the generated text, and ties share's visibility to
     * the same flag.
     */
    private fun setButtonEnable(isEnable: Boolean) {
        binding.tvCreateShowRebuild.isEnabled = isEnable
        binding.toolbar.ivSelect1.isEnabled = isEnable
        binding.toolbar.ivSelect2.isEnabled = isEnable
        binding.tvCreateChangeOutputType.isEnabled = isEnable
        binding.tvCreateShowCopy.isEnabled = isEnable
        if (isEnable) {
            binding.tvCreateShowShare.visibility = View.VISIBLE
        } else {
            binding.tvCreateShowShare.visibility = View.GONE
        }
    }

    override fun initResume() {
    }

    override fun useEventBus(): Boolean {
        return true
    }

    //退出当前页
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchPage(event: SwitchPageEvent) {
        // Any SwitchPageEvent closes this page.
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRetryCreateAnswerWenXinEvent(event: RetryCreateAnswerWenXinEvent) {
        // Restarts generation with the sensitive flag forced to true, whatever the Intent
        // supplied. The buttons are not locked here; they stay usable until the first middle
        // update arrives.
        binding.tvCreateShowContent.text = ""
        viewModel.sendAiCreate(content!!, id, true)
    }
}
