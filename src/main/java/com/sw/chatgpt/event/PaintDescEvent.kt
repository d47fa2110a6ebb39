package com.sw.chatgpt.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * 绘图描述词选中事件
 */
class PaintDescEvent(var typeId: Int, var isAdd: Boolean, var typeName: String) : BaseEvent()
