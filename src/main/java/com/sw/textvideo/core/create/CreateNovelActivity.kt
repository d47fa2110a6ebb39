/*
 * Collects a prompt of at most 100 characters and a requested length, then starts
 * CreateNovelResultActivity with the prompt and a flag that says whether sensitive words were
 * found. Each time initResume runs, it fetches the remaining trial count into limit and the item
 * list that supplies countLimit. The two text watchers clean the fields as the user types. On
 * confirm, checkData gates the request by account type and trial count, then the prompt is matched
 * against the sensitive word lists and any hit is reported through sendViolationInfo. The screen
 * observes that report's result and shows the banned dialog when it comes back with type "1".
 */
package com.sw.textvideo.core.create

import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.StringUtil
import com.sw.textvideo.R
import com.sw.chatgpt.core.create.CreateViewModel
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.textvideo.databinding.ActivityCreateNovelBinding
import com.sw.textvideo.dialog.BannedAlertDialog
import com.sw.chatgpt.core.customer.ChatCustomerServerHelper
import com.sw.chatgpt.util.WordsTypeUtil
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

class CreateNovelActivity : BaseMvvmActivity<ActivityCreateNovelBinding, CreateViewModel>() {

    /**
     * Remaining trial count, copied from getLimitCountResult. It starts at 0, so a status 1 user
     * who confirms before the result arrives is sent to OpenVipActivity.
     */
    private var limit = 0

    override fun getLayout(): Int = R.layout.activity_create_novel

    override fun initResume() {
        // Both requests repeat on every initResume call, so limit and countLimit follow the latest
        // server values.
        viewModel.getLimitCount()
        viewModel.getAICreateItems(id)
    }

    override fun initIntentData() {
    }

    override fun initData() {
    }

    override fun initView() {
        initTitle("小说生成")
        binding.tvContentNum.text = Html.fromHtml("<font color='#7B59FF'>0</font>/100字")
    }

