/*
 * Popular-question data; the list and every item field default to null, so readers must null-check
 * them.
 */
package com.sw.chatgpt.core.main.chat.bean

/**
 * 热门提问：标题、图标、提问和它的现成回答
 */
class HotWordBean {
    var list: ArrayList<Item>? = null

    class Item {
        var title: String? = null
        var img: String? = null
        var subTitle: String? = null
        var answer: String? = null
    }
}
