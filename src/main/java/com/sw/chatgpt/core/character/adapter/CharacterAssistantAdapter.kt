/*
 * Binds each AssistantItem into a data-bound row showing its icon, title, subtitle, an
 * always-visible update icon and a row of tag chips built from the item's comma-separated tag
 * string. The update icon is registered as a child-click view, so taps on it reach the host's
 * item-child click listener rather than the row click. LoadMoreModule lets the host page more
 * items into the list.
 */
package com.sw.chatgpt.core.character.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.basiclib.base.BaseActivity
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.assistant.bean.AssistantItem
import com.sw.chatgpt.databinding.ItemCharacterAssistantTypeBinding
import com.sw.chatgpt.util.ImageUtils

class CharacterAssistantAdapter(var mContext: BaseActivity) : BaseQuickAdapter<AssistantItem,
        BaseDataBindingHolder<ItemCharacterAssistantTypeBinding>>(R.layout.item_character_assistant_type),
    LoadMoreModule {

    init {
        // Registered once per adapter so every bound row routes taps on iv_assistant_update to the
        // child-click listener.
        addChildClickViewIds(R.id.iv_assistant_update)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemCharacterAssistantTypeBinding>,
        item: AssistantItem
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.ivAssistantUpdate.visibility = View.VISIBLE
            ImageUtils.loadImg(binding.ivAssistantIcon, item.hImg)
            binding.tvAssistantContent.text = item.subTitle
            binding.tvAssistantName.text = item.title
            // Rows are recycled, so chips from the previously bound item are cleared first;
            // without this, chips would pile up across bindings.
            binding.flAssistantLabel.removeAllViews()
            val tag = item.tag
            // TextUtils.isEmpty is true for null as well as "", so the `tag!!` below is reached
            // only with a non-empty string.
            if (!TextUtils.isEmpty(tag)) {
                binding.flAssistantLabel.visibility = View.VISIBLE
                // Empty pieces are skipped, so "a,,b" splits into ["a", "", "b"] and yields two
                // chips.
                for (s in tag!!.split(",")) {
                    if (!TextUtils.isEmpty(s)) {
                        binding.flAssistantLabel.addView(getHotFlowItem(s))
                    }
                }
            } else {
                binding.flAssistantLabel.visibility = View.GONE
            }
        }
    }

    private fun getHotFlowItem(str: String): View {
        // Inflated with no parent, so the root's layout params from item_tag_flow are dropped and
        // the flow layout applies its own when the chip is added.
        val inflate = mContext.layoutInflater.inflate(R.layout.item_tag_flow, null, false)
        inflate.findViewById<TextView>(R.id.tv_tag_text)!!.text = str
        return inflate
    }
}
