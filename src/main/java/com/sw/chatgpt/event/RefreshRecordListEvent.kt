package com.sw.chatgpt.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * 刷新历史记录列表
 */
class RefreshRecordListEvent : BaseEvent()
