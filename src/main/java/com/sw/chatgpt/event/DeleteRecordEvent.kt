package com.sw.chatgpt.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * 删除历史记录
 */
class DeleteRecordEvent(var type: Int = 0) : BaseEvent()
