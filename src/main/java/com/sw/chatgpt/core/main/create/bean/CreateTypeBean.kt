/*
 * Category list; each item is Serializable, with id 0 and an empty title by default.
 */
package com.sw.chatgpt.core.main.create.bean

import java.io.Serializable

/**
 * AI创作分类
 */
class CreateTypeBean {
    var list: ArrayList<Item> = arrayListOf()

    class Item : Serializable {
        var id = 0
        var title = ""
    }
}
