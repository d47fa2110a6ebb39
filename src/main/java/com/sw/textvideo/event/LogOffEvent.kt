/*
 * A field-free event; only its class sets it apart from others.
 */
package com.sw.textvideo.event

import com.sw.basiclib.event.base.BaseEvent

class LogOffEvent : BaseEvent()
