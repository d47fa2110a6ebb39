/*
 * Binds each VoicePortraitItemBean to an item_my_voice_portrait row through data binding, choosing
 * one of three states from which of imgUrl and videoUrl are present. LoadMoreModule adds paged
 * loading to the list.
 */
package com.sw.chatgpt.core.main.voice.adapter

import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.voice.bean.VoicePortraitItemBean
import com.sw.chatgpt.databinding.ItemMyVoicePortraitBinding
import com.sw.chatgpt.util.ImageUtils

class VoicePortraitListAdapter :
    BaseQuickAdapter<VoicePortraitItemBean, BaseDataBindingHolder<ItemMyVoicePortraitBinding>>(R.layout.item_my_voice_portrait),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemMyVoicePortraitBinding>,
        item: VoicePortraitItemBean,
    ) {
        // When dataBinding is null the row is left unbound.
        holder.dataBinding?.let { binding ->

            if (TextUtils.isEmpty(item.videoUrl) && TextUtils.isEmpty(item.imgUrl)) {
                //空的模型数据
                binding.clMain.visibility = View.INVISIBLE
                // No image and no video: only the clUnClock panel shows, and no portrait image is
                // loaded.
                binding.clUnClock.visibility = View.VISIBLE
                binding.tvStatus.visibility = View.INVISIBLE
            } else if ((!TextUtils.isEmpty(item.imgUrl)) && TextUtils.isEmpty(item.videoUrl)) {
                //有图片无视频 ---生成视频中
                ImageUtils.loadImg(binding.ivPortrait, item.imgUrl)
                binding.clMain.visibility = View.INVISIBLE
                binding.clUnClock.visibility = View.VISIBLE
                // Image but no video: the portrait loads and tvStatus shows over the clUnClock
                // panel, while nickname and description are not set.
                binding.tvStatus.visibility = View.VISIBLE
            } else {
                // Any item with a videoUrl lands here, even with an empty imgUrl, and shows the
                // main panel with nickname and description.
                ImageUtils.loadImg(binding.ivPortrait, item.imgUrl)
                binding.tvNickname.text = item.nickName
                binding.tvDesc.text = item.describeStr
                binding.clMain.visibility = View.VISIBLE
                binding.clUnClock.visibility = View.INVISIBLE
                binding.tvStatus.visibility = View.INVISIBLE
            }
         }
    }

}
