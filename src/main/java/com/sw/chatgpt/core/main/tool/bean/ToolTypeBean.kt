/*
 * Tool categories; items are Serializable, with id 0 and a nullable name by default.
 */
package com.sw.chatgpt.core.main.tool.bean

import java.io.Serializable

/**
 * AI工具分类
 */
class ToolTypeBean {
    var list: ArrayList<Item> = ArrayList()

    class Item : Serializable {
        var id = 0
        var name: String? = null
    }
}
