/*
 * Screen that loads a creation template by id, lets the user fill in its fields and, on confirm,
 * turns the answers into one prompt string before opening the result screen. start() passes the id
 * and title as extras, and initIntentData reads them back. initData requests the template, and the
 * observer in initResponseListener stores it in detailBean and has helper build the input views.
 * The confirm handler then reads detailBean's list. It checks, in order, that the sensitive-word
 * lists are loaded, the mute status, required fields, trial limits and sensitive words, and only
 * then navigates.
 */
package com.sw.textvideo.core.create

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
import com.sw.textvideo.R
import com.sw.chatgpt.core.create.CreateViewModel
import com.sw.chatgpt.core.create.CreateDetailShowActivity
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.core.create.bean.CreateDetailBean
import com.sw.chatgpt.core.create.CreateDetailContentHelper
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.chatgpt.core.subscription.dialog.ExitSubscriptionDialog
import com.sw.chatgpt.databinding.ActivityCreateDetailBinding
import com.sw.textvideo.dialog.BannedAlertDialog
import com.sw.chatgpt.core.customer.ChatCustomerServerHelper
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.WordsTypeUtil
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import java.util.Locale

class CreateDetailActivity : BaseMvvmActivity<ActivityCreateDetailBinding, CreateViewModel>() {
    /**
     * Falls back to 0 when the extra is absent, because getIntExtra is given 0 as its default.
     */
    private var id: Int? = null
    private var title: String? = null
    /**
     * Stays null until the template response arrives. Only the observer sets it, and both click
     * handlers read it.
     */
    private var detailBean: CreateDetailBean? = null

    /**
     * Created in initView around llCreateDetailEdit. It builds the field views from detailBean and
     * can refill them with default content.
     */
    private var helper: CreateDetailContentHelper? = null
    companion object {
        private const val KEY_CREATE_ITEM_ID = "key_create_item_id"
        private const val KEY_CREATE_ITEM_TITLE = "key_create_item_title"

        /**
         * Packs the id and title under the two keys that initIntentData reads back.
         */
        @JvmStatic
        fun start(context: Context, id: Int, title: String) {
            context.startActivity(
                Intent(context, CreateDetailActivity::class.java)
                    .putExtra(KEY_CREATE_ITEM_ID, id)
                    .putExtra(KEY_CREATE_ITEM_TITLE, title)
            )
        }
    }

