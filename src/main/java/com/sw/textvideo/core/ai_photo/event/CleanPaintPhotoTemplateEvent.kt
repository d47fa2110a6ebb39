/*
 * Event carrying a page number and the template item to clear for that page.
 */
package com.sw.textvideo.core.ai_photo.event

import com.sw.basiclib.event.base.BaseEvent
import com.sw.textvideo.core.ai_photo.bean.PaintPhotoTemplateListBean

class CleanPaintPhotoTemplateEvent(var page: Int, var bean: PaintPhotoTemplateListBean.Item) : BaseEvent()
