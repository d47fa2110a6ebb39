package com.sw.chatgpt.data.bean

import com.sw.basiclib.cache.user.SpUser

//AI绘画对话数据实体
class PaintChatAIInfoBean(
    //是否含敏感内容
    var isSensitive: Boolean,

    //对话类型
    var type: Int,

    //是否是Ai回答
    var isAi: Boolean,

    //对话内容
    var content: String = "",

    //图片地址
    var imgUrl: String = "",

    //AI是否正在回答
    var isThinking: Boolean,

//提问的问题
    var question: String,

) {

    /**
     * id and status both start at 0. userId is read from SpUser once, when the bean is built.
     */
    var id: Long = 0

    //状态
    var status: Int = 0

    //用户ID
    var userId: String = SpUser.getUserInfo().wxId

    //对话ID
    var chatId: String = "0"
}
