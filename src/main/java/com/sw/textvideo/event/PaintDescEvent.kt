/*
 * An event carrying a type id, a type name and an isAdd flag.
 */
package com.sw.textvideo.event

import com.sw.basiclib.event.base.BaseEvent

class PaintDescEvent(var typeId:Int,var isAdd:Boolean,var typeName:String) : BaseEvent()
