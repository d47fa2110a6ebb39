package com.sw.chatgpt.core.paint.draw.dalle3.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * Moves the style tabs to the page of the chosen style.
 */
class DalleStylePositionEvent(var position: Int) : BaseEvent()
