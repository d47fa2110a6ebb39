/*
 * Hot-search entries; the list starts empty, but each title may be null.
 */
package com.sw.chatgpt.core.main.create.bean

/**
 * 热门搜索
 */
class CreateHotBean {
    var list: ArrayList<Item> = arrayListOf()

    class Item {
        var title: String? = null
    }
}
