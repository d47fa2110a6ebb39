package com.sw.chatgpt.core.paint.draw.dalle3.event

import com.sw.basiclib.event.base.BaseEvent
import com.sw.chatgpt.core.paint.draw.dalle3.bean.DalleTypeDescBean

/**
 * Description: : Dalle的比列的事件
 */
class DalleStyleEvent(
    var bean: DalleTypeDescBean.Item,
    var position: Int
) : BaseEvent()
