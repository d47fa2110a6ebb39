package com.sw.chatgpt.core.paint.draw.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * Description: : 删除记录的事件
 */
class DeleteRecordIdEvent(
    var type: Int = 0
) : BaseEvent()
