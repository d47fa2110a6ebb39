/*
 * Serializable model for a create-detail form: a list of Item fields plus two string lists, with
 * defaultPosition marked by its trailing comment as the default selections.
 */
package com.sw.chatgpt.core.create.bean

import java.io.Serializable

class CreateDetailBean : Serializable {

    var list: ArrayList<Item> = arrayListOf()
    var defaultList: ArrayList<String> = arrayListOf()
    var defaultPosition: ArrayList<String> = arrayListOf() // 默认选中的

    class Item : Serializable {
        var content: String? = null
        var createId = 0
        var defaultPosition: Int = 0
        var id = 0
        var orderNum = 0
        var requiredField = false
        var title: String? = null
        var type = 0
        var wordCount = 0
        // result starts as an empty string rather than null, so it can be read without a null
        // check.
        var result: String = ""
    }
}
