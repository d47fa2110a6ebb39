package com.sw.chatgpt.data.bean

import com.sw.basiclib.cache.user.SpUser

import java.io.Serializable

//AI对话数据实体
class ChatAIInfoBean(
    //是否含敏感内容
    var isSensitive: Boolean,
    //对话类型
    var type: Int,
    //聊天类型
    var chatType: Int,
    //形象ID
    var portraitId: Int,
    //是否是Ai回答
    var isAi: Boolean,
    //对话内容
    var content: String = "",
    //AI是否正在回答
    var isThinking: Boolean,
//提问的问题
    var question: String,
    //是否可以朗读
    var canSpeaking:Boolean,) :
    Serializable {

    /**
     * The class is Serializable, so these body fields travel with it as well, including the
     * showCheck and isCheck selection state. id stays 0 until set.
     */
    var id: Long = 0

    //满意度状态
    var satisfactionStatus = 0
    //敏感类型
    var sensitiveType = 0
    /**
     * Starts false. userId below is fixed at construction.
     */
    var speaking: Boolean = false   //文字转语音 true正在播放

    //是否显示多选
    var showCheck: Boolean = false

    //是否选中
    var isCheck: Boolean = false

    //用户ID
    var userId: String = SpUser.getUserInfo().wxId
    //满意度ID
    var satisfactionId = -1
    //敏感词
    var sensitiveWord: String = ""
    //对话ID
    var chatId: String = "0"
}
