/*
 * Binds the cells of a photo upload grid, with LoadMoreModule paging. item.status picks one of
 * five cells: -1 is the add cell with a count, 0 is a blank slot, and 1 is uploading, showing the
 * local uri under a looping scan animation. Status 2 is success, showing the remote url with a
 * delete icon, and 3 is failure. Every branch sets the visibility of all five containers, so a
 * recycled holder never shows parts of its previous state. Taps on the add cell, the delete icon
 * and the blank slot are reported as child clicks.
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
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sw.chatgpt.R
import com.sw.chatgpt.core.photo_album.bean.UploadPhotoItemBean
import com.sw.chatgpt.util.ImageUtils

class UploadPhotoAdapter :
    BaseQuickAdapter<UploadPhotoItemBean, BaseViewHolder>(R.layout.item_upload_photo),
    LoadMoreModule {

    init {
        addChildClickViewIds(
            R.id.cl_click_upload,
            R.id.iv_delete,
            R.id.cl_upload_blank
        )
    }

    override fun convert(holder: BaseViewHolder, item: UploadPhotoItemBean) {
        val cvUploadSuccess = holder.getView<CardView>(R.id.cv_upload_success)
        val ivPhoto = holder.getView<ImageView>(R.id.iv_photo)
        val ivDelete = holder.getView<ImageView>(R.id.iv_delete)
        val svgaUploadPhotoScan = holder.getView<SVGAImageView>(R.id.svga_upload_photo_scan)
        val clUploadError = holder.getView<ConstraintLayout>(R.id.cl_upload_error)
        val clClickUpload = holder.getView<ConstraintLayout>(R.id.cl_click_upload)
        val tvClickUploadNum = holder.getView<TextView>(R.id.tv_click_upload_num)
        val clUploadBlank = holder.getView<ConstraintLayout>(R.id.cl_upload_blank)

        // A status outside -1 to 3 sets nothing, and the holder keeps the previous row's
        // visibilities.
        when (item.status) {
            -1 -> {//添加
                clClickUpload.visibility = View.VISIBLE
                clUploadBlank.visibility = View.GONE
                cvUploadSuccess.visibility = View.GONE
                svgaUploadPhotoScan.visibility = View.GONE
                clUploadError.visibility = View.GONE
                // Shows the count against a fixed limit of 20. For example, count 5 renders
                // "5/20".
                tvClickUploadNum.setText("${item.count}/20")
            }

            0 -> {//空白
                clClickUpload.visibility = View.GONE
                clUploadBlank.visibility = View.VISIBLE
                cvUploadSuccess.visibility = View.GONE
                svgaUploadPhotoScan.visibility = View.GONE
                clUploadError.visibility = View.GONE
            }

            1 -> {//上传中
                clClickUpload.visibility = View.GONE
                clUploadBlank.visibility = View.GONE
                ivDelete.visibility = View.GONE
                cvUploadSuccess.visibility = View.VISIBLE
                svgaUploadPhotoScan.visibility = View.VISIBLE
                clUploadError.visibility = View.GONE

                // While uploading, the item must carry a non-null local uri, because !! throws
                // otherwise. The local picture is shown before any remote url exists.
                ImageUtils.loadImg(ivPhoto, item.uri!!)


                // A new parser decodes the scan animation from assets on every bind of a status-1
                // row, including rebinds of the same row.
                SVGAParser(context).decodeFromAssets(
                    "upload_photo_scan.svga",
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            svgaUploadPhotoScan.videoItem = videoItem
                            // A loops value of 0 makes the SVGA player repeat the animation
                            // without end, until it is stopped in the status-2 branch.
                            svgaUploadPhotoScan.loops = 0
                            svgaUploadPhotoScan.startAnimation()
                        }

                        // If decoding fails, the scan view stays visible but shows no animation.
                        override fun onError() {
                        }
                    })
            }

            2 -> {//上传成功
                clClickUpload.visibility = View.GONE
                clUploadBlank.visibility = View.GONE
                ivDelete.visibility = View.VISIBLE
                cvUploadSuccess.visibility = View.VISIBLE
                svgaUploadPhotoScan.visibility = View.GONE
                // The holder may have shown status 1 before, so the looping animation is stopped
                // as well as hidden.
                svgaUploadPhotoScan.stopAnimation()
                clUploadError.visibility = View.GONE

                // The success cell shows the remote url, replacing the local uri shown during the
                // upload.
                ImageUtils.loadImg(ivPhoto, item.url)
            }

            3 -> {//上传失败
                clClickUpload.visibility = View.GONE
                clUploadBlank.visibility = View.GONE
                cvUploadSuccess.visibility = View.GONE
                svgaUploadPhotoScan.visibility = View.GONE
                // The failure cell hides the photo card and loads no image. Only the error layout
                // is shown.
                clUploadError.visibility = View.VISIBLE
            }
        }
    }
}
