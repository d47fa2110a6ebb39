package com.sw.chatgpt.config

/**
 * 频道
 */
enum class APP {
    /**
     * Each constant names one channel build, and ConfigManager.getInstance maps it to its own
     * Config subclass, so a new constant needs a matching branch there or it falls back to the
     * plain Config defaults.
     */
    ChatGo,
    ChatLand,
    AIBaiKeXiaoNengShou,
    AICreativeMaster,
    ChatBot,
    MChatBot,
    MAIBaiKeXiaoNengShou,
    MAIGo,
    AIAssistant, //AI智能助手
    AIPlusIntelligentAssistant, //AI+智能助手
    AIGOZhiNengDaFuJiQiRen, //AIGO智能大腦機器人
    AIMAXZhiNengDaFuJiQiRen, //AIMAX智能大腦機器人
    AIZhiNengBaiKeQuanJie, //AI智能百科全解
    AIBaiKeQuanJie, //AI百科全解
    ChatEveZhiNengLiaoTian, //ChatEve智能聊天
    ChatAIZhiNengLiaoTianMaster, //ChatAI智能聊天大师
    ChatRenGongZhiNengZhuShou, //ChatAI人工智能助手
    ChatAICreativeAssistant, //ChatAI创意助手
    AIBotCreatingRobots, //AIBot智能创意
    AIChatMaster, //AIChat聊天大师
    ChatGo245, //ChatGo245
    ChatBot251, //ChatBot251
    AskAI, //AskAI全能AI助手
    ChatZhiNao, //ChatZhiNao知脑
    ChatMoss, //ChatMoss智能助手
    AIWritingGod, //AI写作神器
    AIWritingAssistant, //AI写作助手
    AICreativeExpert, //AI创作专家
    AICreativeHelper, //AI创作助手
    AIIntelligentBigModel, //AI智能大模型
    ChatOMG, //ChatOMG
    SaraTextToVideo, //萨拉文字转视频
    SodaTextToVideo, //苏打打文字生视频
    AITextToVideo, //AI文字转视频
}
