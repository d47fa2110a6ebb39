/*
 * An event that wraps a single mutable content string as its payload.
 */
package com.sw.textvideo.event

import com.sw.basiclib.event.base.BaseEvent

class PaintDescSendEvent(var content:String) : BaseEvent()
