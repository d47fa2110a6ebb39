package com.sw.chatgpt.config

/**
 * Defaults shared by every channel: empty ids, zero resource ids and paid mode. A channel subclass
 * overrides only what differs, so anything it leaves out keeps these values.
 */
open class Config {
    open val LOGO_RES_ID: Int = 0

    /**
     * 分享图片资源
     */
    open val SHARE_PIC_RES_ID = 0

    /**
     * 是否免费 true 免费 false开通VIP
     */
    open val IS_FREE = false

    /**
     * 广告id
     */
    open val AD_ID = ""

    /**
     * 广告平台
     */
    open val PLATFORM_ID = ""

    /**
     * 隐私协议
     */
    open val PRIVACY_POLICY_URL = ""

    /**
     * VIP权益
     */
    open val URL_VIP_RULE = "http://www.appvendor.example/static/html/chathyxy.html"

    /**
     * 购买须知、积分购买协议、开会员页视频 (read by com.sw.textvideo only)
     */
    open val URL_BUY_RULE = ""
    open val URL_BUY_RULE_SCROCE = ""
    open val PAY_UI_VIDEO = ""

    /**
     * ICP备案ID
     */
    open val ICP = ""

    /**
     * App分享下载地址
     */
    open val SHARE_URL = ""

    /**
     * Bugly_ID
     */
    open val BUGLY_ID = ""

    /**
     * 友盟ID
     */
    open val UMENG_ID = ""

    /**
     * 微信App ID
     */
    open val WECHAT_APP_ID = ""

    /**
     * 微信App Secret
     */
    open val WECHAT_APP_SECRET = ""

    /**
     * 微信corp_id
     */
    open val WECHAT_CORP_ID = ""

    /**
     * 微信客服链接
     */
    open val WECHAT_KF_URL = ""

    /**
     * 支付宝PartnerID
     */
    open val PARTNER_ID = ""

    /**
     * QQ APP ID
     */
    open val QQ_APP_ID = ""

    /**
     * QQ APP Key
     */
    open val QQ_APP_KEY = ""

    /**
     * 讯飞 APP ID
     */
    open val XF_APP_ID = ""

    /**
     * applogAppID
     */
    open val applogAppID = ""

    /**
     * qq客服
     */
    open val KF_ACCESS_ID = ""

    /**
     * 默认AI头像地址
     */
    open val DEFAULT_HEAD = "http://www.appvendor-cdn.example/static/head/ai_head.png"

    /**
     * A negated character class: it matches any single character outside letters, digits, CJK
     * ideographs, full-width forms, CJK punctuation, ASCII from space to DEL and the listed symbol
     * ranges. Unlike the other members it is a var, so it can be reassigned at runtime.
     */
    open var DEFAULT_REGEX = "[^a-zA-Z0-9\u4E00-\u9FA5 \uFF00-\uFFEF \u3000-\u303F \u2F00-\u2FDF \u2FF0-\u2FFF \uFE10-\uFE1F \uFE30-\uFE4F  -\u007F \u00A1-\u00BF \u2014-\u201D]"

    /**
     * Shared by all channels; companion values cannot be overridden per channel.
     */
    companion object {
        val isDebug = false
        val STYLE_ID = "0"
    }
}
