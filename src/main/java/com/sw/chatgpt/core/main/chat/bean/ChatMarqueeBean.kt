/*
 * Marquee data: a list of text items, initially empty, each content defaulting to empty.
 */
package com.sw.chatgpt.core.main.chat.bean

/**
 * 跑马灯
 */
class ChatMarqueeBean {
    var list: ArrayList<Item> = ArrayList()

    class Item {
        var content: String = ""
    }
}
