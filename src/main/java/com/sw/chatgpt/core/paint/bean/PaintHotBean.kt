/*
 * Holds a mutable list of strings, which stays null until assigned.
 */
package com.sw.chatgpt.core.paint.bean

class PaintHotBean {
    var list: MutableList<String>? = null
}
