/*
 * Holds a nullable mutable list of saved question-and-answer items, each carrying an id, a type
 * code, a title and a creation date.
 */
package com.sw.chatgpt.core.collect.bean

/**
 * 收藏列表
 */
class CollectionListBean {
    var list: MutableList<Item>? = null

    class Item {
        var id = 0
        // 1、2、3、4 文字回答，5 图片回答（answer为图片地址）
        var type = 0
        var title: String? = null
        var question: String? = null
        var answer: String? = null
        var createDate: String? = null
    }
}
