package com.sw.chatgpt.view.marquee

/**
 * 跑马灯条目: avatar url and text.
 */
class MarqueeBean(var imgUrl: String, var content: String)
