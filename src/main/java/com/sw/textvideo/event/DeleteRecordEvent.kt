/*
 * An event carrying an integer type that defaults to zero.
 */
package com.sw.textvideo.event

import com.sw.basiclib.event.base.BaseEvent

class DeleteRecordEvent(var type: Int = 0) : BaseEvent()
