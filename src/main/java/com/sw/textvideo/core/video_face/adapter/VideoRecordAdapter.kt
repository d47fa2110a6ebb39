/*
 * Binds each video record item to its list row, switching between a progress panel and a cover
 * card based on the item's status. Status 0 shows the failure panel, 3 shows the cover with a play
 * icon, and 1 or 2 show the in-progress panel. Any other status leaves the recycled row's views as
 * they were last bound. Taps on the delete icon go to the adapter's child-click listener.
 */
package com.sw.textvideo.core.video_face.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.video_face.bean.VideoRecordBean.Item
import com.sw.textvideo.util.ImageUtils

class VideoRecordAdapter() : BaseQuickAdapter<Item, BaseViewHolder>(R.layout.item_video_record),
    LoadMoreModule {

    init {
        // Registers the delete icon so its taps reach the child-click listener instead of the row
        // click. Its visibility is then set per status in convert.
        addChildClickViewIds(R.id.iv_delete)
    }

    override fun convert(holder: BaseViewHolder, item: Item) {
        val cvPaintContent: CardView = holder.getView(R.id.cv_paint_content)
        val ivPaintContent: ImageView = holder.getView(R.id.iv_paint_content)
        val ivPlay: ImageView = holder.getView(R.id.iv_play)
        val clProcess: ConstraintLayout = holder.getView(R.id.cl_process)
        val ivProcess: ImageView = holder.getView(R.id.iv_process)
        val ivPaintContentProcess: ImageView = holder.getView(R.id.iv_paint_content_process)
        val tvProcess: TextView = holder.getView(R.id.tv_process)
        val ivDelete: ImageView = holder.getView(R.id.iv_delete)

        when (item.status) {
            0 -> {
                clProcess.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the cover card taking up its layout space while
                // the progress panel is shown.
                cvPaintContent.visibility = View.INVISIBLE
                // 是否显示删除
                if (item.isShowDelete) {
                    ivDelete.visibility = View.VISIBLE
                } else {
                    ivDelete.visibility = View.GONE
                }
                tvProcess.text = "视频生成失败"
                // A failed record has no cover, so the panel shows the bundled placeholder image.
                ImageUtils.loadImg(ivPaintContentProcess, R.mipmap.ic_paint_record_demo_bg)
            }
            3 -> {
                clProcess.visibility = View.GONE
                cvPaintContent.visibility = View.VISIBLE
                // 是否显示删除
                if (item.isShowDelete) {
                    ivDelete.visibility = View.VISIBLE
                } else {
                    ivDelete.visibility = View.GONE
                }
                ivPlay.visibility = View.VISIBLE
                tvProcess.text = "视频生成成功"
                // TextUtils.isEmpty is true for both null and "", so either falls back to the
                // placeholder. Otherwise the cover URL is loaded with the loadImgPaint variant.
                if (TextUtils.isEmpty(item.coverUrl)) {
                    ImageUtils.loadImg(ivPaintContent, R.mipmap.ic_paint_record_demo_bg)
                } else {
                    ImageUtils.loadImgPaint(ivPaintContent, item.coverUrl)
                }
            }
            1, 2 -> {
                clProcess.visibility = View.VISIBLE
                cvPaintContent.visibility = View.INVISIBLE
                // Delete is hidden while generation is pending, whatever isShowDelete says.
                ivDelete.visibility = View.GONE
                tvProcess.text = "视频生成中, 请稍后查看"
                ImageUtils.loadImg(ivPaintContentProcess, R.mipmap.ic_paint_record_demo_bg)
            }
        }

    }

}
