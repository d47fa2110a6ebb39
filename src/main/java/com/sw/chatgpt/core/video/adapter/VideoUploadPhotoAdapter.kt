/*
 * Binds the photo slots of a video upload screen, each showing an upload prompt, a local preview
 * or an uploaded photo according to its status. convert() toggles the upload area and the photo
 * card, then loads the image with rounded corners from either the Uri or the URL. Taps on the
 * upload area and on the delete icon go to the adapter's child-click listener.
 */
package com.sw.chatgpt.core.video.adapter

import android.view.View
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.video.bean.VideoUploadPhotoItemBean
import com.sw.chatgpt.util.ImageUtils

class VideoUploadPhotoAdapter :
    BaseQuickAdapter<VideoUploadPhotoItemBean, BaseViewHolder>(R.layout.item_video_upload_photo),
    LoadMoreModule {
    init {
        addChildClickViewIds(
            R.id.cl_click_upload,
            R.id.iv_delete
        )
    }

    override fun convert(holder: BaseViewHolder, item: VideoUploadPhotoItemBean) {
        val cvUploadSuccess = holder.getView<CardView>(R.id.cv_upload_success)
        val ivPhoto = holder.getView<ImageView>(R.id.iv_photo)
        val ivDelete = holder.getView<ImageView>(R.id.iv_delete)
        val clClickUpload = holder.getView<ConstraintLayout>(R.id.cl_click_upload)

        when (item.status) {
            0 -> {
                clClickUpload.visibility = View.VISIBLE
                cvUploadSuccess.visibility = View.GONE
            }

            1 -> {
                clClickUpload.visibility = View.GONE
                ivDelete.visibility = View.GONE
                cvUploadSuccess.visibility = View.VISIBLE
                // The local preview needs a non-null uri, because a null one throws here; the
                // delete icon stays hidden in this state.
                ImageUtils.loadRound(ivPhoto, item.uri!!)
            }

            2 -> {
                clClickUpload.visibility = View.GONE
                // Only a photo loaded from the network shows the delete icon.
                ivDelete.visibility = View.VISIBLE
                cvUploadSuccess.visibility = View.VISIBLE
                ImageUtils.loadRound(ivPhoto, item.url)
            }
        }
    }
}
