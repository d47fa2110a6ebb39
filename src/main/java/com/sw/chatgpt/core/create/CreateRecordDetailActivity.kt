/*
 * Shows one creation record handed over by the list screen. start() stores the item under
 * KEY_CREATE_RECORD_INFO, and initIntentData reads it back into recordBean. initView fills the
 * text fields from that item, or finishes with a toast when no item is present. The copy button
 * puts the displayed content on the system clipboard.
 */
package com.sw.chatgpt.core.create

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.create.bean.CreateRecordBean
import com.sw.chatgpt.databinding.ActivityCreateRecordDetailBinding

class CreateRecordDetailActivity : BaseMvvmActivity<ActivityCreateRecordDetailBinding, CreateViewModel>() {

    companion object {

        /**
         * Intent extra key shared by start() and initIntentData.
         */
        private const val KEY_CREATE_RECORD_INFO = "key_create_record_info"

        @JvmStatic
        fun start(context: Context, recordBean: CreateRecordBean.Item) {
            val intent = Intent(context, CreateRecordDetailActivity::class.java)
            intent.putExtra(KEY_CREATE_RECORD_INFO, recordBean)
            context.startActivity(intent)
        }
    }

    private var recordBean: CreateRecordBean.Item? = null

    override fun getLayout(): Int {
        return R.layout.activity_create_record_detail
    }

    override fun initIntentData() {
        // Reads back the Serializable item stored by start(); initView relies on recordBean set
        // here.
        recordBean = intent.getSerializableExtra(KEY_CREATE_RECORD_INFO) as CreateRecordBean.Item
    }

    override fun initData() {

    }

    override fun initView() {
        if (recordBean != null) {
            // Shows the content length in characters; for example, a 120-character text reads
            // "120字".
            binding.tvCreateRecordDetailMaxNum.text = "${recordBean?.content?.length}字"
            binding.tvCreateRecordDetailType.text = recordBean?.title
            // Replaces the "T" separator with a space and swaps the literal ".000+00:00" suffix
            // for a space, giving a plain date and time.
            binding.tvCreateRecordDetailDate.text = recordBean?.createDate?.replace("T", " ")?.replace(".000+00:00", " ")
            binding.tvCreateRecordDetailContent.text = recordBean?.content
            initTitle("我的${recordBean?.title}")
        } else {
            ToastUtil.show("创作记录获取异常，请稍后重试")
            finish()
        }
    }

    override fun initListener() {
        binding.tvCreateRecordDetailCopy.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Copying is skipped when the content view is empty.
                if (binding.tvCreateRecordDetailContent.text.isNotEmpty()) {
                    //获取文字
                    val content: CharSequence = binding.tvCreateRecordDetailContent.text
                    //获取剪切板管理器
                    val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    // 设置文本到clip
                    cm.setPrimaryClip(ClipData.newPlainText("Label", content))
                    ToastUtil.show("已复制到粘贴板~")
                }
            }
        })
    }

    override fun initResume() {

    }

}
