/*
 * Event carrying a single flag for whether delete is shown.
 */
package com.sw.textvideo.core.ai_photo.event

import com.sw.basiclib.event.base.BaseEvent

class DeletePaintPhotoRecordEvent(var showDelete: Boolean) : BaseEvent()
