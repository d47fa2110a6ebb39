/*
 * Binds each FreeTypeBean to an item_free_type row through data binding. It shows typeName and
 * marks the selected entry with a different background.
 */
package com.sw.chatgpt.core.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.user.bean.FreeTypeBean
import com.sw.chatgpt.databinding.ItemFreeTypeBinding

class FreeTypeAdapter : BaseQuickAdapter<FreeTypeBean, BaseDataBindingHolder<ItemFreeTypeBinding>>(
    R.layout.item_free_type
), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemFreeTypeBinding>, item: FreeTypeBean) {
        holder.dataBinding?.apply {
            tvType.text = item.typeName
            // Both branches set a background because rows are recycled; without the else, a reused
            // row would keep the selected look of an earlier item.
            if (item.select){
                rlRoot.setBackgroundResource(R.drawable.shape_101b36_radius_12dp_60bbff_1dp)
            }else{
                rlRoot.setBackgroundResource(R.drawable.shape_101b36_radius_12dp)
            }
        }
    }
}
