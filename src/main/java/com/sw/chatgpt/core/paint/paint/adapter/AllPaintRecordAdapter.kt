/*
 * Binds one paint record per row by choosing which one of nine image views in the item layout is
 * shown, then passing that view to loadImage. convert first shows or hides the progress container
 * based on item.status. For any status other than 3 it forces the 2:3 view; for status 3 it maps
 * item.size to a single view. loadImage then sets the progress text and loads either a placeholder
 * drawable or item.img, depending on status. Rows are recycled, so every branch writes the
 * visibility of all nine views, and no view shown for an earlier item stays visible.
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
import com.sw.chatgpt.core.paint.draw.bean.AllPaintBean
import com.sw.chatgpt.util.ImageUtils

class AllPaintRecordAdapter() : BaseQuickAdapter<AllPaintBean.Item, BaseViewHolder>(R.layout.item_all_paint_record), LoadMoreModule {

    /**
     * Every view is looked up from the holder on each call, and nothing is stored on the adapter,
     * so the result depends only on item.status, item.size and item.img.
     */
    override fun convert(holder: BaseViewHolder, item: AllPaintBean.Item) {

        // All nine candidate image views come from the same row layout. When a branch matches,
        // exactly one of them is left VISIBLE.
        val ivPaintContent11 = holder.getView<ImageView>(R.id.iv_paint_content_1_1)
        val ivPaintContent34 = holder.getView<ImageView>(R.id.iv_paint_content_3_4)
        val ivPaintContent43 = holder.getView<ImageView>(R.id.iv_paint_content_4_3)
        val ivPaintContent12 = holder.getView<ImageView>(R.id.iv_paint_content_1_2)
        val ivPaintContent916 = holder.getView<ImageView>(R.id.iv_paint_content_9_16)
        val ivPaintContent169 = holder.getView<ImageView>(R.id.iv_paint_content_16_9)
        val ivPaintContent17921024 = holder.getView<ImageView>(R.id.iv_paint_content_1792_1024)
        val ivPaintContent10241792 = holder.getView<ImageView>(R.id.iv_paint_content_1024_1792)
        val ivPaintContent23 = holder.getView<ImageView>(R.id.iv_paint_content_2_3)

        // clProcess is hidden only when status is 3, so a failed, pending or any other status
        // value keeps it visible.
        val clProcess = holder.getView<ConstraintLayout>(R.id.cl_process)
        val tvProcess = holder.getView<TextView>(R.id.tv_process)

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
            ivPaintContent12.visibility = View.GONE
            ivPaintContent916.visibility = View.GONE
            ivPaintContent169.visibility = View.GONE
            ivPaintContent17921024.visibility = View.GONE
            ivPaintContent10241792.visibility = View.GONE
            // The 2:3 view is made visible only here; none of the status-3 branches below selects
            // it.
            ivPaintContent23.visibility = View.VISIBLE

            loadImage(item.status, tvProcess, ivPaintContent23, item.img)

        }else{
            // item.size is compared as an exact string. A value not listed here matches no branch,
            // so neither visibility nor the image is touched, and the row keeps whatever the
            // recycled holder last showed.
            when (item.size) {
                "1:1", "1" -> {
                    // Both "1:1" and "1" select the iv_paint_content_1_1 view.
                    ivPaintContent11.visibility = View.VISIBLE
                    ivPaintContent34.visibility = View.GONE
                    ivPaintContent43.visibility = View.GONE
                    ivPaintContent12.visibility = View.GONE
                    ivPaintContent916.visibility = View.GONE
                    ivPaintContent169.visibility = View.GONE
                    ivPaintContent17921024.visibility = View.GONE
                    ivPaintContent10241792.visibility = View.GONE
                    ivPaintContent23.visibility = View.GONE

                    loadImage(item.status, tvProcess, ivPaintContent11, item.img)
                }
                "3:4" -> {
                    ivPaintContent11.visibility = View.GONE
                    ivPaintContent34.visibility = View.VISIBLE
                    ivPaintContent43.visibility = View.GONE
                    ivPaintContent12.visibility = View.GONE
                    ivPaintContent916.visibility = View.GONE
                    ivPaintContent169.visibility = View.GONE
                    ivPaintContent17921024.visibility = View.GONE
                    ivPaintContent10241792.visibility = View.GONE
                    ivPaintContent23.visibility = View.GONE

                    loadImage(item.status, tvProcess, ivPaintContent34, item.img)
                }
                "4:3" -> {
                    ivPaintContent11.visibility = View.GONE
                    ivPaintContent34.visibility = View.GONE
                    ivPaintContent43.visibility = View.VISIBLE
                    ivPaintContent12.visibility = View.GONE
                    ivPaintContent916.visibility = View.GONE
                    ivPaintContent169.visibility = View.GONE
                    ivPaintContent17921024.visibility = View.GONE
                    ivPaintContent10241792.visibility = View.GONE
                    ivPaintContent23.visibility = View.GONE

                    loadImage(item.status, tvProcess, ivPaintContent43, item.img)
                }
                "1:2" -> {
                    ivPaintContent11.visibility = View.GONE
                    ivPaintContent34.visibility = View.GONE
                    ivPaintContent43.visibility = View.GONE
                    ivPaintContent12.visibility = View.VISIBLE
                    ivPaintContent916.visibility = View.GONE
                    ivPaintContent169.visibility = View.GONE
                    ivPaintContent17921024.visibility = View.GONE
                    ivPaintContent10241792.visibility = View.GONE
                    ivPaintContent23.visibility = View.GONE

                    loadImage(item.status, tvProcess, ivPaintContent12, item.img)
                }
                "9:16" -> {
                    ivPaintContent11.visibility = View.GONE
                    ivPaintContent34.visibility = View.GONE
                    ivPaintContent43.visibility = View.GONE
                    ivPaintContent12.visibility = View.GONE
                    ivPaintContent916.visibility = View.VISIBLE
                    ivPaintContent169.visibility = View.GONE
                    ivPaintContent17921024.visibility = View.GONE
                    ivPaintContent10241792.visibility = View.GONE
                    ivPaintContent23.visibility = View.GONE

                    loadImage(item.status, tvProcess, ivPaintContent916, item.img)
                }
                "16:9" -> {
                    ivPaintContent11.visibility = View.GONE
                    ivPaintContent34.visibility = View.GONE
                    ivPaintContent43.visibility = View.GONE
                    ivPaintContent12.visibility = View.GONE
                    ivPaintContent916.visibility = View.GONE
                    ivPaintContent169.visibility = View.VISIBLE
                    ivPaintContent17921024.visibility = View.GONE
                    ivPaintContent10241792.visibility = View.GONE
                    ivPaintContent23.visibility = View.GONE

                    loadImage(item.status, tvProcess, ivPaintContent169, item.img)
                }
                "2" -> {
                    ivPaintContent11.visibility = View.GONE
                    ivPaintContent34.visibility = View.GONE
                    ivPaintContent43.visibility = View.GONE
                    ivPaintContent12.visibility = View.GONE
                    ivPaintContent916.visibility = View.GONE
                    ivPaintContent169.visibility = View.GONE
                    // Size "2" selects the view with id iv_paint_content_1792_1024.
                    ivPaintContent17921024.visibility = View.VISIBLE
                    ivPaintContent10241792.visibility = View.GONE
                    ivPaintContent23.visibility = View.GONE

                    loadImage(item.status, tvProcess, ivPaintContent17921024, item.img)
                }
                "3" -> {
                    ivPaintContent11.visibility = View.GONE
                    ivPaintContent34.visibility = View.GONE
                    ivPaintContent43.visibility = View.GONE
                    ivPaintContent12.visibility = View.GONE
                    ivPaintContent916.visibility = View.GONE
                    ivPaintContent169.visibility = View.GONE
                    ivPaintContent17921024.visibility = View.GONE
                    // Size "3" selects the view with id iv_paint_content_1024_1792.
                    ivPaintContent10241792.visibility = View.VISIBLE
                    ivPaintContent23.visibility = View.GONE

                    loadImage(item.status, tvProcess, ivPaintContent10241792, item.img)
                }
                "768:768" -> {
                    // The pixel-style sizes reuse the ratio views they reduce to. "768:768" goes
                    // to the 1:1 view, "768:1024" (which is 3:4) to the 3:4 view, and "1024:768"
                    // to the 4:3 view.
                    ivPaintContent11.visibility = View.VISIBLE
                    ivPaintContent34.visibility = View.GONE
                    ivPaintContent43.visibility = View.GONE
                    ivPaintContent12.visibility = View.GONE
                    ivPaintContent916.visibility = View.GONE
                    ivPaintContent169.visibility = View.GONE
                    ivPaintContent17921024.visibility = View.GONE
                    ivPaintContent10241792.visibility = View.GONE
                    ivPaintContent23.visibility = View.GONE

                    loadImage(item.status, tvProcess, ivPaintContent11, item.img)
                }
                "768:1024" -> {
                    ivPaintContent11.visibility = View.GONE
                    ivPaintContent34.visibility = View.VISIBLE
                    ivPaintContent43.visibility = View.GONE
                    ivPaintContent12.visibility = View.GONE
                    ivPaintContent916.visibility = View.GONE
                    ivPaintContent169.visibility = View.GONE
                    ivPaintContent17921024.visibility = View.GONE
                    ivPaintContent10241792.visibility = View.GONE
                    ivPaintContent23.visibility = View.GONE

                    loadImage(item.status, tvProcess, ivPaintContent34, item.img)
                }
                "1024:768" -> {
                    ivPaintContent11.visibility = View.GONE
                    ivPaintContent34.visibility = View.GONE
                    ivPaintContent43.visibility = View.VISIBLE
                    ivPaintContent12.visibility = View.GONE
                    ivPaintContent916.visibility = View.GONE
                    ivPaintContent169.visibility = View.GONE
                    ivPaintContent17921024.visibility = View.GONE
                    ivPaintContent10241792.visibility = View.GONE
                    ivPaintContent23.visibility = View.GONE

                    loadImage(item.status, tvProcess, ivPaintContent43, item.img)
                }
            }
        }
    }

    /**
     * Sets the tvProcess text and the image of the one chosen view. url is read only for status 3.
     * A status outside 0 to 3 matches no branch, so the text and image stay as they were.
     */
    private fun loadImage(status:Int,tvProcess: TextView,ivView:ImageView,url:String) {
        when(status){
            // Status 0 shows the failure message ("image generation failed") over the placeholder
            // drawable.
            0->{//生成失败
                tvProcess.text = "图片生成失败"
                ImageUtils.loadImg(ivView,R.mipmap.ic_paint_record_demo_bg)
            }
            // Statuses 1 and 2 behave identically: both show the in-progress message asking the
            // user to check later, over the same placeholder.
            1->{//生成中
                tvProcess.text = "图片生成中, 请稍后查看"
                ImageUtils.loadImg(ivView,R.mipmap.ic_paint_record_demo_bg)
            }
            2->{//生成中
                tvProcess.text = "图片生成中, 请稍后查看"
                ImageUtils.loadImg(ivView,R.mipmap.ic_paint_record_demo_bg)
            }
            // This is the only branch that loads the remote url, and it uses loadImgPaint instead
            // of loadImg. convert has already set clProcess to GONE for this status.
            3->{//生成成功
                tvProcess.text = "图片生成成功"
                ImageUtils.loadImgPaint(ivView,url)
            }
        }
    }
}
