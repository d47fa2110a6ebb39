/*
 * Binds VoiceSceneBean.Item entries to item_call_scene rows, showing each scene's picture and
 * title and marking the selected one by its background; LoadMoreModule adds paged loading.
 */
package com.sw.chatgpt.core.main.voice.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.voice.bean.VoiceSceneBean
import com.sw.chatgpt.util.ImageUtils

class VoiceSceneAdapter : BaseQuickAdapter<VoiceSceneBean.Item, BaseViewHolder>(R.layout.item_call_scene),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: VoiceSceneBean.Item) {
        val ivPhoto = holder.getView<ImageView>(R.id.iv_photo)
        val tvText = holder.getView<TextView>(R.id.tv_text)
        val llMainItem = holder.getView<LinearLayout>(R.id.ll_main_item)

        // The background is set on both paths, so a reused row never keeps the selected look of an
        // earlier item.
        if (item.isSelect) {
            llMainItem.setBackgroundResource(R.drawable.shape_voice_chat_call_scene_fragment)
        } else {
            llMainItem.setBackgroundResource(R.drawable.shape_voice_chat_call_scene)
        }

        // A null or empty imgUrl falls back to the bundled ic_voice_scene_demo image.
        if (item.imgUrl.isNullOrEmpty()) {
            ImageUtils.loadImg(ivPhoto, R.mipmap.ic_voice_scene_demo)
        } else {
            ImageUtils.loadImg(ivPhoto, item.imgUrl)
        }

        tvText.text = item.title
    }
}
