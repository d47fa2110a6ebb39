/*
 * Holds one image source string, empty until a caller sets it.
 */
package com.sw.chatgpt.core.main.voice.bean

class VoicePictureBean {
    var sourceImg = ""
}
