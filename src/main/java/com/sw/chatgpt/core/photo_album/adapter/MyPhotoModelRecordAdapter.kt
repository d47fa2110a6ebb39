/*
 * Binds the same PaintPhotoJobBean.Item rows as MyPhotoModelAdapter, but without paging or a
 * selection frame. A status-0 item shows its photo card and a status-1 item shows an "add" cell.
 * Inside status 0, item.type decides how the photo is drawn: type 1 is blurred with a training
 * label shown, while types 2 and 3 are drawn sharp with the label hidden. Only the add cell and
 * the photo card report child clicks.
 */
package com.sw.chatgpt.core.photo_album.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.photo_album.bean.PaintPhotoJobBean
import com.sw.chatgpt.util.ImageUtils

class MyPhotoModelRecordAdapter :
    BaseQuickAdapter<PaintPhotoJobBean.Item, BaseViewHolder>(R.layout.item_my_photo_model_record) {

    init {
        addChildClickViewIds(
            R.id.cl_click_add,
            R.id.cv_success
        )
    }

    override fun convert(holder: BaseViewHolder, item: PaintPhotoJobBean.Item) {

        val cvSuccess = holder.getView<CardView>(R.id.cv_success)
        val ivPhoto = holder.getView<ImageView>(R.id.iv_photo)
        val tvTrainingStatus = holder.getView<TextView>(R.id.tv_training_status)
        val clClickAdd = holder.getView<ConstraintLayout>(R.id.cl_click_add)

        when (item.status) {
            0 -> {
                cvSuccess.visibility = View.VISIBLE
                clClickAdd.visibility = View.GONE

                // Types 2 and 3 take identical branches.
                when (item.type) {
                    1 -> {
                        // Loads the image blurred, with 10f passed to loadBlurryImg.
                        ImageUtils.loadBlurryImg(ivPhoto, item.personAigcPicUrl, 10f)
                        tvTrainingStatus.visibility = View.VISIBLE
                    }

                    2 -> {
                        ImageUtils.loadImg(ivPhoto, item.personAigcPicUrl)
                        tvTrainingStatus.visibility = View.GONE
                    }

                    3 -> {
                        ImageUtils.loadImg(ivPhoto, item.personAigcPicUrl)
                        tvTrainingStatus.visibility = View.GONE
                    }

                    else -> {
                        // The else branch leaves tvTrainingStatus untouched, so a recycled holder
                        // that last showed type 1 keeps its label visible.
                        ImageUtils.loadImg(ivPhoto, item.personAigcPicUrl)
                    }
                }
            }

            // Status 1 never touches tvTrainingStatus or ivPhoto, and both are hidden only through
            // their parents' visibility.
            1 -> {
                cvSuccess.visibility = View.GONE
                clClickAdd.visibility = View.VISIBLE
            }
        }
    }
}
