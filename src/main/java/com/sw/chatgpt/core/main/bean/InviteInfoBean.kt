/*
 * Mutable data holder for an invited user's id, status, name and image.
 */
package com.sw.chatgpt.core.main.bean

class InviteInfoBean {

    var invitedId = 0
    var status = false

    //名字
    var name = ""

    //头像
    var img = ""
}
