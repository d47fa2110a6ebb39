/*
 * Collects a role name and a role requirement and submits them as a new user role, once both texts
 * pass a series of local checks. The confirm button runs check(), and addUserRole is called only
 * when check() returns true. check() first requires both texts to be non-empty. It then needs both
 * sensitive-word lists to be initialised, the account to be neither flagged nor inside a ban
 * window, and the combined text to match no sensitive word. The view model's results come back
 * through the LiveData observers set up in initResponseListener.
 */
package com.sw.chatgpt.core.character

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
import com.sw.chatgpt.core.customer.CustomerServerInfoActivity
import com.sw.chatgpt.core.main.assistant.AssistantChatActivity
import com.sw.chatgpt.databinding.ActivityCreateCharacterBinding
import com.sw.chatgpt.dialog.BannedAlertDialog
import com.sw.chatgpt.util.DateUtil
import com.sw.chatgpt.util.WordsTypeUtil
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import java.util.Locale

class CreateCharacterActivity : BaseMvvmActivity<ActivityCreateCharacterBinding, CharacterViewModel>() {

    override fun getLayout(): Int {
        return R.layout.activity_create_character
    }

    override fun initView() {
        binding.toolbar.toolbarTitle.text = "创建角色"

    }


    override fun initData() {

    }

    override fun initIntentData() {

    }

    override fun initListener() {
        binding.toolbar.toolbar.setNavigationOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })

        binding.tvCreateCharacterConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Every branch of check() that returns false has already shown a toast or dialog,
                // so a failed tap gives feedback without a request.
                if (check()) {
                    viewModel.addUserRole(
                        binding.etInputName.text.toString(),
                        binding.etInputAsk.text.toString()
                    )
                }
            }
        })

    }

    private fun check(): Boolean {
        // TextUtils.isEmpty is true only for null or zero length, so a name made only of spaces
        // passes this check.
        if (TextUtils.isEmpty(binding.etInputName.text.toString())) {
            ToastUtil.show("角色名称不能为空")
            return false
        }

        if (TextUtils.isEmpty(binding.etInputAsk.text.toString())) {
            ToastUtil.show("角色要求不能为空")
            return false
        }

        // Both word lists must be loaded before any content check. Otherwise the else branch asks
        // the view model to reload them and rejects this attempt, so the user has to tap confirm
        // again.
        if (SpSensitiveWord.getWordsInit() && SpSensitiveWord.getWordsType2Init()) {

            //是否封号
            if (SpUser.getAlertStatus()) {
                // A flagged account is blocked whatever the end time is, and the dialog's confirm
                // button opens the customer-service screen.
                DialogHelper.show(
                    this@CreateCharacterActivity, BannedAlertDialog(
                        "您的账号存在违规，请联系客服解封", "联系客服"
                    ).setListener(object : SingleListener {
                        override fun onConfirm() {
                            startActivity(CustomerServerInfoActivity::class.java)
                        }
                    })
                )

                return false
            }

            //是否被封
            val time = DateUtil.getStringToTimeLong(SpUser.getAlertEndTime(), "yyyy-MM-dd HH:mm:ss")
            // The end time is compared only when its parsed value is positive. The ban is active
            // while it lies in the future: with an end time of 10:00 and a current time of 09:00
            // the difference is positive, so the dialog shows and submission stops.
            if (time > 0L) {
                if ((time - System.currentTimeMillis()) > 0L) {
                    DialogHelper.show(
                        this@CreateCharacterActivity, BannedAlertDialog(
                            "您好，检测到您在本平台已累计发表<font color=\"#FF7368\">${SpUser.getAlertCount()}</font>次不当言论，本平台将于<font color=\"#FF7368\">${SpUser.getAlertStartTime()}</font>封禁您的账号<font color=\"#FF7368\">${SpUser.getUserInfo().name}</font> 至<font color=\"#FF7368\">${SpUser.getAlertEndTime()}</font>，请自觉遵守相关法律法规，良好的网络对话氛围需要大家一起维护。",
                            "我已知晓"
                        )
                    )
                    return false
                }
            }
            //敏感词检测
            val key = "" + binding.etInputName.text + binding.etInputAsk.text
            val script = key.trim().lowercase(Locale.ROOT)
            // Matching runs on trimmed, ROOT-locale lowercase text after WordsTypeUtil.changeT_S,
            // so letter case in the input does not affect the result.
            val scriptL = WordsTypeUtil.changeT_S(script)
            val filterResult = SensitiveWordUtil.contains(scriptL)
            if (filterResult.isFlag) {
                // The report carries the raw joined text, and its level-1 words are looked up in
                // that raw text rather than in the normalised scriptL.
                viewModel.sendViolationInfo(
                    key,
                    StringUtil.set2String(SensitiveWordUtil.getSensitiveWordLevel1(key)),
                    filterResult.level
                )
                ToastUtil.show("存在敏感词汇，请修改后重试")
                return false
            }

        } else {
            ToastUtil.showAtCenter("网络异常，请重试")
            viewModel.getWord(this)
            viewModel.getType2Word(this)
            return false
        }

        return true
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.addUserRoleResult.observe(this, Observer {
            it?.apply {
                // title and question are asserted non-null, so a result missing either one throws
                // before the chat screen opens.
                AssistantChatActivity.start(this@CreateCharacterActivity, id, title!!, question!!)
                finish()
            }
        })
        viewModel.sendViolationInfoResult.observe(this) {
            it?.apply {
                // Only type "1" shows the contact-service dialog; for any other type the user sees
                // just the earlier sensitive-word toast.
                if (type == "1") {
                    DialogHelper.show(
                        this@CreateCharacterActivity, BannedAlertDialog(
                            "您的账号存在违规，请联系客服解封", "联系客服"
                        ).setListener(object : SingleListener {
                            override fun onConfirm() {
                                startActivity(CustomerServerInfoActivity::class.java)
                            }
                        })
                    )
                }
            }
        }
    }

    override fun initResume() {
    }
}
