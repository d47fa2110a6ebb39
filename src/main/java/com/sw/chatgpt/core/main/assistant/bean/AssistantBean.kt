/*
 * Holds a non-null list of AssistantItem entries, empty at first.
 */
package com.sw.chatgpt.core.main.assistant.bean

/**
 * 某一分类下的助手，或用户自定义的角色
 */
class AssistantBean {
    var list: ArrayList<AssistantItem> = ArrayList()
}