    /**
     * Refreshes the confirm label on every resume, so the count is current after a purchase or a
     * generation. Only status 1 with a limit above 0 shows the remaining count, for example 3
     * remaining. Every other case shows the plain generate label.
     */
    override fun initResume() {
        // 更新试用次数
        if (SpUser.getStatus() == 1) {
            val aiLimit = SpUser.getAiLimit()
            if (aiLimit > 0) {
                binding.tvConfirm.text = "当前剩余${SpUser.getAiLimit()}次试用次数"
            } else {
                binding.tvConfirm.text = "AI生成"
            }
        } else {
            binding.tvConfirm.text = "AI生成"
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_create_detail
    }

    override fun useEventBus(): Boolean {
        return false
    }

    override fun initIntentData() {
        id = intent.getIntExtra(KEY_CREATE_ITEM_ID, 0)
        title = intent.getStringExtra(KEY_CREATE_ITEM_TITLE)
    }

    override fun initData() {
        // Asks for the template for this id. The result comes back through getAICreateItemsResult,
        // not as a return value.
        viewModel.getAICreateItems(id!!)
    }

    override fun initView() {
        initTitle(title!!)
        helper = CreateDetailContentHelper(this, binding.llCreateDetailEdit)
    }

    override fun initListener() {
        // Tapping the guide text fills the fields with the template's default content through
        // helper.
        binding.tvCreateGuide.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                if (helper != null) {
                    helper!!.initDefaultView(detailBean!!)
                }
            }
        })
        binding.tvConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                // Both word lists must be loaded before anything else runs. If either is missing,
                // the else branch only requests them, so the user has to tap again once they have
                // loaded.
                if (SpSensitiveWord.getWordsInit() && SpSensitiveWord.getWordsType2Init()) {
                    //是否被禁言
                    if (SpUser.getAlertStatus()) {
                        DialogHelper.show(
                            this@CreateDetailActivity,
                            BannedAlertDialog().setListener(object : SingleListener {
                                override fun onConfirm() {
                                    ChatCustomerServerHelper().startServer(this@CreateDetailActivity)
                                }

                            })
                        )
                    } else {
                        //判断是否还有输入需要校验
                        detailBean?.list!!.forEach {
                            if (it.requiredField && TextUtils.isEmpty(it.result)) {
                                ToastUtil.show(it.title + "不能为空")
                                return
                            }
                        }

                        // The trial gate blocks only when type is not 3, status is 1 and the limit
                        // is exactly 0. Both dialog buttons then close this screen.
                        if (SpUser.getUserInfo().type != 3) {
                            if (SpUser.getStatus() == 1) {
                                if (SpUser.getAiLimit() == 0) {
                                    //提示您已经没有试用次数，请购买会员享用无限制
                                    DialogHelper.show(
                                        this@CreateDetailActivity,
                                        ExitSubscriptionDialog().setListener(object :
                                            OppositeListener {
                                            override fun onConfirm() {
                                                //去订阅
                                                startActivity(OpenVipActivity::class.java)
                                                finish()
                                            }

                                            override fun onCancel() {
                                                finish()
                                            }

                                        })
                                    )
                                    return
                                }
                            }
                        }

                        //拼接参数
                        var all = ""
                        // Each field adds "title: result; " to the prompt. For example, Topic=cats
                        // and Tone=fun give "Topic: cats; Tone: fun; ", trailing space included.
                        detailBean?.list!!.forEach {
                            all += "${it.title}: ${it.result}; "
                        }
                        //敏感词过滤
                        val level = SensitiveWordUtil.contains(
                            WordsTypeUtil.changeT_S(
                                all.trim().lowercase(Locale.ROOT)
                            )
                        )
                        if (level.isFlag) {
                            // Level "1" only reports and does not navigate, so the request stops
                            // here. Levels "2" to "4" report and still open the result screen with
                            // the flag set to true. Any other level value does nothing.
                            when (level.level) {
                                "1" -> {
                                    //上报违规信息
                                    viewModel.sendViolationInfo(
                                        all, StringUtil.set2String(
                                            SensitiveWordUtil.getSensitiveWordLevel1(
                                                WordsTypeUtil.changeT_S(
                                                    all.trim().lowercase(Locale.ROOT)
                                                )
                                            )
                                        ), level.level
                                    )
                                }

                                "2" -> {
                                    viewModel.sendViolationInfo(
                                        all, StringUtil.set2String(
                                            SensitiveWordUtil.getSensitiveWordLevel2(
                                                WordsTypeUtil.changeT_S(
                                                    all.trim().lowercase(Locale.ROOT)
                                                )
                                            )
                                        ), level.level
                                    )
                                    // Same call as in levels 3 and 4. Only the word list that gets
                                    // reported differs between the three branches.
                                    CreateDetailShowActivity.start(
                                        this@CreateDetailActivity,
                                        id!!, all, title!!, true
                                    )
                                }

                                "3" -> {
                                    viewModel.sendViolationInfo(
                                        all, StringUtil.set2String(
                                            SensitiveWordUtil.getSensitiveWordLevel3(
                                                WordsTypeUtil.changeT_S(
                                                    all.trim().lowercase(Locale.ROOT)
                                                )
                                            )
                                        ), level.level
                                    )
                                    CreateDetailShowActivity.start(
                                        this@CreateDetailActivity,
                                        id!!, all, title!!, true
                                    )
                                }

                                "4" -> {
                                    viewModel.sendViolationInfo(
                                        all, StringUtil.set2String(
                                            SensitiveWordUtil.getSensitiveWordLevel4(
                                                WordsTypeUtil.changeT_S(
                                                    all.trim().lowercase(Locale.ROOT)
                                                )
                                            )
                                        ), level.level
                                    )
                                    CreateDetailShowActivity.start(
                                        this@CreateDetailActivity,
                                        id!!, all, title!!, true
                                    )
                                }
                            }
                        } else {
                            // With no sensitive word, a user whose type is not 3 goes to the
                            // result screen with the flag false. A user of type 3 is sent to login
                            // with 1 instead.
                            if (SpUser.getUserInfo().type != 3) {
                                CreateDetailShowActivity.start(
                                    this@CreateDetailActivity,
                                    id!!, all, title!!, false
                                )
                            } else {
                                LoginActivity.start(this@CreateDetailActivity, 1)
                            }
                        }
                    }
                } else {
                    // Both fetches are started together. The next tap succeeds only once both init
                    // flags report true.
                    viewModel.getWord(this@CreateDetailActivity)
                    viewModel.getType2Word(this@CreateDetailActivity)
                }
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Stores the template and reveals the parts of the screen it fills. A null result leaves
        // the screen unchanged.
        viewModel.getAICreateItemsResult.observe(this, Observer {
            if (it != null) {
                detailBean = it
                // Shows only the first default entry as guide text. The guide views are only ever
                // made visible here, when the list is not empty.
                if (it.defaultList.size > 0) {
                    binding.tvCreateGuide.text = it.defaultList[0]
                    binding.tvCreateGuideTip.visibility = View.VISIBLE
                    binding.tvCreateGuide.visibility = View.VISIBLE
                }

                // The confirm button is revealed only when the template has at least one field.
                // Without it, the user cannot reach the confirm handler.
                if (it.list.size > 0) {
                    if (helper != null) {
                        helper!!.initView(detailBean!!)
                    }
                    binding.tvConfirm.visibility = View.VISIBLE
                }
            }
        })
    }
}
