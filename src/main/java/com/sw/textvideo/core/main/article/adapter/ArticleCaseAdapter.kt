/*
 * Fills each list row with an ArticleCaseBean by loading its imgUrl into the row's ivImg through
 * ImageUtils; LoadMoreModule adds the adapter's load-more support.
 */
package com.sw.textvideo.core.main.article.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.main.article.bean.ArticleCaseBean
import com.sw.textvideo.databinding.ItemIndexCaseBinding
import com.sw.chatgpt.util.ImageUtils

class ArticleCaseAdapter :
    BaseQuickAdapter<ArticleCaseBean, BaseDataBindingHolder<ItemIndexCaseBinding>>(R.layout.item_article_case),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemIndexCaseBinding>, item: ArticleCaseBean) {
        // dataBinding is nullable, so a row without a binding is left as it is.
        holder.dataBinding?.let {
            ImageUtils.loadImg(it.ivImg,item.imgUrl)
        }
    }

}