    /**
     * Cap for the requested length field; 0 means no cap has been received and any number is
     * accepted.
     */
    private var countLimit = 0
    override fun initListener() {
        binding.tvConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (checkData()) {
                    // Matching needs both word lists loaded; otherwise this tap only starts
                    // loading them and the user has to tap again.
                    if (SpSensitiveWord.getWordsInit() && SpSensitiveWord.getWordsType2Init()) {
                        // While the alert status is set, no generation happens; the dialog's
                        // confirm opens customer service.
                        if (SpUser.getAlertStatus()) {
                            DialogHelper.show(this@CreateNovelActivity, BannedAlertDialog().setListener(object : SingleListener {
                                override fun onConfirm() {
                                    ChatCustomerServerHelper().startServer(this@CreateNovelActivity)
                                }
                            }))
                        } else {
                            val content = binding.etContent.text.toString()
                            // The prompt is trimmed, lowercased with Locale.ROOT and passed
                            // through changeT_S before matching; each level branch repeats the
                            // same normalization to collect that level's hit words.
                            val wordsStr = WordsTypeUtil.changeT_S(content.trim().lowercase(Locale.ROOT))
                            val levelBean = SensitiveWordUtil.contains(wordsStr)
                            if (levelBean.isFlag) {
                                // Level "1" only reports the hit and starts no result screen;
                                // levels "2" to "4" report and then start the result screen with
                                // true; any other level does nothing.
                                when (levelBean.level) {
                                    "1" -> {
                                        viewModel.sendViolationInfo(
                                            content,
                                            StringUtil.set2String(SensitiveWordUtil.getSensitiveWordLevel1(WordsTypeUtil.changeT_S(content.trim().lowercase(Locale.ROOT)))),
                                            levelBean.level
                                        )
                                    }
                                    "2" -> {
                                        viewModel.sendViolationInfo(
                                            content,
                                            StringUtil.set2String(SensitiveWordUtil.getSensitiveWordLevel2(WordsTypeUtil.changeT_S(content.trim().lowercase(Locale.ROOT)))),
                                            levelBean.level)
                                        CreateNovelResultActivity.start(this@CreateNovelActivity, content, true)
                                    }
                                    "3" -> {
                                        viewModel.sendViolationInfo(
                                            content,
                                            StringUtil.set2String(SensitiveWordUtil.getSensitiveWordLevel3(WordsTypeUtil.changeT_S(content.trim().lowercase(Locale.ROOT)))),
                                            levelBean.level
                                        )
                                        CreateNovelResultActivity.start(this@CreateNovelActivity, content, true)
                                    }
                                    "4" -> {
                                        viewModel.sendViolationInfo(
                                            content,
                                            StringUtil.set2String(SensitiveWordUtil.getSensitiveWordLevel4(WordsTypeUtil.changeT_S(content.trim().lowercase(Locale.ROOT)))),
                                            levelBean.level
                                        )
                                        CreateNovelResultActivity.start(this@CreateNovelActivity, content, true)
                                    }

                                }
                            } else {
                                // No hit, so the result screen starts with false.
                                CreateNovelResultActivity.start(this@CreateNovelActivity, content, false)
                            }
                        }
                    } else {
                        viewModel.getWord(this@CreateNovelActivity)
                        viewModel.getType2Word(this@CreateNovelActivity)
                    }
                }
            }
        })
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
                var s:CharSequence? = p0
                // Strip characters matching the configured regex, otherwise cap the text at 100 characters
                val pattern: Pattern = Pattern.compile(ConfigManager.getInstance().DEFAULT_REGEX)
                val matcher: Matcher = pattern.matcher(p0.toString())
                // When the regex matches, every match is removed. setText calls this watcher
                // again, and on that pass the 100 character cap applies, so pasting 120 characters
                // with one match ends at 100.
                if (matcher.find()) {
                    s =  matcher.replaceAll("")
                    binding.etContent.setText(s)
                    // setText moves the cursor to the start, so it is put back at the end.
                    binding.etContent.setSelection(s.length)
                } else {
                    // Example: 105 typed characters keep only the first 100; the shortened text
                    // passes through this watcher again without change.
                    if (s!!.length > 100){
                        s = s.subSequence(0, 100).toString()
                        binding.etContent.setText(s)
                        binding.etContent.setSelection(s.length)
                    }
                }
                if (!TextUtils.isEmpty(s)) {
                    binding.tvContentNum.text =
                        Html.fromHtml("<font color='#7B59FF'>" + s.length + "</font>/100字")
                } else {
                    binding.tvContentNum.text = Html.fromHtml("<font color='#7B59FF'>0</font>/100字")
                }
            }

            override fun afterTextChanged(p0: Editable?) {


            }
        })
        binding.etNumContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
                // The cap only applies once the item list has supplied a positive word count;
                // before that, any number is accepted. A value beyond Int range counts as over
                // the cap.
                if (!TextUtils.isEmpty(p0?.trim()) && countLimit > 0) {
                    // Text that is not a number or exceeds Int range counts as Int.MAX_VALUE. With
                    // countLimit 500, typing "800" becomes "500", and the re-entry on "500" stops
                    // because it is not above the cap.
                    if ((p0?.toString()?.trim()?.toIntOrNull() ?: Int.MAX_VALUE) > countLimit) {
                        binding.etNumContent.setText(countLimit.toString())
                        binding.etNumContent.setSelection(countLimit.toString().length)
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })

        binding.tvDelete.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                // The text watcher sees the cleared text and resets the counter to 0/100.
                binding.etContent.setText("")
            }
        })
    }

    /**
     * Checks run in this order: a type 3 user goes to login, then a status 1 user with no trials
     * left goes to OpenVipActivity, then both fields must be non-empty. Whitespace-only input
     * passes, because the raw text is tested.
     */
    private fun checkData(): Boolean {
        if (SpUser.getUserInfo().type == 3) {
            LoginActivity.start(this, 1)
            return false
        }
        // Only status 1 users are held to the trial count; other statuses skip it.
        if (SpUser.getStatus() == 1) {
            if (limit == 0) {
                startActivity(OpenVipActivity::class.java)
                return false
            }
        }
        if (TextUtils.isEmpty(binding.etContent.text.toString())) {
            ToastUtil.show("请输入您想生成的内容")
            return false
        }
        if (TextUtils.isEmpty(binding.etNumContent.text.toString())) {
            ToastUtil.show("请输入您想生成的内容字数")
            return false
        }
        return true
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getLimitCountResult.observe(this) {
            it?.let {
                // For type 3 users limit is not updated and the label shows no count.
                if (SpUser.getUserInfo().type == 3) {
                    binding.tvConfirm.text = "一键生成"
                } else {
                    if (SpUser.getStatus() == 1) {
                        // Example: assistLimit 3 shows the label with 3 remaining; 0 replaces it
                        // with the not-enough-trials label, and checkData then blocks the request.
                        limit = it.assistLimit
                        binding.tvConfirm.text = "一键生成（剩余${limit}次）"
                        if (limit == 0) binding.tvConfirm.text = "试用机会不足"
                    } else {
                        // Other statuses store the count, but checkData does not check it for
                        // them.
                        limit = it.assistLimit
                        binding.tvConfirm.text = "一键生成"
                    }
                }
            }
        }
        viewModel.getAICreateItemsResult.observe(this) {
            if (it != null) {
                // If several item titles contain the word-count label, the last one sets
                // countLimit.
                for (item in it.list) {
                    if (item.title?.contains("字数")!!){
                        countLimit = item.wordCount
                    }
                }
            }
        }
        viewModel.sendViolationInfoResult.observe(this) {
            if (it != null) {
                // The banned dialog appears whenever the server answers type "1", whichever level
                // was reported.
                if (it.type == "1") {
                    DialogHelper.show(this, BannedAlertDialog().setListener(object : SingleListener {
                        override fun onConfirm() {
                            ChatCustomerServerHelper().startServer(this@CreateNovelActivity)
                        }
                    }))
                }
            }
        }

    }

    /**
     * Item list id passed to getAICreateItems; it is fixed at 1.
     */
    private var id = 1
}
