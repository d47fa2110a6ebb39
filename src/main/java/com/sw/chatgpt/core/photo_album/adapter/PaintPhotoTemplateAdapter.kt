/*
 * Binds template items into a grid with LoadMoreModule paging. Each cell shows the item's
 * coverThumb and shows the selection frame when item.select is true. Only the zoom-out icon
 * reports child clicks to the owner.
 */
package com.sw.chatgpt.core.photo_album.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.photo_album.bean.PaintPhotoTemplateListBean
import com.sw.chatgpt.util.ImageUtils

class PaintPhotoTemplateAdapter :
    BaseQuickAdapter<PaintPhotoTemplateListBean.Item, BaseViewHolder>(R.layout.item_paint_photo_template),
    LoadMoreModule {

    init {
        addChildClickViewIds(
            R.id.iv_zoom_out
        )
    }

    override fun convert(holder: BaseViewHolder, item: PaintPhotoTemplateListBean.Item) {
        val flSelect = holder.getView<FrameLayout>(R.id.fl_select)
        val tvStatus = holder.getView<TextView>(R.id.tv_status)
        val ivContent = holder.getView<ImageView>(R.id.iv_content)

        // Both branches set the frame, so a recycled holder never carries over the previous item's
        // selection.
        if (item.select) {
            flSelect.visibility = View.VISIBLE
        } else {
            flSelect.visibility = View.GONE
        }

        ImageUtils.loadImg(ivContent, item.coverThumb)
        // The status label is hidden for every item, whatever its data.
        tvStatus.visibility = View.GONE
    }
}
