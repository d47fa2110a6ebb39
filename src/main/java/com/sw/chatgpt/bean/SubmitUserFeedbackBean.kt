/*
 * Carries one mutable int id, which stays zero until a value is assigned.
 */
package com.sw.chatgpt.bean

/**
 * 提交反馈后返回的反馈记录id
 */
class SubmitUserFeedbackBean {
    var id = 0
}
