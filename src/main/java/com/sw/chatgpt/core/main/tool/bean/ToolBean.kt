/*
 * Holds a mutable list of ToolItem entries, empty at start.
 */
package com.sw.chatgpt.core.main.tool.bean

class ToolBean {
    var list: MutableList<ToolItem> = ArrayList()
}
