/*
 * Serializable holder for one tool entry; every field is mutable and starts at a default, with
 * answer preset to a fixed reply text.
 */
package com.sw.chatgpt.core.main.tool.bean

import java.io.Serializable

class ToolItem : Serializable {
    var id = 0
    var type = 0 //问题类型
    var name = ""
    var tag: String? = null
    var subName: String = ""
    var firstContent: String = ""
    var img: String = ""
    var hImg: String = ""

    var hotType = false

    var title: String = ""
    var subTitle: String = ""
    var question: String = ""
    var answer: String = "好的请开始你的提问" //首次回答

    var orderNum: Int = 0
}
