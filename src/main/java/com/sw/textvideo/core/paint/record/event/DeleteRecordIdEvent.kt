package com.sw.textvideo.core.paint.record.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * 删除记录刷新
 */
class DeleteRecordIdEvent(var type: Int = 0) : BaseEvent()
