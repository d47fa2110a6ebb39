/*
 * Shows one saved question and answer, passed in as intent extras built by start(). A type of 5
 * marks the answer as an image URL: the image is shown and the action button saves it. Any other
 * type shows the answer as text, and the button copies it. initView and the click handler both
 * read the fields that initIntentData fills, so they rely on the extras being read first. Saving
 * the image is allowed only for user status 3, and on API 23 and above it also needs the storage
 * permission. The file is then downloaded under a timestamp name.
 */
package com.sw.chatgpt.core.collect

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.permission.PermissionUtil
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.dialog.OpenLongVipDialog
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.databinding.ActivityCollectionDetailBinding
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.ImageUtils
import com.sw.chatgpt.util.SaveBitMapUtil

class CollectionDetailActivity :
    BaseMvvmActivity<ActivityCollectionDetailBinding, CollectionViewModel>() {
    private var id = 0
    private var type = 0
    /**
     * Nullable because getStringExtra returns null when the extra is absent.
     */
    private var title: String? = ""
    private var question: String? = ""
    private var answer: String? = ""

    override fun initIntentData() {
        id = intent.getIntExtra(KEY_COLLECTION_DETAIL_ID, 0)
        // Defaults to 0 when missing, which falls into the text branch of initView.
        type = intent.getIntExtra(KEY_COLLECTION_DETAIL_TYPE, 0)
        title = intent.getStringExtra(KEY_COLLECTION_DETAIL_TITLE)
        question = intent.getStringExtra(KEY_COLLECTION_DETAIL_QUESTION)
        answer = intent.getStringExtra(KEY_COLLECTION_DETAIL_ANSWER)
    }

    override fun initView() {
        binding.toolbar.toolbarTitle.text = "详情"
        binding.tvCreateShowQuestion.text = question
        binding.tvCreateShowType.text = title
        // 类型5的回答是图片地址
        if (type == 5) {
            binding.ivCreateShowAnswer.visibility = View.VISIBLE
            binding.tvCreateShowAnswer.visibility = View.GONE
            // The button label follows the same type check as the click handler, so the label and
            // the action stay matched.
            binding.tvCreateShowCopy.text = "保存本地"
            // Here the answer string is used as the image address.
            ImageUtils.loadImg(binding.ivCreateShowAnswer, answer)
        } else {
            binding.ivCreateShowAnswer.visibility = View.GONE
            binding.tvCreateShowAnswer.visibility = View.VISIBLE
            binding.tvCreateShowAnswer.text = answer
            binding.tvCreateShowCopy.text = "复制"
        }
    }

    override fun initData() {

    }

    override fun initListener() {
        binding.toolbar.toolbar.setNavigationOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })

        binding.tvCreateShowCopy.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Repeats initView's type test so the action matches the label set there.
                if(type == 5){
                    // 仅状态3（永久会员）可保存图片
                    if (SpUser.getStatus() != 3) {
                        // Users without status 3 get an upsell dialog instead. Confirm opens
                        // SubscriptionActivity, and cancel just closes it.
                        val dialog = OpenLongVipDialog("下载图片功能需要开通永久会员")
                            .setListener(object : OppositeListener {
                                override fun onConfirm() {
                                    startActivity(SubscriptionActivity::class.java)
                                }

                                override fun onCancel() {}
                            })
                        DialogHelper.show(this@CollectionDetailActivity, dialog)
                    } else {
                        getReadPermissions()
                    }
                } else {
                    // Non-image answers go to the system clipboard as plain text.
                    val cmb = this@CollectionDetailActivity.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    cmb.setPrimaryClip(ClipData.newPlainText("Label", answer))
                    ToastUtil.show("已复制到粘贴板~")
                }

            }
        })
    }

    // 获取读写权限
    private fun getReadPermissions() {
        // Runtime permission checks exist only from API 23. Below that, the declared permission is
        // granted at install, so the save runs directly.
        if (Build.VERSION.SDK_INT >= 23) {
            val permissionUtil = PermissionUtil()
            // The save runs only when checkPermission returns true. Otherwise nothing is saved in
            // this call, and the user has to tap again.
            if (permissionUtil.checkPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    "保存图片需要读写存储权限"
                )
            ) {
                // The current millisecond time is used as the name, so repeated saves get distinct
                // names.
                SaveBitMapUtil.returnBitMap(answer, this, System.currentTimeMillis().toString())
            }
        } else {
            SaveBitMapUtil.returnBitMap(answer, this, System.currentTimeMillis().toString())
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_collection_detail
    }

    override fun initResume() {

    }

    companion object {
        private const val KEY_COLLECTION_DETAIL_ID = "key_collection_detail_id"
        private const val KEY_COLLECTION_DETAIL_TYPE = "key_collection_detail_type"
        private const val KEY_COLLECTION_DETAIL_TITLE = "key_collection_detail_title"
        private const val KEY_COLLECTION_DETAIL_QUESTION = "key_collection_detail_question"
        private const val KEY_COLLECTION_DETAIL_ANSWER = "key_collection_detail_answer"

        @JvmStatic
        fun start(
            context: Context,
            id: Int,
            type: Int,
            title: String,
            question: String,
            answer: String
        ) {
            // The extra keys are private, so this builder is the only way to produce an intent
            // that initIntentData can read.
            val starter = Intent(context, CollectionDetailActivity::class.java)
                .putExtra(KEY_COLLECTION_DETAIL_ID, id)
                .putExtra(KEY_COLLECTION_DETAIL_TYPE, type)
                .putExtra(KEY_COLLECTION_DETAIL_TITLE, title)
                .putExtra(KEY_COLLECTION_DETAIL_QUESTION, question)
                .putExtra(KEY_COLLECTION_DETAIL_ANSWER, answer)
            context.startActivity(starter)
        }
    }
}
