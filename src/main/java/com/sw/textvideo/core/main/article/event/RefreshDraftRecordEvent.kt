/*
 * A data-less BaseEvent subtype; its class alone identifies the event.
 */
package com.sw.textvideo.core.main.article.event

import com.sw.basiclib.event.base.BaseEvent

class RefreshDraftRecordEvent : BaseEvent()
