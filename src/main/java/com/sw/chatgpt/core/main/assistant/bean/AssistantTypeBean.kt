/*
 * Holds a non-null list of categories, each a Serializable id and title.
 */
package com.sw.chatgpt.core.main.assistant.bean

import java.io.Serializable

/**
 * AI助手分类
 */
class AssistantTypeBean {
    var list: ArrayList<Item> = ArrayList()

    class Item : Serializable {
        var id = 0
        var title: String? = null
    }
}
