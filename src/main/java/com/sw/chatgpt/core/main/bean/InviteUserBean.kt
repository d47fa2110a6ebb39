package com.sw.chatgpt.core.main.bean

/**
 * Description: 邀请好友 - 点击通知 - 邀请人的信息
 **/
class InviteUserBean {

    //名字
    var name = ""

    //头像
    var imgUrl = ""

    //用户id
    var userId = ""
}
