/*
 * Wraps one category's CreateItem list, which starts empty rather than null.
 */
package com.sw.chatgpt.core.main.create.bean

/**
 * 某一分类下的创作列表
 */
class CreateBean {
    var list: ArrayList<CreateItem> = arrayListOf()
}
