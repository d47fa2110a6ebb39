/*
 * Shows the input form for one creation item, checks and screens what the user typed, then opens a
 * result screen, a feedback dialog or login. start() passes the item in the intent, initData asks
 * the view model for the item's fields, and the observer in initResponseListener stores them in
 * detailBean and has CreateDetailContentHelper build the editable rows. When confirm is tapped,
 * the field results are joined into one message and matched against sensitive-word lists; a match
 * is reported and its level picks what follows. detailBean is shared by the observer and both
 * click listeners, which read it with !! and so rely on the fields having loaded first.
 */
package com.sw.chatgpt.core.create

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.StringUtil
import com.sw.chatgpt.R
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.core.create.bean.CreateDetailBean
import com.sw.chatgpt.core.customer.CustomerServerInfoActivity
import com.sw.chatgpt.core.feedback.dialog.FeedbackTipDialog
import com.sw.chatgpt.core.feedback.dialog.QuestionFeedbackDialog
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.chatgpt.core.main.create.bean.CreateItem
import com.sw.chatgpt.databinding.ActivityCreateDetailBinding
import com.sw.chatgpt.dialog.BannedAlertDialog
import com.sw.chatgpt.event.SwitchPageEvent
import com.sw.chatgpt.util.WordsTypeUtil
import com.sw.chatgpt.util.sensitive.LevelBean
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreateDetailActivity : BaseMvvmActivity<ActivityCreateDetailBinding, CreateViewModel>() {
    /**
     * The item read from the intent; its id drives loading and every launch, and its title names
     * the screen and the result page.
     */
    var bean: CreateItem? = null
    private var helper: CreateDetailContentHelper? = null
    private var detailBean: CreateDetailBean? = null

    /**
     * Runs on each resume, so the label follows the stored counter: status 1 with limit 3 shows
     * the remaining count of 3, while status 1 with limit 0, or any other status, shows the plain
     * generate label.
     */
    override fun initResume() {
        if (SpUser.getStatus() == 1 && SpUser.getAiLimit() > 0) {
            binding.tvConfirm.text = "免费次数剩余" + SpUser.getAiLimit() + "次"
        } else {
            binding.tvConfirm.text = "AI生成"
        }
    }

    override fun getLayout(): Int = R.layout.activity_create_detail
    /**
     * Returning true lets the base class register this screen for EventBus, which onSwitchPage
     * needs.
     */
    override fun useEventBus(): Boolean = true

    override fun initIntentData() {
        // The cast is to a non-null CreateItem, so a missing extra throws here; the screen has to
        // be opened through start().
        bean = intent.getSerializableExtra(KEY_CREATE_ITEM_BEAN) as CreateItem
    }

    override fun initData() {
        // The answer comes back asynchronously through getAICreateItemsResult, not as a return
        // value.
        viewModel.getAICreateItems(bean?.id!!)
    }

    override fun initView() {
        // A null title becomes the text "null" through toString.
        initTitle(bean?.title.toString())
        helper = CreateDetailContentHelper(this, binding.llCreateDetailEdit)
    }

    override fun initListener() {
        binding.tvCreateGuide.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Refills the form with the item's default content, so it depends on the observer
                // having set detailBean.
                helper?.initDefaultView(detailBean!!)
            }
        })
        binding.tvConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Both word lists must be ready before any screening. If they are not, this tap
                // only starts loading them at the else branch, and the user has to tap again.
                if (SpSensitiveWord.getWordsInit() && SpSensitiveWord.getWordsType2Init()) {
                    // A flagged account is stopped here, before field validation, with a dialog
                    // whose confirm opens customer service.
                    if (SpUser.getAlertStatus()) {
                        val bannedAlertDialog = BannedAlertDialog(
                            "您的账号存在违规，请联系客服解封",
                            "联系客服"
                        )
                        bannedAlertDialog.setListener(object : SingleListener {
                            override fun onConfirm() {
                                startActivity(CustomerServerInfoActivity::class.java)
                            }
                        })
                        DialogHelper.show(
                            this@CreateDetailActivity,
                            bannedAlertDialog
                        )
                        return
                    }

                    var message = ""
                    // Required fields are checked before anything is built; the first empty one
                    // shows a toast and ends the click.
                    for (detail in detailBean?.list!!) {
                        if (detail.requiredField && TextUtils.isEmpty(detail.result)) {
                            ToastUtil.show(detail.title + "不能为空")
                            return
                        }
                    }
                    for (detail in detailBean?.list!!) {
                        // Fields A = "x" and B = "y" give "A: x; B: y; ", with every entry ending
                        // in "; ".
                        message += detail.title + ": " + detail.result + "; "
                    }
                    // Before matching, the message is trimmed, lowercased with Locale.ROOT and
                    // passed through WordsTypeUtil.changeT_S. Each level lookup below repeats the
                    // same steps, so the reported words come from the same text that was matched.
                    val result: LevelBean =
                        SensitiveWordUtil.contains(WordsTypeUtil.changeT_S(message.trim()
                            .lowercase(Locale.ROOT)))
                    // Each sensitivity level is reported; higher levels also change what happens next
                    if (result.isFlag) {
                        // Level 1 is only reported and the user stays on the form. Levels 2 and 3
                        // are reported and still open the result screen. Level 4 is reported and
                        // then shows a tip dialog. Any other level string matches no branch, so
                        // nothing happens.
                        when (result.level) {
                            "1" -> viewModel.sendViolationInfo(
                                message,
                                StringUtil.set2String(
                                    SensitiveWordUtil.getSensitiveWordLevel1(
                                        WordsTypeUtil.changeT_S(
                                            message.trim().lowercase(
                                                Locale.ROOT
                                            )
                                        )
                                    )
                                ), result.level
                            )

                            "2" -> {
                                viewModel.sendViolationInfo(
                                    message,
                                    StringUtil.set2String(
                                        SensitiveWordUtil.getSensitiveWordLevel2(
                                            WordsTypeUtil.changeT_S(
                                                message.trim().lowercase(
                                                    Locale.ROOT
                                                )
                                            ))
                                    ), result.level
                                )
                                // The final true marks the request as flagged, unlike the false
                                // passed when nothing matched.
                                CreateDetailShowActivity.start(
                                    this@CreateDetailActivity,
                                    bean?.id!!,
                                    message,
                                    bean?.title!!,
                                    true
                                )
                            }

                            "3" -> {
                                viewModel.sendViolationInfo(
                                    message,
                                    StringUtil.set2String(
                                        SensitiveWordUtil.getSensitiveWordLevel3(
                                            WordsTypeUtil.changeT_S(
                                                message.trim().lowercase(
                                                    Locale.ROOT
                                                )
                                            ))
                                    ), result.level
                                )
                                CreateDetailShowActivity.start(this@CreateDetailActivity, bean?.id!!, message, bean?.title!!, true)
                            }

                            "4" -> {
                                viewModel.sendViolationInfo(
                                    message,
                                    StringUtil.set2String(
                                        SensitiveWordUtil.getSensitiveWordLevel4(
                                            WordsTypeUtil.changeT_S(
                                                message.trim().lowercase(
                                                    Locale.ROOT
                                                )
                                            ))
                                    ), result.level
                                )
                                // No result screen opens at level 4; only confirming this tip goes
                                // on to the feedback dialog.
                                val tipDialog = FeedbackTipDialog()
                                tipDialog.setListener(object : SingleListener {
                                    override fun onConfirm() {
                                        // Gathers the matched words of all levels into one string
                                        // for the feedback dialog.
                                        val m: String = StringUtil.set2String(
                                            SensitiveWordUtil.getSensitiveWordAll(
                                                WordsTypeUtil.changeT_S(
                                                    message.trim().lowercase(
                                                        Locale.ROOT
                                                    )
                                                )
                                            )
                                        )
                                        val dialog = QuestionFeedbackDialog(
                                            3,
                                            m,
                                            message,
                                            bean?.id!!
                                        )
                                        DialogHelper.show(
                                            this@CreateDetailActivity,
                                            dialog
                                        )
                                    }
                                })
                                DialogHelper.show(
                                    this@CreateDetailActivity,
                                    tipDialog
                                )
                            }
                        }
                    } else {
                        // With clean text, a user whose type is 3 is sent to login with argument 1
                        // instead of the result screen.
                        if (SpUser.getUserInfo().type != 3) {
                            CreateDetailShowActivity.start(
                                this@CreateDetailActivity, bean?.id!!, message,
                                bean?.title!!, false
                            )
                        } else {
                            LoginActivity.start(this@CreateDetailActivity, 1)
                        }
                    }

                } else {
                    // These requests only load the lists; the message itself is not sent on this
                    // tap.
                    viewModel.getWord(this@CreateDetailActivity)
                    viewModel.getType2Word(this@CreateDetailActivity)
                }
            }

        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // A null result is ignored, so an earlier detailBean stays in place.
        viewModel.getAICreateItemsResult.observe(this, Observer {
            if (it != null) {
                detailBean = it
                // Only the first default entry is shown as the guide. When defaultList is empty,
                // the guide views keep their layout visibility.
                if (detailBean?.defaultList!!.isNotEmpty()) {
                    binding.tvCreateGuide.text = detailBean?.defaultList!![0]
                    binding.tvCreateGuideTip.visibility = View.VISIBLE
                    binding.tvCreateGuide.visibility = View.VISIBLE
                }
                // The confirm button appears only when there is at least one field, which keeps
                // the confirm loops from running before the fields exist.
                if (detailBean?.list!!.isNotEmpty()) {
                    helper?.initView(detailBean!!)
                    binding.tvConfirm.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Delivered on the main thread because it finishes the activity; any SwitchPageEvent closes
     * this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchPage(event: SwitchPageEvent) {
        finish()
    }

    companion object {
        private const val KEY_CREATE_ITEM_BEAN = "key_create_item_bean"

        @JvmStatic
        fun start(context: Context, item: CreateItem) {
            val intent = Intent(context, CreateDetailActivity::class.java)
            // The item goes in as a Serializable extra under the same key that initIntentData
            // reads with getSerializableExtra.
            intent.putExtra(KEY_CREATE_ITEM_BEAN, item)
            context.startActivity(intent)
        }
    }
}
