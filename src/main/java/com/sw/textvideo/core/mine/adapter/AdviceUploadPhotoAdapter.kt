/*
 * Binds each VideoUploadPhotoItemBean to one upload slot, choosing between the upload prompt and
 * the photo card by the item's status. Clicks on the upload prompt and the delete icon are
 * registered once in init, so the owner handles both through the adapter's child-click callback.
 */
package com.sw.textvideo.core.mine.adapter

import android.view.View
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.chatgpt.core.video.bean.VideoUploadPhotoItemBean
import com.sw.chatgpt.util.ImageUtils

class AdviceUploadPhotoAdapter : BaseQuickAdapter<VideoUploadPhotoItemBean, BaseViewHolder>(R.layout.item_advice_upload_photo), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.cl_click_upload,R.id.iv_delete)
    }

    /**
     * Status 0 shows only the upload prompt. Status 1 shows the photo from its local uri with the
     * delete icon hidden. Status 2 shows the photo from its url with the delete icon visible. Any
     * other status gets no branch.
     */
    override  fun convert(holder: BaseViewHolder, item: VideoUploadPhotoItemBean) {
        val cvcardImage = holder.getView<CardView>(R.id.cv_upload_success)
        val ivPhoto = holder.getView<ImageView>(R.id.iv_photo)
        val ivDelete = holder.getView<ImageView>(R.id.iv_delete)
        val clClickUpload = holder.getView<ConstraintLayout>(R.id.cl_click_upload)
        when(item.status){
            0 ->{
                clClickUpload.visibility = View.VISIBLE
                cvcardImage.visibility = View.GONE

            }
            1 ->{
                clClickUpload.visibility = View.GONE
                ivDelete.visibility = View.GONE
                cvcardImage.visibility = View.VISIBLE
                // A status of 1 requires a non-null uri, or the !! throws while binding.
                ImageUtils.loadImg(ivPhoto,item.uri!!)
            }
            2 ->{
                clClickUpload.visibility = View.GONE
                ivDelete.visibility = View.VISIBLE
                cvcardImage.visibility = View.VISIBLE
                ImageUtils.loadImg(ivPhoto,item.url)
            }
        }
    }


}
