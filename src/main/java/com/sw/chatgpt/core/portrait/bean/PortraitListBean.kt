/*
 * A plain holder with a count and a list that starts null.
 */
package com.sw.chatgpt.core.portrait.bean

/**
 * AI人像列表
 */
class PortraitListBean {
    var count: Int = 0
    var list: ArrayList<PortraitItemBean>? = null
}
