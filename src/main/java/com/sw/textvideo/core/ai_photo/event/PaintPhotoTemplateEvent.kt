/*
 * Event carrying an add-or-remove flag, a page number and a template item.
 */
package com.sw.textvideo.core.ai_photo.event

import com.sw.basiclib.event.base.BaseEvent
import com.sw.textvideo.core.ai_photo.bean.PaintPhotoTemplateListBean

class PaintPhotoTemplateEvent(var isAdd: Boolean, var page: Int, var bean: PaintPhotoTemplateListBean.Item) : BaseEvent()
