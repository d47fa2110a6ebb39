/*
 * Binds video-size choices. Each image comes from the item's url field, used as a drawable
 * resource id, and the selection frame shows only when isSelect is true. The adapter only displays
 * selection and never changes it.
 */
package com.sw.textvideo.core.text_video.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.text_video.bean.SizeBean

class SizeAdapter :
    BaseQuickAdapter<SizeBean, BaseViewHolder>(R.layout.item_size) {
    override fun convert(holder: BaseViewHolder, item: SizeBean) {
        val ivSize = holder.getView<ImageView>(R.id.iv_size)
        val flSizeSelect = holder.getView<FrameLayout>(R.id.fl_size_select)

        // Here url is a resource id, not a link.
        ivSize.setImageResource(item.url)
        if (item.isSelect){
            flSizeSelect.visibility = View.VISIBLE
        } else {
            flSizeSelect.visibility = View.GONE
        }
    }
}
