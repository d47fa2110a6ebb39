/*
 * Event carrying a template item, its page number and an add flag.
 */
package com.sw.textvideo.core.video_face.event

import com.sw.basiclib.event.base.BaseEvent
import com.sw.textvideo.core.video_face.bean.VideoTemplateBean

class VideoTemplateEvent(var isAdd: Boolean, var page: Int, var bean: VideoTemplateBean.Item) : BaseEvent()
