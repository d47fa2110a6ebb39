package com.sw.chatgpt.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * 删除绘图的查询记录
 */
class DeletePaintPhotoRecordEvent(
    var showDelete: Boolean
) : BaseEvent()
