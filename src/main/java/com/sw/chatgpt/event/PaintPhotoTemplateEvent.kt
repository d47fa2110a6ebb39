package com.sw.chatgpt.event

import com.sw.basiclib.event.base.BaseEvent
import com.sw.chatgpt.core.photo_album.bean.PaintPhotoTemplateListBean

/**
 * 添加或移除模板
 */
class PaintPhotoTemplateEvent(
    /**
     * 是否添加还是移除
     */
    var isAdd: Boolean,
    /**
     * 当前第几页
     */
    var page: Int,
    /**
     * 数据
     */
    var bean: PaintPhotoTemplateListBean.Item,
) : BaseEvent()
