package com.sw.chatgpt.core.main.voice.bean

/**
 *  声音类型Bean
 */
data class VoiceTypeBean(
    /**
     * 声音类型
     * */
    var voiceID: Int = 1,
    /**
     * content 内容
     * */
    var content: String,
    /**
     *  name 昵称
     * */
    var name: String,
    /**
     *  是否选中
     * */
    var isSelect: Boolean = false,
    /**
     *  音频地址
     * */
    var filePath :String =""
)
