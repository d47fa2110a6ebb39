/*
 * Both lists start empty rather than null, so callers can read them without a null check.
 */
package com.sw.chatgpt.core.search.bean

import com.sw.chatgpt.core.main.assistant.bean.AssistantItem
import com.sw.chatgpt.core.main.create.bean.CreateItem

/**
 * 内容搜索结果：创作模板与助手
 */
class SearchBean {
    var createList: ArrayList<CreateItem> = arrayListOf()
    var assistList: ArrayList<AssistantItem> = arrayListOf()
}
