/*
 * Shows the messages of one voice chat, handed over as a serialized VoiceRecordItemBean, in a
 * vertical list. A long press on a message copies its text to the clipboard. The companion start
 * method puts the item into the Intent, and initIntentData reads it back. initView relies on that
 * having run first. If recordBean is null, the screen shows an error toast and closes.
 */
package com.sw.chatgpt.core.main.voice.record

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.chatgpt.R
import com.sw.chatgpt.core.create.CreateViewModel
import com.sw.chatgpt.core.main.voice.bean.VoiceRecordBean
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.databinding.ActivityVoiceRecordDetailBinding

class VoiceRecordDetailActivity : BaseMvvmActivity<ActivityVoiceRecordDetailBinding, CreateViewModel>() {

    companion object {
        private const val KEY_CREATE_RECORD_INFO = "key_create_record_info"
        /**
         * The whole item, including its message list, goes into the Intent extra under
         * KEY_CREATE_RECORD_INFO, which initIntentData reads back with the same key.
         */
        @JvmStatic
        fun start(context: Context, recordBean: VoiceRecordBean.VoiceRecordItemBean) {
            val starter = Intent(context, VoiceRecordDetailActivity::class.java)
                .putExtra(KEY_CREATE_RECORD_INFO, recordBean)
            context.startActivity(starter)
        }
    }

    /**
     * The adapter is created lazily, on first use in initView, where it is attached to the list.
     */
    private val adapter by lazy { VoiceChatRecordDetailAdapter() }
    private var recordBean: VoiceRecordBean.VoiceRecordItemBean? = null

    override fun initIntentData() {
        recordBean = intent.getSerializableExtra(
            KEY_CREATE_RECORD_INFO
        ) as VoiceRecordBean.VoiceRecordItemBean
    }

    override fun getLayout(): Int = R.layout.activity_voice_record_detail

    override fun initData() {

    }

    override fun initView() {
        binding.rvCreateRecord.layoutManager = LinearLayoutManager(this)
        binding.rvCreateRecord.adapter = adapter
        val p = recordBean
        if (p != null) {
            initTitle("对话历史记录")

            // The adapter's data becomes p.list, which is what the long-press handler indexes by
            // position.
            adapter.setNewInstance(p.list)
        } else {
            ToastUtil.show("记录获取异常，请稍后重试")
            finish()
        }

    }

    override fun initListener() {
        // The lambda's adapter parameter shadows the field. Position indexes its data, cast to
        // ChatAIInfoBean, and only the content text is copied. Returning true marks the long press
        // as handled.
        adapter.setOnItemLongClickListener { adapter, view, position ->
            val clip = (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            clip.setPrimaryClip(
                ClipData.newPlainText(
                    "Label",
                    (adapter.data[position] as ChatAIInfoBean).content
                )
            )
            ToastUtil.show("已复制到粘贴板~")
            true
        }
    }

    override fun initResume() {
    }
}
