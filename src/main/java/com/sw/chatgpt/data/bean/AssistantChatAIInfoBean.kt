package com.sw.chatgpt.data.bean

import com.sw.basiclib.cache.user.SpUser

//AI对话数据实体
class AssistantChatAIInfoBean(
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
     * id stays 0 until a caller sets it. userId below is read from SpUser once, when the bean is
     * built, so it keeps that user even if the login changes later.
     */
    var id: Long = 0

    //满意度状态
    var satisfactionStatus = 0
    //敏感类型
    var sensitiveType = 0
    /**
     * Playback state starts off and is tracked apart from canSpeaking.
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
