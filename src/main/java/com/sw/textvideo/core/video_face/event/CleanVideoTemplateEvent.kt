/*
 * Event carrying a template item, its page number and an all-delete flag.
 */
package com.sw.textvideo.core.video_face.event

import com.sw.basiclib.event.base.BaseEvent
import com.sw.textvideo.core.video_face.bean.VideoTemplateBean

class CleanVideoTemplateEvent(var isAllDelete: Boolean, var page: Int, var bean: VideoTemplateBean.Item) : BaseEvent()
