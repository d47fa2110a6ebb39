/*
 * Binds each CreateDetailSelectItemBean to an item_create_detail_type row, putting its content
 * into tv_type and copying isSelect onto the view's selected state.
 */
package com.sw.chatgpt.core.create.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.create.bean.CreateDetailSelectItemBean

class CreateDetailTypeAdapter : BaseQuickAdapter<CreateDetailSelectItemBean, BaseViewHolder>(R.layout.item_create_detail_type), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CreateDetailSelectItemBean) {
        holder.getView<TextView>(R.id.tv_type).apply {
            text = item.content
            // Selection is read from the bean on every bind, so changing isSelect shows only after
            // the adapter rebinds that position.
            isSelected = item.isSelect
        }
    }
}
