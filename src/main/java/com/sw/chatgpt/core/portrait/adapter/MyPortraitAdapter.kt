/*
 * Binds each PortraitItemBean to an item_my_portrait row, picking one of three looks from which of
 * videoUrl and imgUrl are empty, while LoadMoreModule lets the list take in further pages. Rows
 * are recycled, so every branch sets both the status and lock visibility and the name text again.
 */
package com.sw.chatgpt.core.portrait.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.portrait.bean.PortraitItemBean
import com.sw.chatgpt.databinding.ItemMyPortraitBinding
import com.sw.chatgpt.util.ImageUtils

/**
 * 界面描述：我的人像列表adapter
 *
 *
 */
class MyPortraitAdapter: BaseQuickAdapter<PortraitItemBean, BaseDataBindingHolder<ItemMyPortraitBinding>>(R.layout.item_my_portrait), LoadMoreModule{
    override fun convert(holder: BaseDataBindingHolder<ItemMyPortraitBinding>, item: PortraitItemBean) {
        // dataBinding is nullable; when it is null the row is left as it was.
        holder.dataBinding?.run {

            //未开放
            if(TextUtils.isEmpty(item.videoUrl) && TextUtils.isEmpty(item.imgUrl)){
                // Neither URL set: the lock shows and the status hides, and the image is cleared
                // so a recycled row keeps no earlier portrait.
                tvStatus.visibility = View.GONE
                ivLock.visibility = View.VISIBLE
                ivPortrait.setImageDrawable(null)
                tvName.text = "陆续开放"
            }
            //图片
            else if (TextUtils.isEmpty(item.videoUrl) && !TextUtils.isEmpty(item.imgUrl)) {
                // Image only: the status label is shown and the lock hidden.
                ImageUtils.loadRound(ivPortrait, item.imgUrl)
                tvStatus.visibility = View.VISIBLE
                ivLock.visibility = View.GONE
                tvName.text = item.relation
            }
            //正常
            else{
                // Any non-empty videoUrl lands here whatever imgUrl holds, e.g. videoUrl set with
                // imgUrl empty still passes the empty imgUrl to loadRound.
                tvStatus.visibility = View.GONE
                ivLock.visibility = View.GONE
                ImageUtils.loadRound(ivPortrait, item.imgUrl)
                tvName.text = item.relation
            }


        }
    }
}
