/*
 * Binds video generation records to list rows, switching each row between a progress panel and a
 * finished cover according to the record's status. convert() fetches every view from the holder
 * first, then one status branch sets which panel is visible, the status text and the image to
 * load. The delete icon follows item.showDelete, except while a video is generating.
 * LoadMoreModule lets the list page in further records.
 */
package com.sw.chatgpt.core.video.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.video.bean.VideoRecordBean
import com.sw.chatgpt.util.ImageUtils

class VideoRecordAdapter :
    BaseQuickAdapter<VideoRecordBean.Item, BaseViewHolder>(R.layout.item_video_record),
    LoadMoreModule {
    init {
        // Registers the delete icon so taps on it reach the adapter's child-click listener instead
        // of counting as a row click.
        addChildClickViewIds(R.id.iv_delete)
    }

    override fun convert(holder: BaseViewHolder, item: VideoRecordBean.Item) {
        val cvContent = holder.getView<CardView>(R.id.cv_paint_content)
        val ivContent = holder.getView<ImageView>(R.id.iv_paint_content)
        val ivPlay = holder.getView<ImageView>(R.id.iv_play)
        val clProcess = holder.getView<ConstraintLayout>(R.id.cl_process)
        val ivProcess = holder.getView<ImageView>(R.id.iv_process)
        val ivContentBglProcess = holder.getView<ImageView>(R.id.iv_paint_content_process)
        val tvProcess = holder.getView<TextView>(R.id.tv_process)
        val ivDelete = holder.getView<ImageView>(R.id.iv_delete)
        // Status picks the row look: 0 failed, 1 or 2 still generating, 3 done; any other value
        // matches no branch and leaves the recycled views as they were.
        when (item.status) {
            0 -> {
                clProcess.visibility = View.VISIBLE
                cvContent.visibility = View.INVISIBLE
                if (item.showDelete) {
                    ivDelete.visibility = View.VISIBLE
                } else {
                    ivDelete.visibility = View.GONE
                }
                tvProcess.setText("视频生成失败")
                ImageUtils.loadImg(ivContentBglProcess, R.mipmap.ic_paint_record_demo_bg)
            }

            // While generating, the delete icon is hidden whatever showDelete says, so no delete
            // tap is offered for an unfinished record.
            1, 2 -> {
                clProcess.visibility = View.VISIBLE
                cvContent.visibility = View.INVISIBLE
                ivDelete.visibility = View.GONE
                tvProcess.setText("视频生成中, 请稍后查看")
                ImageUtils.loadImg(ivContentBglProcess, R.mipmap.ic_paint_record_demo_bg)
            }

            // Only the finished state hides the progress panel and reveals the cover card with its
            // play icon.
            3 -> {
                clProcess.visibility = View.GONE
                cvContent.visibility = View.VISIBLE
                if (item.showDelete) {
                    ivDelete.visibility = View.VISIBLE
                } else {
                    ivDelete.visibility = View.GONE
                }
                ivPlay.visibility = View.VISIBLE
                tvProcess.setText("视频生成成功")
                // A record whose cover URL is null or empty falls back to the same bundled
                // placeholder the other states use.
                if (TextUtils.isEmpty(item.coverUrl)) {
                    ImageUtils.loadImg(ivContent, R.mipmap.ic_paint_record_demo_bg)
                } else {
                    ImageUtils.loadImgPaint(ivContent, item.coverUrl)
                }
            }
        }
    }

}
