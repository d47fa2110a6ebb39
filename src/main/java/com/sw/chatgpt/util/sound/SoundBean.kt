/*
 * Mutable model of a sound list; every Item field has a default, so SoundBean.Item() has id 0 and
 * level 5 for speed, volume and treble.
 */
package com.sw.chatgpt.util.sound

/**
 * AI 音色列表。speed、volume、treble 为 0~10 档；type 2 为男声，其余为女声
 */
class SoundBean {
    var list: ArrayList<Item>? = null

    class Item {
        var id: Int = 0
        var style: String = ""
        var voiceName: String = ""
        var speed: Int = 5
        var volume: Int = 5
        var treble: Int = 5
        var type: Int = 0

        /**
         * 本地状态：正在试听
         */
        var isSpeak: Boolean = false
    }
}
