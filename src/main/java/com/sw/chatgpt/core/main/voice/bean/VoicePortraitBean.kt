package com.sw.chatgpt.core.main.voice.bean

/**
 * AI肖像
 */
class VoicePortraitBean {
    /** 肖像列表*/
    var list :ArrayList<VoicePortraitItemBean>? = null
}
