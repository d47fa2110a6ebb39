/*
 * Lists the default questions of one chat row as plain text lines, one per item.
 */
package com.sw.chatgpt.core.main.assistant.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.assistant.bean.DefaultQuestionBean

class AssistantDefaultQuestionAdapter :
    BaseQuickAdapter<DefaultQuestionBean.Item, BaseViewHolder>(
        R.layout.item_assistant_default_question,
        null
    ) {

    override fun convert(helper: BaseViewHolder, item: DefaultQuestionBean.Item) {
        helper.getView<TextView>(R.id.tv_content).text = item.question
    }

    /**
     * Returning the position gives every row its own view type, so holders are only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
