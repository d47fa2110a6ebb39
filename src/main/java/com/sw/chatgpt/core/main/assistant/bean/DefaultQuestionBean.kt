/*
 * Holds a nullable list of question-and-answer pairs, empty by default.
 */
package com.sw.chatgpt.core.main.assistant.bean

/**
 * 助手的推荐提问；空列表的实例只是对话行的占位
 */
class DefaultQuestionBean {
    var list: ArrayList<Item>? = ArrayList()

    class Item {
        var question: String = ""
        var answer: String = ""
    }
}
