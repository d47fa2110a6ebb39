package com.sw.chatgpt.core.paint.draw.mj.event

import com.sw.basiclib.event.base.BaseEvent
import com.sw.chatgpt.core.paint.draw.mj.bean.MjTypeDescBean

/**
 * 风格选中事件
 */
class MjStyleEvent(
    var bean: MjTypeDescBean.Item,
    var position: Int
) : BaseEvent()
