/*
 * Binds each photo slot of an upload grid according to its status. Status 0 shows the
 * tap-to-upload area, 1 previews the local Uri with no delete icon, and 2 shows the uploaded image
 * from its url with a delete icon. Both the upload area and the delete icon report taps through
 * the child-click listener, and any other status leaves the row unchanged.
 */
package com.sw.textvideo.core.video_face.adapter

import android.view.View
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.video_face.bean.VideoUploadPhotoItemBean
import com.sw.textvideo.util.ImageUtils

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
        val cvUploadSuccess: CardView = holder.getView(R.id.cv_upload_success)
        val ivPhoto: ImageView = holder.getView(R.id.iv_photo)
        val ivDelete: ImageView = holder.getView(R.id.iv_delete)
        val clClickUpload: ConstraintLayout = holder.getView(R.id.cl_click_upload)

        when (item.status) {
            0 -> {
                // 初始化
                clClickUpload.visibility = View.VISIBLE
                cvUploadSuccess.visibility = View.GONE
            }
            1 -> {
                // 显示本地图片
                clClickUpload.visibility = View.GONE
                ivDelete.visibility = View.GONE
                cvUploadSuccess.visibility = View.VISIBLE
                // Status 1 requires a non-null uri: the !! throws NullPointerException if an item
                // reaches this state without one.
                ImageUtils.loadRound(ivPhoto, item.uri!!)
            }
            2 -> {
                // 上传成功
                clClickUpload.visibility = View.GONE
                ivDelete.visibility = View.VISIBLE
                cvUploadSuccess.visibility = View.VISIBLE
                // Loads from the server url, not the local uri, so this branch never reads uri.
                ImageUtils.loadRound(ivPhoto, item.url)
            }
        }

    }

}
