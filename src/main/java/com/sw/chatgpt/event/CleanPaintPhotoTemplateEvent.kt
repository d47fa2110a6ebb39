package com.sw.chatgpt.event

import com.sw.basiclib.event.base.BaseEvent
import com.sw.chatgpt.core.photo_album.bean.PaintPhotoTemplateListBean

/**
 * 移除模板
 */
class CleanPaintPhotoTemplateEvent(
    /**
     * 是否全删
     */
    var isAllDelete: Boolean,
    /**
     * 当前第几页
     */
    var page: Int,
    /**
     * 数据
     */
    var bean: PaintPhotoTemplateListBean.Item,
) : BaseEvent()
