/*
 * An event with no fields; its class alone identifies it.
 */
package com.sw.textvideo.event

import com.sw.basiclib.event.base.BaseEvent

class RefreshAccountEvent : BaseEvent()
