/*
 * Holds a nullable list of Serializable items that describe each drawing assistant's media URLs
 * and settings; sys starts at -1, while the other ints start at 0.
 */
package com.sw.chatgpt.core.main.assistant.bean

import java.io.Serializable

/**
 * AI绘画助手
 */
class DrawAssistantBean {
    var list: ArrayList<Item>? = null

    class Item : Serializable {
        var id = 0
        var relation: String? = null
        var imgUrl: String? = null
        var gifUrl: String? = null
        var videoUrl: String? = null
        var voice = 0
        var memory: String? = null
        var address: String? = null
        var sys = -1
        var status = 0
        var resolution: String? = null
        var style: String? = null
    }
}
