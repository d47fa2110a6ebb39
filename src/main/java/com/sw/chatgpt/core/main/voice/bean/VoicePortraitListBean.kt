package com.sw.chatgpt.core.main.voice.bean

/**
 * 用户自定义的AI肖像列表，与AI肖像列表结构相同
 */
typealias VoicePortraitListBean = VoicePortraitBean
