/*
 * Serializable holder for one assistant entry, with mutable fields that default to empty strings,
 * zero or null.
 */
package com.sw.chatgpt.core.main.assistant.bean

import java.io.Serializable

class AssistantItem : Serializable {
    var id: Int = 0
    var img: String = ""// 圆形图片
    var hImg: String = ""// 横向图片
    var type: Int = 0
    var videoUrl: String? = null
    var staticImg: String? = null
    var title: String = ""// 助手名
    var subTitle: String = ""
    var tag: String? = null
    var question: String = ""
    var answer: String = ""
    var voice: Int? = null
}
