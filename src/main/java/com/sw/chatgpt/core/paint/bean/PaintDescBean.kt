/*
 * Holds a three-level catalog. Each Item1 type holds Item2 groups, and each group holds selectable
 * Item3 entries, all null until assigned.
 */
package com.sw.chatgpt.core.paint.bean

class PaintDescBean {


    var list: List<Item1>? = null

    class Item1 {
        var typeId = 0
        var typeName = ""
        /**
         * isRed is an Int flag defaulting to 0, not a Boolean.
         */
        var isRed = 0
        var isSelect = false
        var list: List<Item2>? = null
    }

    class Item2 {
        var sencondId = 0
        var sencondName = ""
        var list: MutableList<Item3>? = null
    }

    class Item3 {
        var id = 0
        var typeId = 0
        var secondTypeId = 0
        var content = ""
        var isSelect = false
    }
}
