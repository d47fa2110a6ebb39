package com.sw.textvideo.core.text_video.event

import com.sw.basiclib.event.base.BaseEvent
import com.sw.textvideo.core.text_video.bean.MusicListBean

/**
 * @description ：设置背景音乐
 */
class SetBGMEvent(var bean: MusicListBean.Item) : BaseEvent() {
}
