/*
 * Lists chosen templates as Any items, each expected to be a Pair of an Int and a
 * PaintPhotoTemplateListBean.Item. The overridden convert casts the item and delegates to the
 * typed overload, which binds only the cover image. The delete icon is registered for child
 * clicks.
 */
package com.sw.chatgpt.core.photo_album.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.photo_album.bean.PaintPhotoTemplateListBean
import com.sw.chatgpt.util.ImageUtils

class SelectTemplateAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_select_template),
    LoadMoreModule {

    init {
        addChildClickViewIds(
            R.id.iv_delete
        )
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        // The cast throws ClassCastException for a non-Pair item. Generic types are not checked at
        // runtime, so a Pair with the wrong second type only fails when item.second is read.
        convert(holder, item as Pair<Int, PaintPhotoTemplateListBean.Item>)
    }

    protected fun convert(holder: BaseViewHolder, item: Pair<Int, PaintPhotoTemplateListBean.Item>) {
        val ivPhoto = holder.getView<ImageView>(R.id.iv_photo)
        val tvTemplateName = holder.getView<TextView>(R.id.tv_template_name)
        val tvCostScore = holder.getView<TextView>(R.id.tv_cost_score)
        val ivDelete = holder.getView<ImageView>(R.id.iv_delete)

        // Only the cover is bound, with rounded corners of 4 passed to loadCornersImage. The Int
        // in the pair is not used here.
        ImageUtils.loadCornersImage(ivPhoto, item.second.coverThumb, 4)
    }
}
