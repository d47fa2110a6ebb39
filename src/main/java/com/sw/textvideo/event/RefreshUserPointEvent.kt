package com.sw.textvideo.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * 刷新用户积分事件
 */
class RefreshUserPointEvent : BaseEvent()
