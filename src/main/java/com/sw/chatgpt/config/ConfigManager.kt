/*
 * Turns the app that is currently selected into its settings object. The mutable app field picks
 * the channel, and getInstance maps that enum value to the matching Config subclass each time it
 * is called. Set app before reading settings, because later changes only affect later calls.
 */
package com.sw.chatgpt.config

import com.sw.chatgpt.config.channel.AIAssistantConfig
import com.sw.chatgpt.config.channel.AIBaiKeQuanJieConfig
import com.sw.chatgpt.config.channel.AIBaiKeXiaoNengShouConfig
import com.sw.chatgpt.config.channel.AIBotCreatingRobotsConfig
import com.sw.chatgpt.config.channel.AIChatMasterConfig
import com.sw.chatgpt.config.channel.AICreativeExpertConfig
import com.sw.chatgpt.config.channel.AICreativeHelperConfig
import com.sw.chatgpt.config.channel.AICreativeMasterConfig
import com.sw.chatgpt.config.channel.AIGOZhiNengDaFuJiQiRenConfig
import com.sw.chatgpt.config.channel.AIIntelligentBigModelConfig
import com.sw.chatgpt.config.channel.AIMAXZhiNengDaFuJiQiRenConfig
import com.sw.chatgpt.config.channel.AIPlusIntelligentAssistantConfig
import com.sw.chatgpt.config.channel.AITextToVideoConfig
import com.sw.chatgpt.config.channel.AIWritingAssistantConfig
import com.sw.chatgpt.config.channel.AIWritingGodConfig
import com.sw.chatgpt.config.channel.AIZhiNengBaiKeQuanJieConfig
import com.sw.chatgpt.config.channel.AskAIConfig
import com.sw.chatgpt.config.channel.ChatAICreativeAssistantConfig
import com.sw.chatgpt.config.channel.ChatAIZhiNengLiaoTianMasterConfig
import com.sw.chatgpt.config.channel.ChatBot251Config
import com.sw.chatgpt.config.channel.ChatBotConfig
import com.sw.chatgpt.config.channel.ChatEveZhiNengLiaoTianConfig
import com.sw.chatgpt.config.channel.ChatGo245Config
import com.sw.chatgpt.config.channel.ChatGoConfig
import com.sw.chatgpt.config.channel.ChatLandConfig
import com.sw.chatgpt.config.channel.ChatMossConfig
import com.sw.chatgpt.config.channel.ChatOMGConfig
import com.sw.chatgpt.config.channel.ChatRenGongZhiNengZhuShouConfig
import com.sw.chatgpt.config.channel.ChatZhiNaoConfig
import com.sw.chatgpt.config.channel.MAIBaiKeXiaoNengShouConfig
import com.sw.chatgpt.config.channel.MAIGoConfig
import com.sw.chatgpt.config.channel.MChatBotConfig
import com.sw.chatgpt.config.channel.SaraTextToVideoConfig
import com.sw.chatgpt.config.channel.SodaTextToVideoConfig

/**
 * Holds the selected channel as process-wide state that any caller can change at any time.
 */
object ConfigManager {
    /**
     * 当前APP
     */
    @JvmField
    var app = APP.ChatGo

    /**
     * Builds a new object on every call and never caches it. For example, calling this twice while
     * app is APP.ChatOMG gives two separate ChatOMGConfig objects. Objects obtained before app
     * changes keep the old channel's values.
     */
    @JvmStatic
    fun getInstance(): Config {
        // The when has one branch for each of the 34 APP constants. Because an else branch is
        // present, the compiler does not warn when a constant has no branch. A new constant added
        // without its own branch compiles without error and falls through to the else.
        return when (app) {
            APP.ChatGo -> ChatGoConfig()
            APP.ChatLand -> ChatLandConfig()
            APP.AIBaiKeXiaoNengShou -> AIBaiKeXiaoNengShouConfig()
            APP.AICreativeMaster -> AICreativeMasterConfig()
            APP.ChatBot -> ChatBotConfig()
            APP.MChatBot -> MChatBotConfig()
            APP.MAIBaiKeXiaoNengShou -> MAIBaiKeXiaoNengShouConfig()
            APP.MAIGo -> MAIGoConfig()
            APP.AIAssistant -> AIAssistantConfig()
            APP.AIPlusIntelligentAssistant -> AIPlusIntelligentAssistantConfig()
            APP.AIBaiKeQuanJie -> AIBaiKeQuanJieConfig()
            APP.AIGOZhiNengDaFuJiQiRen -> AIGOZhiNengDaFuJiQiRenConfig()
            APP.AIMAXZhiNengDaFuJiQiRen -> AIMAXZhiNengDaFuJiQiRenConfig()
            APP.AIZhiNengBaiKeQuanJie -> AIZhiNengBaiKeQuanJieConfig()
            APP.ChatEveZhiNengLiaoTian -> ChatEveZhiNengLiaoTianConfig()
            APP.AIBotCreatingRobots -> AIBotCreatingRobotsConfig()
            APP.ChatAICreativeAssistant -> ChatAICreativeAssistantConfig()
            APP.ChatAIZhiNengLiaoTianMaster -> ChatAIZhiNengLiaoTianMasterConfig()
            APP.ChatRenGongZhiNengZhuShou -> ChatRenGongZhiNengZhuShouConfig()
            APP.AIChatMaster -> AIChatMasterConfig()
            APP.ChatGo245 -> ChatGo245Config()
            APP.ChatBot251 -> ChatBot251Config()
            APP.AskAI -> AskAIConfig()
            APP.ChatZhiNao -> ChatZhiNaoConfig()
            APP.ChatMoss -> ChatMossConfig()
            APP.AIWritingGod -> AIWritingGodConfig()
            APP.AIWritingAssistant -> AIWritingAssistantConfig()
            APP.AICreativeExpert -> AICreativeExpertConfig()
            APP.AICreativeHelper -> AICreativeHelperConfig()
            APP.AIIntelligentBigModel -> AIIntelligentBigModelConfig()
            APP.ChatOMG -> ChatOMGConfig()
            APP.SaraTextToVideo -> SaraTextToVideoConfig()
            APP.SodaTextToVideo -> SodaTextToVideoConfig()
            APP.AITextToVideo -> AITextToVideoConfig()
            else -> {
                // The base Config gives empty strings, false, zero and the shared default URLs, so
                // a channel that reaches this branch runs with no keys or IDs filled in.
                Config()
            }
        }
    }
}
