package com.sw.chatgpt.core.paint.draw.mj.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * Moves the style tabs to the page of the chosen style.
 */
class MjStylePositionEvent(var position: Int) : BaseEvent()
