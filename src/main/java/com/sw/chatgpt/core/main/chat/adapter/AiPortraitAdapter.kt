/*
 * Binds portrait items to a round icon, a name, a status label and a select icon. It picks one of
 * three looks from which of imgUrl and videoUrl are empty. With both empty, the cell is a create
 * entry with a fixed add icon and a fixed caption. With only an image, it shows the relation and
 * the status label. With both, it shows the relation and marks selection through the name color
 * and the select icon.
 */
package com.sw.chatgpt.core.main.chat.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.portrait.bean.PortraitItemBean
import com.sw.chatgpt.databinding.ItemAiPortraitBinding
import com.sw.chatgpt.util.ImageUtils

/**
 *Desc: AI形象
 */
class AiPortraitAdapter : BaseQuickAdapter<PortraitItemBean, BaseDataBindingHolder<ItemAiPortraitBinding>>(
    R.layout.item_ai_portrait), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemAiPortraitBinding>, item: PortraitItemBean) {

        // dataBinding can be null, and then the apply block is skipped and nothing is bound.
        val dataBinding = holder.dataBinding
        dataBinding?.apply {
            if (TextUtils.isEmpty(item.imgUrl) && TextUtils.isEmpty(item.videoUrl)) {
                ImageUtils.loadRound(ivPortraitIcon, R.mipmap.ic_add_portrait)
                tvPortraitName.text = "创建AI人像"
                tvStatus.visibility = View.GONE
                // Each branch sets the name color and the select icon's visibility itself, so a
                // recycled holder that showed a selected item loses the blue and the icon.
                tvPortraitName.setTextColor(context.resources.getColor(R.color.white_99ffffff))
                tvSelectIcon.visibility = View.GONE

            } else if (!TextUtils.isEmpty(item.imgUrl) && TextUtils.isEmpty(item.videoUrl)) {
                tvPortraitName.text = item.relation
                ImageUtils.loadRound(ivPortraitIcon, item.imgUrl)
                // The status label appears only for items that have an image but no video yet.
                tvStatus.visibility = View.VISIBLE
                tvPortraitName.setTextColor(context.resources.getColor(R.color.white_99ffffff))
                tvSelectIcon.visibility = View.GONE
            } else if (!TextUtils.isEmpty(item.imgUrl) && !TextUtils.isEmpty(item.videoUrl)) {
                tvPortraitName.text = item.relation
                ImageUtils.loadRound(ivPortraitIcon, item.imgUrl)
                // The selected color and icon are reset when isSelect is false, so a recycled
                // holder does not keep them.
                if (item.isSelect) {
                    tvPortraitName.setTextColor(context.resources.getColor(R.color.blue_62C3FF))
                    tvSelectIcon.visibility = View.VISIBLE
                } else {
                    tvPortraitName.setTextColor(context.resources.getColor(R.color.white_99ffffff))
                    tvSelectIcon.visibility = View.GONE
                }
            }
        }
    }

}
