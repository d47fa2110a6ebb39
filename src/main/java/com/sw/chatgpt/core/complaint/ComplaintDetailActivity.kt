/*
 * Shows one complaint record read-only: the contact, the description and the attached image,
 * hiding the sections that have no value. The record arrives as a Serializable extra under a
 * private key. initIntentData casts it back and initView reads it, so the record must be loaded
 * before initView for its fields to appear. The back button is the only control.
 */
package com.sw.chatgpt.core.complaint

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.complaint.bean.ComplaintRecordBean
import com.sw.chatgpt.databinding.ActivityComplaintDetailBinding
import com.sw.chatgpt.util.ImageUtils

class ComplaintDetailActivity : BaseMvvmActivity<ActivityComplaintDetailBinding, ComplaintViewModel>() {
    /**
     * Null until initIntentData sets it, which is why every read uses safe calls.
     */
    private var item: ComplaintRecordBean.Item ?= null

    override fun getLayout(): Int {
        return R.layout.activity_complaint_detail
    }

    override fun initView() {
        binding.toolbar.toolbarTitle.text = "投诉详情"

        binding.tvContact.text = item?.contact
        binding.tvDesc.text = item?.content
        // Loads even when imgUrl is null or empty, because the image views are hidden below in
        // that case.
        ImageUtils.loadImg(binding.ivImg, item?.imgUrl)

        // The contact title, tip and value are hidden or shown together. TextUtils.isEmpty treats
        // both null and an empty string as missing.
        if (TextUtils.isEmpty(item?.contact)){
            binding.tvContactTitle.visibility = View.GONE
            binding.tvContactTip.visibility = View.GONE
            binding.tvContact.visibility = View.GONE
        }else{
            binding.tvContactTitle.visibility = View.VISIBLE
            binding.tvContactTip.visibility = View.VISIBLE
            binding.tvContact.visibility = View.VISIBLE
        }

        // No else branch is needed here, because the image views keep their layout default unless
        // this hides them.
        if (TextUtils.isEmpty(item?.imgUrl)){
            binding.ivImg.visibility = View.GONE
            binding.tvImgTitle.visibility = View.GONE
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

    }

    override fun initResponseListener() {
        super.initResponseListener()
    }

    override fun initIntentData() {
        // The non-null cast throws if the extra is missing, so this screen must be opened through
        // start.
        item = intent.getSerializableExtra(KEY_COMPLAINT_ITEM_BEAN) as ComplaintRecordBean.Item
    }

    override fun initResume() {
    }


    companion object {
        private const val KEY_COMPLAINT_ITEM_BEAN = "key_complaint_item_bean"

        @JvmStatic
        fun start(context: Context, item: ComplaintRecordBean.Item) {
            val intent =
                Intent(context, ComplaintDetailActivity::class.java)
            intent.putExtra(KEY_COMPLAINT_ITEM_BEAN, item);
            context.startActivity(intent)
        }
    }
}
