package com.sw.textvideo.core.text_video.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.text_video.bean.QueryVideoBean
import com.sw.chatgpt.util.ImageUtils

/**
 * Delete and download clicks arrive as child clicks; status picks the cover image and the progress
 * label.
 */
class TextVideoRecordAdapter : BaseQuickAdapter<QueryVideoBean.Data, BaseViewHolder>(R.layout.item_text_video_record), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.tv_record_delete, R.id.tv_record_download)
    }

    override fun convert(holder: BaseViewHolder, item: QueryVideoBean.Data) {
        val ivRecord = holder.getView<ImageView>(R.id.iv_record)
        val tvMakeOver = holder.getView<TextView>(R.id.tv_make_over)
        val tvRecordContent = holder.getView<TextView>(R.id.tv_record_content)
        val tvRecordDelete = holder.getView<TextView>(R.id.tv_record_delete)
        val tvRecordDownload = holder.getView<TextView>(R.id.tv_record_download)

        tvRecordContent.text = item.content

        //0 失败   1.制作绘图中   2.视频绘制中    3.生成视频中    4.制作成功
        when(item.status){
            // Until the status is 4, an empty URL is passed so the row shows no cover, which also
            // clears any image left from a recycled row.
            0 ->{
                ImageUtils.loadCornersImageVideo(ivRecord, "", 4)
                tvMakeOver.text = "制作失败"
            }
            1 ->{
                ImageUtils.loadCornersImageVideo(ivRecord, "", 4)
                tvMakeOver.text = "制作绘图中"
            }
            2 ->{
                ImageUtils.loadCornersImageVideo(ivRecord, "", 4)
                tvMakeOver.text = "视频绘制中"
            }
            3 ->{
                ImageUtils.loadCornersImageVideo(ivRecord, "", 4)
                tvMakeOver.text = "生成视频中"
            }
            // Only a finished record has a usable imgUrl for its cover.
            4 ->{
                ImageUtils.loadCornersImageVideo(ivRecord, item.imgUrl, 4)
                tvMakeOver.text = "制作成功"
            }
        }
    }
}
