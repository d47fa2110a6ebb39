package com.sw.textvideo.core.text_video.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * @description ：设置背景音乐音量
 */
class SetMusicVolumeEvent(var voiceVolume: Int = 100) : BaseEvent()
