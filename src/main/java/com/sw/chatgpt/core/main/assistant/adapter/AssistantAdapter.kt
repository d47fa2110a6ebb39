/*
 * Binds each assistant entry to a card with a rounded icon, title, subtitle and a row of tag chips
 * built from its tag string. convert fills the data-bound views and calls getHotFlowItem once per
 * non-empty tag. The load-more module lets the list page in further entries.
 */
package com.sw.chatgpt.core.main.assistant.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.basiclib.base.BaseActivity
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.assistant.bean.AssistantItem
import com.sw.chatgpt.databinding.ItemAssistantTypeBinding
import com.sw.chatgpt.util.ImageUtils

class AssistantAdapter(var mContext: BaseActivity) : BaseQuickAdapter<AssistantItem, BaseDataBindingHolder<ItemAssistantTypeBinding>>(
    R.layout.item_assistant_type, null
), LoadMoreModule {

    init {
        // Taps on the update icon go to the item-child click listener, not the row click listener.
        addChildClickViewIds(R.id.iv_assistant_update)


    }

    override fun convert(holder: BaseDataBindingHolder<ItemAssistantTypeBinding>, item: AssistantItem) {
        holder.dataBinding?.apply {
            ImageUtils.loadRound(ivAssistantIcon, item.staticImg)
            tvAssistantContent.text = item.subTitle
            tvAssistantName.text = item.title

            // Old chips are cleared first because holders are recycled; otherwise a reused card
            // would keep the previous item's tags.
            mflType.removeAllViews()
            if (!TextUtils.isEmpty(item.tag)){
                mflType.visibility = View.VISIBLE
                // Tags are stored as a comma-separated string
                val list = item.tag?.split(",")!!
                // Empty pieces are skipped, so "a,,b" yields two chips.
                list.forEach {
                    if (!TextUtils.isEmpty(it)) {
                        mflType.addView(getHotFlowItem(it))
                    }
                }
            }else{

                mflType.visibility = View.GONE
            }

        }
    }

    /**
     * The chip is inflated without a parent, and the flow layout gives it layout params when it is
     * added.
     */
    private fun getHotFlowItem(str: String): View {
        val inflate = mContext.layoutInflater.inflate(R.layout.item_tag_flow, null, false)
        inflate.findViewById<TextView>(R.id.tv_tag_text)!!.text = str
        return inflate
    }
}
