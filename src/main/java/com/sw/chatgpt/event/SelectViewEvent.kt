package com.sw.chatgpt.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * 再问一次当前的消息框的状态改为选中状态
 */
class SelectViewEvent(var position: Long) : BaseEvent()
