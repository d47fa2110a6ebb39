/*
 * Binds PaintPhotoJobBean.Item rows into cells, with LoadMoreModule for paging. A status-0 item
 * shows its photo card, and a status-1 item shows an "add" cell instead. The add cell, the photo
 * card and the selection frame are registered as child-click views, so the owner gets their taps
 * through BaseQuickAdapter. The adapter only reads item.select and never changes it.
 */
package com.sw.chatgpt.core.photo_album.adapter

import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.photo_album.bean.PaintPhotoJobBean
import com.sw.chatgpt.util.ImageUtils

class MyPhotoModelAdapter :
    BaseQuickAdapter<PaintPhotoJobBean.Item, BaseViewHolder>(R.layout.item_my_photo_model),
    LoadMoreModule {

    init {
        // Registering these ids lets BaseQuickAdapter route taps on them to its child-click
        // listener instead of the row click.
        addChildClickViewIds(
            R.id.cl_click_add,
            R.id.cv_success,
            R.id.fl_select
        )
    }

    override fun convert(holder: BaseViewHolder, item: PaintPhotoJobBean.Item) {

        val cvSuccess = holder.getView<CardView>(R.id.cv_success)
        val ivPhoto = holder.getView<ImageView>(R.id.iv_photo)
        val flSelect = holder.getView<FrameLayout>(R.id.fl_select)
        val clClickAdd = holder.getView<ConstraintLayout>(R.id.cl_click_add)

        // A status other than 0 or 1 sets no visibility at all, so a recycled holder keeps
        // whatever the previous row showed.
        when (item.status) {
            0 -> {
                cvSuccess.visibility = View.VISIBLE
                ImageUtils.loadImg(ivPhoto, item.personAigcPicUrl)
                clClickAdd.visibility = View.GONE
                // The selection frame can only be visible on a status-0 cell, because status 1
                // always hides it.
                if (item.select) {
                    flSelect.visibility = View.VISIBLE
                } else {
                    flSelect.visibility = View.GONE
                }
            }

            1 -> {
                // Status 1 does not reload ivPhoto. The image is hidden by cvSuccess being GONE,
                // not cleared.
                cvSuccess.visibility = View.GONE
                clClickAdd.visibility = View.VISIBLE
                flSelect.visibility = View.GONE
            }
        }
    }
}
