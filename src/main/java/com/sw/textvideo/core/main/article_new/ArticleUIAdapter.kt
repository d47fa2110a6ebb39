/*
 * Binds each CusArticleLookBean row by giving its video_url to the row's vvCourse view, set to
 * loop and started right away.
 */
package com.sw.textvideo.core.main.article_new

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.textvideo.R
import com.sw.textvideo.databinding.ItemArticleUiBinding

class ArticleUIAdapter : BaseQuickAdapter<CusArticleLookBean, BaseDataBindingHolder<ItemArticleUiBinding>>(R.layout.item_article_ui),LoadMoreModule{
    override fun convert(holder: BaseDataBindingHolder<ItemArticleUiBinding>, item: CusArticleLookBean) {
        holder.dataBinding?.let {
            it.vvCourse.setUrl(item.video_url)
            it.vvCourse.setLooping(true)
            // start() runs on every bind, including when a recycled row is bound to another item.
            it.vvCourse.start()
        }
    }
}
