/*
 * Mutable holder for a role's id, title and question; id starts at 0 and the strings start as
 * null.
 */
package com.sw.chatgpt.core.character.bean

/**
 * 用户添加或修改后的角色；question 是角色要求
 */
class UserRoleBean {
    var id = 0
    var title: String? = null
    var question: String? = null
}
