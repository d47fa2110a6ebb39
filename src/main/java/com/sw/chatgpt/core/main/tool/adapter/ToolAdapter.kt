/*
 * Binds ToolItem entries to item_tool_type rows through data binding, with load-more support. Each
 * row shows name and subName, and taps on the update icon go to the adapter's child click
 * listener.
 */
package com.sw.chatgpt.core.main.tool.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.basiclib.base.BaseActivity
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.tool.bean.ToolItem
import com.sw.chatgpt.databinding.ItemToolTypeBinding

class ToolAdapter(var mContext: BaseActivity, var canUpdate: Boolean) :
    BaseQuickAdapter<ToolItem, BaseDataBindingHolder<ItemToolTypeBinding>>(R.layout.item_tool_type),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemToolTypeBinding>, item: ToolItem) {
        val binding = holder.dataBinding
        // When the holder has no binding, the row is left as it was.
        if (binding != null) {
            binding.tvAssistantContent.text = item.subName
            binding.tvAssistantName.text = item.name
            // Clears the label container so a recycled row does not keep views added for an
            // earlier item.
            binding.flAssistantLabel.removeAllViews()
        }

    }

    init {
        addChildClickViewIds(R.id.iv_assistant_update)
    }

}
