package com.sw.textvideo.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * 切换到一键成片首页
 */
class SetOneFragmentEvent : BaseEvent()
