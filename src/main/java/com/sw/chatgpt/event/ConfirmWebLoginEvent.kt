package com.sw.chatgpt.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * 确认网页登录
 */
class ConfirmWebLoginEvent(
    var qrcode: String,
) : BaseEvent()
