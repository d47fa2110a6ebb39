package com.sw.textvideo.core.text_video.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sw.textvideo.R
import com.sw.textvideo.core.text_video.bean.QueryVideoBean
import com.sw.chatgpt.util.ImageUtils

/**
 * Each card shows one of three panels (error, loading, success) depending on the record status.
 */
class MyVideoRecordAdapter :
    BaseQuickAdapter<QueryVideoBean.Data, BaseViewHolder>(R.layout.item_my_video_record), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.iv_more)
    }

    override fun convert(holder: BaseViewHolder, item: QueryVideoBean.Data) {

        val linBot = holder.getView<LinearLayout>(R.id.lin_bot)
        val conVideoSuccess = holder.getView<RelativeLayout>(R.id.con_video_success)
        val conVideoError = holder.getView<ConstraintLayout>(R.id.con_video_error)
        val conVideoLoading = holder.getView<ConstraintLayout>(R.id.con_video_loading)
        val ivPhoto = holder.getView<ImageView>(R.id.iv_photo)
        val svagRecord = holder.getView<SVGAImageView>(R.id.svag_record)

        val tvAi = holder.getView<TextView>(R.id.tv_ai)

        //0 失败   1.2.3.视频制作中       4.制作成功

        when(item.status){
            0 ->{
                conVideoError.visibility = View.VISIBLE
                conVideoSuccess.visibility = View.GONE
                conVideoLoading.visibility = View.GONE
            }
            1,2,3 ->{
                conVideoSuccess.visibility = View.GONE
                conVideoError.visibility = View.GONE
                conVideoLoading.visibility = View.VISIBLE

                svagRecord.visibility = View.VISIBLE
                // A new parser decodes the asset on every bind of a row that is still in progress.
                val parser = SVGAParser(svagRecord.context)
                parser.decodeFromAssets("loadingvideo.svga",
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            svagRecord.setVideoItem(videoItem)
                            // loops = -1 repeats the animation without end; stepToFrame(0, true)
                            // starts it from the first frame.
                            svagRecord.loops = -1
                            svagRecord.stepToFrame(0, true)
                        }

                        override fun onError() {}
                    })
            }
            4 ->{
                // The cover is loaded only once the video is done, with a corner radius of 4.
                ImageUtils.loadCornersImageVideo(
                    ivPhoto,
                    item.imgUrl,
                    4
                )
                conVideoSuccess.visibility = View.VISIBLE
                conVideoError.visibility = View.GONE
                conVideoLoading.visibility = View.GONE
            }
        }
    }
}
