/*
 * Binds each paint plaza item into a row of a load-more list and picks one of three image views by
 * the item's aspect ratio. BaseQuickAdapter calls convert for each row it shows, and
 * LoadMoreModule lets later pages be added to the same adapter.
 */
package com.sw.chatgpt.core.paint.plaza.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.bean.PaintPlazaBean
import com.sw.chatgpt.util.ImageUtils

//绘画广场适配器
class PaintPlazaAdapter : BaseQuickAdapter<PaintPlazaBean.Item, BaseViewHolder>(
    R.layout.item_paint_plaza_content
), LoadMoreModule {
    /**
     * Rows are recycled, so each branch below sets the visibility of all three image views, not
     * only the one it shows.
     */
    override fun convert(holder: BaseViewHolder, item: PaintPlazaBean.Item) {
        //内容
        val ivContent1x1 = holder.getView<ImageView>(R.id.iv_paint_plaza_content_1_1)
        val ivContent3x4 = holder.getView<ImageView>(R.id.iv_paint_plaza_content_3_4)
        val ivContent4x3 = holder.getView<ImageView>(R.id.iv_paint_plaza_content_4_3)
        val tvKeyWord = holder.getView<TextView>(R.id.tv_key_word)
        val tvUserName = holder.getView<TextView>(R.id.tv_user_name)

        // Only these three exact strings pick a view. For example "768:1024" shows the 3:4 view,
        // hides the other two and loads imgUrl into it. Any other value matches no branch, so no
        // image is loaded and the views keep the visibility they had.
        when (item.resolution) {

            "768:768" -> {
                ivContent1x1.visibility = View.VISIBLE
                ivContent3x4.visibility = View.GONE
                ivContent4x3.visibility = View.GONE
                ImageUtils.loadImg(ivContent1x1, item.imgUrl)
            }

            "768:1024" -> {
                ivContent1x1.visibility = View.GONE
                ivContent3x4.visibility = View.VISIBLE
                ivContent4x3.visibility = View.GONE
                ImageUtils.loadImg(ivContent3x4, item.imgUrl)
            }

            "1024:768" -> {
                ivContent1x1.visibility = View.GONE
                ivContent3x4.visibility = View.GONE
                ivContent4x3.visibility = View.VISIBLE
                ImageUtils.loadImg(ivContent4x3, item.imgUrl)
            }
        }

        tvKeyWord.text = item.prompt
        tvUserName.text = item.userName

    }


}
