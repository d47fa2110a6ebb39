/*
 * Binds voice portrait items in a list with load-more support, choosing one of three looks for
 * each item from the URLs it holds. An item with neither an image nor a video becomes the add
 * tile, with a fixed icon and label. Other items show their nick name and image. A check icon
 * appears only on items whose isSelect is set.
 */
package com.sw.chatgpt.core.main.voice.adapter

import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.voice.bean.VoicePortraitItemBean
import com.sw.chatgpt.databinding.ItemVoiceAiPortraitBinding
import com.sw.chatgpt.util.ImageUtils

class VoiceAiPortraitAdapter : BaseQuickAdapter<VoicePortraitItemBean, BaseDataBindingHolder<ItemVoiceAiPortraitBinding>>
    (R.layout.item_voice_ai_portrait),
    LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemVoiceAiPortraitBinding>,
        item: VoicePortraitItemBean
    ) {
        val binding = holder.dataBinding
        binding?.apply {
            // Visibility is set in both branches because holders are reused across items.
            if (item.isSelect){
                tvSelectIcon.visibility = View.VISIBLE
            }else{
                tvSelectIcon.visibility = View.GONE
            }

            // Both URLs empty marks the placeholder entry used for adding a custom portrait.
            if (TextUtils.isEmpty(item.imgUrl) && TextUtils.isEmpty(item.videoUrl)){
                clAdd.visibility = View.VISIBLE
                tvPortraitName.text = "自定义人像"
                ImageUtils.loadCornersImage(ivPortraitIcon,R.mipmap.ic_voice_add_portrait,8)
                tvStatus.visibility = View.GONE
            }else{
                clAdd.visibility = View.GONE
                // An image without a video shows the status label; once a video exists, the label
                // is hidden.
                if (!TextUtils.isEmpty(item.imgUrl) && TextUtils.isEmpty(item.videoUrl)){
                    tvPortraitName.text = item.nickName
                    ImageUtils.loadCornersImage(ivPortraitIcon, item.imgUrl,8)
                    tvStatus.visibility = View.VISIBLE
                }else if (!TextUtils.isEmpty(item.imgUrl) && !TextUtils.isEmpty(item.videoUrl)){
                    tvPortraitName.text = item.nickName
                    ImageUtils.loadCornersImage(ivPortraitIcon, item.imgUrl,8)
                    tvStatus.visibility = View.GONE
                }
            }

        }
    }

}
