/*
 * Binds AssistantItem search results into a quick adapter that supports load-more paging. Each row
 * shows a rounded icon, a title, a subtitle and one inflated chip for each comma-separated tag.
 * Taps on each row's update button reach the host through the adapter's child-click listener,
 * which is enabled in init.
 */
package com.sw.chatgpt.core.search.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.basiclib.base.BaseActivity
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.assistant.bean.AssistantItem
import com.sw.chatgpt.databinding.ItemAssistantTypeBinding
import com.sw.chatgpt.util.ImageUtils

class SearchAssistantAdapter(var mContext: BaseActivity) :
    BaseQuickAdapter<AssistantItem, BaseDataBindingHolder<ItemAssistantTypeBinding>>(R.layout.item_assistant_type),
    LoadMoreModule {
    init {
        // Registering this id is what lets a host's child-click listener receive taps on the
        // update button in every row.
        addChildClickViewIds(R.id.iv_assistant_update)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemAssistantTypeBinding>,
        item: AssistantItem,
    ) {
        val binding = holder.dataBinding
        binding?.let {
            val ivAssistantIcon = binding.ivAssistantIcon
            ImageUtils.loadRound(ivAssistantIcon,item.staticImg)
            binding.tvAssistantContent.text = item.subTitle
            binding.tvAssistantName.text = item.title
            // Rows are recycled, so chips left over from the previously bound item are cleared
            // before new ones are added.
            binding.mflType.removeAllViews()
            if (!TextUtils.isEmpty(item.tag)) {
                binding.mflType.visibility = View.VISIBLE
                // Empty pieces are skipped below: tag "a,,b" splits into "a", "" and "b", which
                // gives two chips.
                val split = item.tag?.split(",")
                split?.forEach {
                    if (!TextUtils.isEmpty(it)) {
                        binding.mflType.addView(getHotFlowItem(it))
                    }
                }
            } else {
                binding.mflType.visibility = View.GONE
            }
        }
    }
    private fun getHotFlowItem(tag: String): View {
        // Each chip is a fresh view from item_tag_flow, made with mContext's inflater and with its
        // text set to the tag.
        val view = mContext.getLayoutInflater().inflate(R.layout.item_tag_flow, null, false)
        val tvTagText = view.findViewById<TextView>(R.id.tv_tag_text)!!
        tvTagText.text = tag
        return view
    }
}
