package com.sw.chatgpt.config.channel

import com.sw.chatgpt.config.Config

/**
 * AI文字转视频 (com.sw.aiws). AD_ID is the appId sent with every request to the server.
 */
class AITextToVideoConfig : Config() {
    override val AD_ID = "aiws"

    /**
     * Anything not overridden in this class keeps Config's default value.
     */
    override val PRIVACY_POLICY_URL = "http://docs.example/static/html/ai_yszc.html"

    // SettingListener appends "&invitedCode=<userId>", so the link already carries a query.
    override val SHARE_URL = "http://docs.example/static/html/ai_share.html?appId=aiws"
}
