/*
 * Mutable state for one voice playback: lists of spoken texts and audio paths plus status, count,
 * chat and voice fields, all with defaults.
 */
package com.sw.chatgpt.core.main.voice.bean

class VoicePlayBean {
    /**执行状态 */
    var state = 0
    /**文件路径 */
    var path = ""
    /** 朗读话术集合*/
    var listString = ArrayList<String>()
    /** 朗读音频集合*/
    var listPath = ArrayList<String>()
    /**文件数量*/
    var fileNum = 0
    var chatId = ""

    var content = ""

    /** 声音类型*/
    var voiceType = ""

    var isGetVoice = true

    var isStartSendVoice = false


}
