/*
 * A payload-free event subclass, identified by its class alone.
 */
package com.sw.textvideo.event

import com.sw.basiclib.event.base.BaseEvent

class RefreshRecordListEvent : BaseEvent()
