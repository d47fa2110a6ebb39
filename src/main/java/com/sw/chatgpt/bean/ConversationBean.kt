/*
 * One message, as a role paired with its text content.
 */
package com.sw.chatgpt.bean

data class ConversationBean(
    var role: String,
    var content: String
)
