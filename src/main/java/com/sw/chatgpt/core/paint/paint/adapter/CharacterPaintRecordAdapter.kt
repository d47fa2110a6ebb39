/*
 * Uses the same binding scheme as AllPaintRecordAdapter, but with four image views and
 * item.resolution as the size key. Statuses other than 3 show the 2:3 view with a placeholder.
 * Status 3 picks the 1:1, 3:4 or 4:3 view from the resolution string. Each branch sets all four
 * visibilities, so a recycled row does not keep an earlier item's view.
 */
package com.sw.chatgpt.core.paint.paint.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.bean.CharacterPaintBean
import com.sw.chatgpt.util.ImageUtils

class CharacterPaintRecordAdapter() : BaseQuickAdapter<CharacterPaintBean, BaseViewHolder>(R.layout.item_character_paint_record), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CharacterPaintBean) {

        val ivPaintContent11 = holder.getView<ImageView>(R.id.iv_paint_content_1_1)
        val ivPaintContent34 = holder.getView<ImageView>(R.id.iv_paint_content_3_4)
        val ivPaintContent43 = holder.getView<ImageView>(R.id.iv_paint_content_4_3)
        val ivPaintContent23 = holder.getView<ImageView>(R.id.iv_paint_content_2_3)

        val clProcess = holder.getView<ConstraintLayout>(R.id.cl_process)
        val tvProcess = holder.getView<TextView>(R.id.tv_process)

        // The progress container is hidden only for status 3.
        if (item.status == 3){
            clProcess.visibility = View.GONE
        }else{
            clProcess.visibility = View.VISIBLE
        }

        //图片未生成成功时都用2:3的图显示
        if (item.status != 3){
            ivPaintContent11.visibility = View.GONE
            ivPaintContent34.visibility = View.GONE
            ivPaintContent43.visibility = View.GONE
            ivPaintContent23.visibility = View.VISIBLE

            loadImage(item.status, tvProcess, ivPaintContent23, item.imgUrl)
        }else{
            // Only three resolution strings are handled. Any other value, including ratio strings
            // such as "1:1" that AllPaintRecordAdapter accepts, matches nothing and leaves the
            // views and image as the holder last had them.
            when (item.resolution) {
                "768:768" -> {
                    // "768:768" maps to the 1:1 view, "768:1024" to the 3:4 view and "1024:768" to
                    // the 4:3 view, since 768:1024 reduces to 3:4.
                    ivPaintContent11.visibility = View.VISIBLE
                    ivPaintContent34.visibility = View.GONE
                    ivPaintContent43.visibility = View.GONE
                    ivPaintContent23.visibility = View.GONE

                    loadImage(item.status, tvProcess, ivPaintContent11, item.imgUrl)
                }
                "768:1024" -> {
                    ivPaintContent11.visibility = View.GONE
                    ivPaintContent34.visibility = View.VISIBLE
                    ivPaintContent43.visibility = View.GONE
                    ivPaintContent23.visibility = View.GONE

                    loadImage(item.status, tvProcess, ivPaintContent34, item.imgUrl)
                }
                "1024:768" -> {
                    ivPaintContent11.visibility = View.GONE
                    ivPaintContent34.visibility = View.GONE
                    ivPaintContent43.visibility = View.VISIBLE
                    ivPaintContent23.visibility = View.GONE

                    loadImage(item.status, tvProcess, ivPaintContent43, item.imgUrl)
                }
            }
        }
    }

    /**
     * Follows the same status rules as AllPaintRecordAdapter.loadImage. 0 gives the failure text
     * and 1 or 2 the in-progress text, both over the placeholder. 3 gives the success text and
     * loads url. Any other value changes nothing.
     */
    private fun loadImage(status:Int,tvProcess: TextView,ivView: ImageView,url:String) {
        when(status){
            0->{//生成失败
                tvProcess.text = "图片生成失败"
                ImageUtils.loadImg(ivView,R.mipmap.ic_paint_record_demo_bg)
            }
            1->{//生成中
                tvProcess.text = "图片生成中, 请稍后查看"
                ImageUtils.loadImg(ivView,R.mipmap.ic_paint_record_demo_bg)
            }
            2->{//生成中
                tvProcess.text = "图片生成中, 请稍后查看"
                ImageUtils.loadImg(ivView,R.mipmap.ic_paint_record_demo_bg)
            }
            3->{//生成成功
                tvProcess.text = "图片生成成功"
                ImageUtils.loadImgPaint(ivView,url)
            }
        }
    }
}
