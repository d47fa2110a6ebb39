/*
 * Binds background-music rows, each showing the track name, a use button whose text and background
 * follow isSelect, and a play-state icon picked from status. Taps on the icon and on the use
 * button go out as child clicks. LoadMoreModule lets the list load further pages.
 */
package com.sw.textvideo.core.text_video.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.text_video.bean.MusicListBean

class MusicAdapter :
    BaseQuickAdapter<MusicListBean.Item, BaseViewHolder>(R.layout.item_music) , LoadMoreModule{

    init {
        addChildClickViewIds(R.id.iv_music_status,R.id.tv_music_use_status)
    }

    override fun convert(holder: BaseViewHolder, item: MusicListBean.Item) {
        val ivMusicStatus = holder.getView<ImageView>(R.id.iv_music_status)
        val tvMusicName = holder.getView<TextView>(R.id.tv_music_name)
        val tvMusicUseStatus = holder.getView<TextView>(R.id.tv_music_use_status)
        // A selected item shows "已使用" on the cancel background; an unselected one shows "使用" on
        // the confirm background.
        if (item.isSelect){
            tvMusicUseStatus.text = "已使用"
            tvMusicUseStatus.setBackgroundResource(R.mipmap.bg_cancel_164px)
        } else {
            tvMusicUseStatus.text = "使用"
            tvMusicUseStatus.setBackgroundResource(R.mipmap.bg_confirm_164px)
        }

        tvMusicName.text = item.name
        // Status 0, 1 and 2 map to the null, pause and playing icons.
        when(item.status){
            0 ->{
                ivMusicStatus.setImageResource(R.mipmap.ic_music_null)
            }
            1 ->{
                ivMusicStatus.setImageResource(R.mipmap.ic_music_pause)
            }
            2 ->{
                ivMusicStatus.setImageResource(R.mipmap.ic_music_playing)
            }
        }
    }
}
