/*
 * Binds photo-generation records into cells, with LoadMoreModule for paging and only the delete
 * icon reporting child clicks. item.status selects the cell: 0 is a failure, 1 and 2 are in
 * progress, and 3 is a success showing the generated image from imgUrl. Failure and in-progress
 * cells draw a fixed placeholder picture under a process overlay with a message. The delete icon
 * appears only on failure or success cells whose showDelete is true.
 */
package com.sw.chatgpt.core.photo_album.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.photo_album.bean.PaintPhotoRecordBean
import com.sw.chatgpt.util.ImageUtils

class PaintPhotoRecordAdapter :
    BaseQuickAdapter<PaintPhotoRecordBean.Item, BaseViewHolder>(R.layout.item_paint_photo_record),
    LoadMoreModule {

    init {
        addChildClickViewIds(
            R.id.iv_delete
        )
    }

    override fun convert(holder: BaseViewHolder, item: PaintPhotoRecordBean.Item) {

        val cvSuccess = holder.getView<CardView>(R.id.cv_success)
        val ivPhoto = holder.getView<ImageView>(R.id.iv_photo)
        val ivDelete = holder.getView<ImageView>(R.id.iv_delete)
        val clProcess = holder.getView<ConstraintLayout>(R.id.cl_process)
        val tvProcess = holder.getView<TextView>(R.id.tv_process)

        // Statuses outside 0 to 3 set nothing, so a recycled holder keeps the previous row's
        // state.
        when (item.status) {
            0 -> {
                clProcess.visibility = View.VISIBLE
                cvSuccess.visibility = View.VISIBLE
                if (item.showDelete) {
                    ivDelete.visibility = View.VISIBLE
                } else {
                    ivDelete.visibility = View.GONE
                }
                tvProcess.text = "写真生成失败"
                // Failed records have no image of their own and reuse the same placeholder as
                // in-progress ones.
                ImageUtils.loadImg(ivPhoto, R.mipmap.ic_paint_record_demo_bg)
            }

            1, 2 -> {
                clProcess.visibility = View.VISIBLE
                cvSuccess.visibility = View.VISIBLE
                // In-progress records always hide delete, whatever showDelete holds.
                ivDelete.visibility = View.GONE
                tvProcess.text = "写真生成中, 请稍后查看"
                ImageUtils.loadImg(ivPhoto, R.mipmap.ic_paint_record_demo_bg)
            }

            3 -> {
                // The overlay is hidden for success, so the text set below is not seen while this
                // cell shows status 3.
                clProcess.visibility = View.GONE
                cvSuccess.visibility = View.VISIBLE
                if (item.showDelete) {
                    ivDelete.visibility = View.VISIBLE
                } else {
                    ivDelete.visibility = View.GONE
                }
                tvProcess.text = "写真生成成功"
                // A status-3 record must carry a non-null imgUrl, because !! throws
                // NullPointerException otherwise.
                ImageUtils.loadImgPaint(ivPhoto, item.imgUrl!!)
            }
        }
    }
}
