package com.sw.chatgpt.data.bean

import com.sw.basiclib.cache.user.SpUser

//AI工具对话数据实体
class ToolChatAIInfoBean(
    //是否含敏感内容
    var isSensitive: Boolean,

    //对话类型
    var type: Int,

    //是否是Ai回答
    var isAi: Boolean,

    //对话内容
    var content: String = "",

    //AI是否正在回答
    var isThinking: Boolean,

//提问的问题
    var question: String,

    //是否可以朗读
    var canSpeaking:Boolean,) {

    /**
     * id stays 0 until set. userId is captured from SpUser when the bean is built.
     */
    var id: Long = 0

    //满意度状态
    var satisfactionStatus = 0
    //敏感类型
    var sensitiveType = 0
    /**
     * Starts false.
     */
    var speaking: Boolean = false   //文字转语音 true正在播放

    //用户ID
    var userId: String = SpUser.getUserInfo().wxId
    //满意度ID
    var satisfactionId = -1
    //敏感词
    var sensitiveWord: String = ""
    //对话ID
    var chatId: String = "0"
}
