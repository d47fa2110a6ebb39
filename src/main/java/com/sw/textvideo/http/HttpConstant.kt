/*
 * Holds the request addresses used by the app's HTTP layer. Most values are relative paths, joined
 * at compile time from a private prefix (chat/, config/ or app/) and an endpoint name, and they
 * must be appended to BASE_URL or BASE_URL_STREAM before a request. A smaller set are complete
 * addresses for static JSON, pages and media, and these are used as they stand. Only the two base
 * URLs are var and can be reassigned at runtime. Every other value is const.
 */
package com.sw.textvideo.http

/**
 * As a Kotlin object it has one instance. Its const values are inlined into callers at compile
 * time, so editing one only takes effect in rebuilt callers. BASE_URL and BASE_URL_STREAM are read
 * from the object each time they are used. Several neighbouring comments below share the same
 * wording, for example the two delete comments for mj records. The path strings tell them apart:
 * deleteMjRecordById and deleteMjRecordByUserId.
 */
object HttpConstant {

    /**
     * Prefix for most endpoints. It ends in a slash and the names joined to it start without one,
     * so URL_CHAT + "loginByPoint" gives chat/loginByPoint. Nested forms add one more segment,
     * such as chat/stream/sendMsgList or chat/ai_character/get_character. SEND_CHAT_MSG and
     * SEND_AI_TOOL_MSG both give chat/stream/sendMsgList, so they reach the same endpoint. Because
     * the prefix is private, it can only be changed here, and a change moves every path built on
     * it at once.
     */
    private const val URL_CHAT = "chat/"

    /**
     * Only URL_GET_RANDOM_IMG is built on this prefix, which gives config/randomImg.
     */
    private const val URL_CONFIG = "config/"

    /**
     * Used by GET_VERSION_INFO, CHECK_RISK, GET_LOGOUT_ACCOUNT, LOGOUT_ACCOUNT and REVOKE_LOGOUT,
     * for example app/getVersionInfo. LOGOUT_ACCOUNT_RIGHT has a similar comment but sits under
     * chat/ai_character/, so the two logout constants reach different paths.
     */
    private const val URL_APP = "app/"

    // base url
    var BASE_URL = "https://www.main-host.example/miniapp/"
    /**
     * A separate var from BASE_URL, so each can be reassigned on its own. Both start with the same
     * value. Code that reads either one after a reassignment gets the new value, while the
     * relative paths below stay the same. Each base ends in a slash, so joining it with a path
     * such as chat/getUserPoint needs no extra separator. The absolute constants, such as
     * WORD_JSON or URL_FEEDBACK_RECORD, already include their host and must not be joined to a
     * base. URL_FEEDBACK_RECORD ends in uid=, so appending an id such as 42 makes that id the
     * query value.
     */
    var BASE_URL_STREAM = "https://www.main-host.example/miniapp/"

    // 备用 base url
    const val BASE_EMERGENT_URL = "https://address.main-host.example/miniapp/"

    //  欢迎语json
    const val WORD_JSON = "https://www.word-host.example/static/word/rsaWord.json"

    // 渠道词json
    const val CHANNEL_WORD_JSON = "https://www.word-host.example/static/word/channelRsaWord.json"

    // 接口回复内容
    const val WORD_REPLY = "https://www.word-host.example/static/word/reply.json"

    //版本更新
    const val GET_VERSION_INFO = URL_APP + "getVersionInfo"

    //ai发送消息
    const val SEND_AI_ASSISTANT_MSG =URL_CHAT + "stream/aiAssistantList"

    //工具-登录
    const val LOGIN = URL_CHAT + "loginByPoint"

    //ai生成视频
    const val AI_CREATE = URL_CHAT + "stream/aiCreateHasId"

    // 保存视频信息
    const val SAVE_VIDEO_INFO = URL_CHAT + "saveVideoInfo"

    // 保存视频内容分段
    const val SAVE_VIDEO_CONTENT_SECTIONS = URL_CHAT + "saveVideoContentSections"

    // ai生成图片
    const val DO_AIGC_IMAGES = URL_CHAT + "doAigcImagesByPoint"

    // 删除ai作画记录
    const val DELETE_AI_DRAW_RECORD = URL_CHAT + "deleteAIDrawRecord"

    // 删除所有ai作画记录
    const val DELETE_AI_DRAW_RECORD_ALL = URL_CHAT + "deleteAIDrawRecordAll"
    
    // 模型训练记录
    const val GET_MODEL_TRAIN_PAGE = URL_CHAT + "getModelRecord"

    // 删除模型训练记录
    const val DELETE_MODEL_RECORD = URL_CHAT + "deleteModelRecord"

    // 删除生成视频
    const val DELETE_AI_CREATE = URL_CHAT + "deleteAICreate"

    // 获取用户ai合成视频列表
    const val GET_USER_AI_CREATE_LISTS = URL_CHAT + "getUserAICreateListsNew"

    //获取ai合成视频结果
    const val QUERY_AI_LISTS = URL_CHAT + "queryAIListsByVideo"

    // 再次生成同样的视频
    const val SET_AI_CREATE = URL_CHAT + "createSameVideo"

    // 获取用户人物角色
    const val GET_USER_ROLES = URL_CHAT + "getUserRoles"

    // 获取AI声音
    const val AI_SOUND = URL_CHAT + "getAiSound"

    // 获取人脸融合视频类型
    const val GET_FACE_VIDEO_FUSION_TYPE = URL_CHAT + "getFaceVideoFusionType"

    // 获取人脸融合视频模板
    const val GET_FACE_VIDEO_FUSION_TEMPLATE = URL_CHAT + "getFaceVideoFusionTemplate"

    // 删除人脸融合
    const val DELETE_FACE_FUSION = URL_CHAT + "deleteFaceFusion"


    // 获取热门搜索
    const val GET_HOT_SEARCH = URL_CHAT + "getHotSearch"

    // 获取视频示例
    const val GET_VIDEO_EXAMPLES = URL_CHAT + "getVideoExamples"

    // 根据风格获取热词
    const val GET_HOT_WORDS = URL_CHAT + "getHotWordsByStyleId"

    // 查询人脸融合
    const val QUERY_FACE_FUSION = URL_CHAT + "queryFaceFusion"

    // 查询人脸融合列表
    const val QUERY_FACE_FUSION_LIST = URL_CHAT + "queryFaceFusionList"

    // 查询视频列表
    const val QUERY_VIDEO_LIST = URL_CHAT + "queryVideoList"

    // 根据id查询视频信息
    const val QUERY_VIDEO_INFO_BY_ID = URL_CHAT + "queryVideoInfoById"

    // 根据id删除视频信息
    const val DELETE_VIDEO_INFO_BY_ID = URL_CHAT + "deleteVideoInfoById"

    // 获取视频案例
    const val GET_VIDEO_Cases = URL_CHAT + "getVideoCases"

    // 获取视频风格
    const val GET_VIDEO_STYLES = URL_CHAT + "getVideoStyles"

    // 获取视频音色
    const val GET_VIDEO_VOICES = URL_CHAT + "getVideoVoices"

    // 获取背景音
    const val GET_VIDEO_BGMS = URL_CHAT + "getVideoBgms"

    // 获取AI工具
    const val GET_CHAT_TOOL = URL_CHAT + "getChatTool"

    // 根据类型获取AI工具
    const val QUERY_CHAT_TOOL = URL_CHAT + "queryChatTool"

    // 获取AI助手提示
    const val GET_ASSISTANT_TIPS = URL_CHAT + "getAssistTips"

    // 根据类型获取AI助手视频
    const val GET_ASSISTANT_VIDEO_BY_TYPE = URL_CHAT + "getAIAssistVideoByType"

    // 获取AI工具类型
    const val GET_CHAT_TOOL_TYPE = URL_CHAT + "getChatToolType"

    // 获取模型图片
    const val GET_MODEL_PIC = URL_CHAT + "getModelPic"

    // 获取模型图片子项
    const val GET_MODEL_PIC_CHILD = URL_CHAT + "getModelPicChild"

    // 检测设备风险
    const val CHECK_RISK = URL_APP + "checkDeviceNew"

    /**
     * Path chat/verifyImg. This differs from AIGC_VERIFY_IMG and from VOICE_VERIFY_IMG
     * (chat/ai_character/verifyImg), so choose the constant by its full path, not by the shared
     * last segment.
     */
    const val VERIFY_IMG = URL_CHAT + "verifyImg"
    /**
     * Path chat/aigcVerifyImg, a separate endpoint from VERIFY_IMG above.
     */
    const val AIGC_VERIFY_IMG = URL_CHAT + "aigcVerifyImg"
    /**
     * Path chat/verifyWord. Like its two neighbours, it carries no host and must be joined to a
     * base URL before use.
     */
    const val VERIFY_WORD = URL_CHAT + "verifyWord"

    // 发送违规信息
    const val SEND_VIOLATION_INFO = URL_CHAT + "sendViolationInfoNew"
    /**
     * Gives chat/sendReturnViolationWord. The string, not the constant's name, decides the
     * endpoint, and it is a different path from SEND_VIOLATION_INFO's chat/sendViolationInfoNew.
     */
    const val SEND_RETURN_VIOLATION_INFO = URL_CHAT + "sendReturnViolationWord"

    // 发送验证码
    const val SEND_CAPTCHA = URL_CHAT + "sendCaptcha"

    // 提交验证内容
    const val SUBMIT_SEND_VERIFY_CONTENT = URL_CHAT + "submitSendVerifyContent"

    // 获取聊天配置
    const val SHOW_AD = URL_CHAT + "getChatConfig"

    // ai聊天
    const val SEND_CHAT_MSG = URL_CHAT + "stream/sendMsgList"

    // ai通话消息
    const val SEND_CALL_MSG = URL_CHAT + "stream/sendCallMsg"

    // ai工具消息
    const val SEND_AI_TOOL_MSG = URL_CHAT + "stream/sendMsgList"

    // ai聊天点赞
    const val GET_CHAT_PRAISE = URL_CHAT + "getChatPraise"

    // ai聊天举报
    const val GET_CHAT_REPORTS = URL_CHAT + "getChatReports"

    // 提交举报
    const val SUBMIT_REPORT = URL_CHAT + "submitReport"

    // 获取积分配置
    const val PAINT_CONFIG_NUM = URL_CHAT + "getIntegralConfig"

    // 根据appID和渠道ID，获取会员金额列表新
    const val GET_MEMBER_MONEY_LIST = URL_CHAT + "getMemberMoneyListByAppIdAndChannelNew"

    // 创建微信订单
    const val CREATE_WX_ORDER = URL_CHAT + "createWxOrder"

    // 根据订单号，查询微信订单
    const val QUERY_WX_ORDER = URL_CHAT + "queryWxOrder"

    // 创建支付宝订单
    const val CREATE_ALI_PAY_ORDER = URL_CHAT + "createAliPayOrder"

    // 根据订单号，查询支付宝订单
    const val QUERY_ALI_PAY_ORDER = URL_CHAT + "queryAlipayOrder"

    // 获取支付宝信息
    const val GET_ALIPAY_INFO = URL_CHAT + "getAlipayInfo"

    // 查询未支付订单
    const val GET_UN_PAY_ORDER = URL_CHAT + "getUnpayOrderNew"

    // 创建微信点卡订单
    const val CREATE_WX_POINT_ORDER = URL_CHAT + "createWxPointOrder"

    // 根据订单号，查询微信点卡订单
    const val QUERY_WX_POINT_ORDER = URL_CHAT + "queryWxPointOrder"

    // 创建支付宝点卡订单
    const val CREATE_ALI_PAY_POINT_ORDER = URL_CHAT + "createAliPayPointOrder"

    // 根据订单号，查询支付宝点卡订单
    const val QUERY_ALI_PAY_POINT_ORDER = URL_CHAT + "queryAlipayPointOrder"

    // 获取点卡商品
    const val GET_POINT_PRODUCTS = URL_CHAT + "getPointProducts"

    // 获取用户点卡
    const val GET_USER_POINT = URL_CHAT + "getUserPoint"

    // 获取点卡列表
    const val GET_POINT_LIST = URL_CHAT + "getPointList"

    // 获取随机图片
    const val URL_GET_RANDOM_IMG = URL_CONFIG + "randomImg"

    // 获取评价列表
    const val URL_GET_COMMENT = URL_CHAT + "getAppraiseList"

    // ai作画
    const val GET_MJ_DRAW_STYLE = URL_CHAT + "getDrawStyle"

    // ai作画
    const val GET_MJ_DRAW_STYLE_CHILD = URL_CHAT + "getDrawStyleChild"

    // ai作画
    const val GET_MJ_DRAW_SEND = URL_CHAT + "aiDraw4ByPoint"

    // ai作画
    const val GET_MJ_DRAW_SEND_RESULT = URL_CHAT + "queryAiDraw4Info"

    // ai作画
    const val GET_MJ_DRAW_RECORD_LIST = URL_CHAT + "getAiDraw4InfoPage"

    // 获取图生文信息
    const val GET_MJ_DRAW_DESC_CONTENT = URL_CHAT + "getPicToArticleInfo"

    // 根据ID获取文章信息
    const val GET_MJ_DRAW_DESC_CONTENT_ID = URL_CHAT + "getArticleInfoById"

    // 删除mj作画记录
    const val DELETE_MJ_DRAW_RECORD = URL_CHAT + "deleteMjRecordById"

    // 删除mj作画记录
    const val DELETE_MJ_DRAW_RECORD_ALL = URL_CHAT + "deleteMjRecordByUserId"

    // 获取作画助手
    const val GET_DRAW_ASSISTANTS = URL_CHAT + "getDrawAssists"


    // ai作画-dallE3
    const val GET_DALLE_DRAW_SEND = URL_CHAT + "aiDraw3ByPoint"

    // ai作画-dallE3
    const val QUERY_AI_DRAW3_INFO = URL_CHAT + "queryAiDraw3Info"

    // ai作画-dallE3
    const val GET_DALLE_DRAW_RECORD_LIST = URL_CHAT + "getAiDraw3InfoPage"

    // 删除dallE3作画记录
    const val DELETE_DALLE_DRAW_RECORD = URL_CHAT + "deleteChatDallRecordById"

    // 删除dallE3作画记录
    const val DELETE_DALLE_DRAW_RECORD_ALL = URL_CHAT + "deleteChatDallRecordByUserId"


    // ai作画-腾讯
    const val GET_TENCENT_AI_DRAW_STYLE = URL_CHAT + "getAiDrawStyles"

    // ai作画-腾讯获取词
    const val GET_TENCENT_AI_DRAW_WORDS = URL_CHAT + "getAiDrawWords"

    // ai作画-腾讯获取热词
    const val GET_TENCENT_AI_DRAW_HOT_WORD = URL_CHAT + "getAiDrawHotWords"

    // ai作画-腾讯
    const val TENCENT_AI_DRAW = URL_CHAT + "tencentAiDrawByPoint"

    // 获取用户腾讯作画列表
    const val GET_TENCENT_AI_DRAW_INFO = URL_CHAT + "getUserTencentAiDrawList"

    // 根据id获取腾讯作画
    const val GET_TENCENT_AI_DRAW_INFO_BY_ID = URL_CHAT + "getTencentAiDrawInfo"

    // ai作画-生成图片
    const val DO_AIGC_IMAGE_CREATE = URL_CHAT + "doAigcImageCreateByPoint"

    // 获取图片生成结果
    const val GET_AIGC_IMAGE_RESULT = URL_CHAT + "getAigcImagesResult"

    // 根据userID获取图片生成记录
    const val GET_AIGC_IMAGES_RESULT_BY_USER_ID = URL_CHAT + "getAigcImagesResultByUserId"

    // 添加tts记录
    const val ADD_TTS_RECORD = URL_CHAT + "addTtsRecord"

    // 获取全部作画记录
    const val GET_ALL_PAINT_RECORD = URL_CHAT + "getAllImagesResultByUserId"


    // 通过广告增加试用次数
    const val ADD_TRY_COUNT_BY_AD = URL_CHAT + "addTryCountByAD"

    // 点赞+1 次数
    const val ADD_TRY_COUNT_BY_PRAISE = URL_CHAT + "updateModule"

    // 获取点赞模块是否有记录
    const val HAS_CHAT_PRAISE_RECORD = URL_CHAT + "getModuleList"

    /**
     * Path chat/getUserTencentImgToImgList. It sits with the image-to-image group below:
     * TENCENT_IMG_TO_IMG, GET_IMG_TO_IMG_STYLES, GET_IMG_TO_IMG_INFO and the two delete paths, all
     * under chat/.
     */
    const val GET_USER_TENCENT_IMG_TO_IMG_LIST = URL_CHAT + "getUserTencentImgToImgList"

    // ai作画-腾讯图生图
    const val TENCENT_IMG_TO_IMG = URL_CHAT + "tencentImgToImg"

    // 获取图生图风格
    const val GET_IMG_TO_IMG_STYLES = URL_CHAT + "getImgToImgStyles"

    // 获取图生图信息
    const val GET_IMG_TO_IMG_INFO = URL_CHAT + "getImgToImgInfo"

    // 删除图生图记录
    const val DELETE_IMG_TO_IMG_RECORD = URL_CHAT + "deleteImgToImgRecord"

    //  删除全部图生图记录
    const val DELETE_IMG_TO_IMG_RECORD_ALL = URL_CHAT + "deleteImgToImgRecordAll"

    // 人脸融合
    const val FACE_FUSION = URL_CHAT + "faceFusionByPoint"

    // 添加用户人物角色
    const val ADD_USER_ROLE = URL_CHAT + "addUserRole"

    // 更新用户人物角色
    const val UPDATE_USER_ROLE = URL_CHAT + "updateUserRole"

    // 删除用户人物角色
    const val DELETE_USER_ROLE = URL_CHAT + "deleteUserRole"

    // 添加消息收藏
    const val ADD_MSG_COLLECTION = URL_CHAT + "addMsgCollection"

    // 获取消息收藏
    const val GET_MSG_COLLECTIONS = URL_CHAT + "getMsgCollections"

    // 删除全部消息收藏
    const val DELETE_ALL_MSG_COLLECTION = URL_CHAT + "deleteAllMsgCollections"

    // 根据id删除消息收藏
    const val DELETE_MSG_COLLECTION_BY_ID = URL_CHAT + "deleteMsgCollectionById"

    // 提交备份日志
    const val SUBMIT_BACKUP_LOG = URL_CHAT + "submitBackupLog"

    // 获取聊天公告
    const val GET_CHAT_NOTICE = URL_CHAT + "getChatNotice"

    // 获取聊天跑马灯
    const val GET_CHAT_MARQUEE = URL_CHAT + "getChatMarquee"

    // 提交生成反馈
    const val SUBMIT_CREATE_FEEDBACK = URL_CHAT + "submitCreateFeedback"

    // 检查聊天存储
    const val CHAT_CHECK_STORE = URL_CHAT + "chatCheckStore"

    // 获取AI合成视频类型
    const val GET_AI_CREATE_TYPES = URL_CHAT + "getAICreateTypes"

    // 获取AI助手类型
    const val GET_AI_ASSIST_TYPES = URL_CHAT + "getAIAssistTypes"

    // 根据类型获取AI合成视频小项
    const val GET_AI_CREATE_ITEMS = URL_CHAT + "getAICreateItems"

    // 根据类型获取AI合成视频列表
    const val GET_AI_CREATE_LISTS_BY_TYPE = URL_CHAT + "getAICreateListsByType"

    // 获取注销账号信息
    const val GET_LOGOUT_ACCOUNT = URL_APP + "getLogoutAccount"

    // 注销账号
    const val LOGOUT_ACCOUNT = URL_APP + "logoutAccount"

    // 获取灵感广场类型
    const val GET_DRAW_SQUARE_TYPE = URL_CHAT + "getInspiralClassInfo"

    // 根据灵感广场类型获取数据
    const val GET_DRAW_SQUARE_LIST = URL_CHAT + "getInspiralClassById"

    // 获取奖励列表
    const val GET_REWARD_LIST = URL_CHAT + "getRewardList"

    // 获取邀请列表
    const val GET_INVITED_LIST = URL_CHAT + "getInvitedList"

    // 获取提现记录
    const val GET_WITH_DRAW_LIST = URL_CHAT + "getWithDrawList"

    // 创建支付宝转换订单，
    const val CREATE_ALI_PAY_CONVERSION_ORDER = URL_CHAT + "createAliPayConversionOrder"

    // 创建转换订单，
    const val CREATE_WX_CONVERSION_ORDER = URL_CHAT + "createWxConversionOrder"

    // 获取转换价格
    const val GET_CONVERSION_PRICE = URL_CHAT + "getConversionPrice"

    // 获取邀请信息
    const val GET_INVITED_INFO = URL_CHAT + "getInvitedInfo"

    // 获取被邀请用户信息
    const val GET_INVITED_USER_INFO = URL_CHAT + "getInvitedUserInfo"

    // 邀请用户
    const val INVITED_USER = URL_CHAT + "invitedUser"

    // 获取提现项
    const val GET_WITHDRAW_ITEM = URL_CHAT + "getWithdrawItem"

    /**
     * 获取限制次数
     */
    const val GET_LIMIT_COUNT = URL_CHAT + "getLimitCount"

    /**
     * 绑定openId
     */
    const val BIND_OPEN_ID = URL_CHAT + "bindOpenId"

    /**
     * 获取openId绑定信息
     */
    const val GET_BIND_OPEN_ID_INFO = URL_CHAT + "getBindOpenIdInfo"

    /**
     * 提交用户反馈
     */
    const val SUBMIT_USER_FEEDBACK = URL_CHAT + "submitReturnFeedback"

    /**
     * 获取回复
     */
    const val GET_FEEDBACK_REPLY = URL_CHAT + "getReturnFeedBackAll"

    /**
     * 已读
     */
    const val READ_FEEDBACK_REPLY = URL_CHAT + "readedReturnFeedBack"

    /**
     * 获取最新反馈回复
     */
    const val GET_LAST_FEED_BACK_REPLY = URL_CHAT + "getLastReturnFeedback"

    /**
     * 清空消息
     */
    const val DELETE_ALL_RETURN_FEEDBACKS = URL_CHAT + "deleteAllReturnFeedBacks"

    /**
     * 删除消息
     */
    const val DELETE_RETURN_FEEDBACK_BY_ID = URL_CHAT + "deleteReturnFeedBackById"

    /**
     * 获取用户通话形象
     */
    const val GET_USER_CALL_CHARACTER = URL_CHAT + "ai_character/getUserCallCharacter"

    // 校验图片
    const val VOICE_VERIFY_IMG = URL_CHAT + "ai_character/verifyImg"
    /**
     * 新用户教程
     */
    const val URL_NRE_USER_COURSE = ""

    /**
     * 语音合成
     */
    const val AI_VOICE = URL_CHAT + "tts"

    /**
     * 二维码登录
     */
    const val QR_LOGIN = URL_CHAT + "qrLogin"

    /**
     * 扫描二维码
     */
    const val SCAN_QR = URL_CHAT + "scanQr"

    /**
     * 获取问题反馈地址加uid, 接口访问地址需要+uid
     */
    const val URL_FEEDBACK_RECORD = "http://www.static-host.example/static/html/app/index.html#/pages/reply/list?uid="

    // 撤销注销
    const val REVOKE_LOGOUT = URL_APP + "revokeLogout"

    // 注销账号
    const val LOGOUT_ACCOUNT_RIGHT = URL_CHAT + "ai_character/logout"

    /**
     * Path chat/getUserLevel. Unlike the other members this name is camel-case, so callers must
     * use it exactly as declared.
     */
    const val getUserLevelURL = URL_CHAT + "getUserLevel"

    /**
     * Path chat/assitTencentAiDraw, spelled as written. Requests use this exact string, so editing
     * it to match the constant's name would change the endpoint that is called.
     */
    const val ASSISTANT_TENCENT_AI_DRAW = URL_CHAT + "assitTencentAiDraw"

    // 默认头像
    const val URL_ALL_DEFAULT_HEAD = "http://www.static-host.example/static/head/head.png"

    //  课程视频
    const val URL_COURSE_VIDEO = "http://www.static-host.example/static/video/course.mp4"

    // 邀请记录的页面
    const val URL_CASH_INVITE = "http://www.static-host.example/static/html/chatInvited.html"

    // 提现记录的页面
    const val URL_CASH_WITHDRAW = "http://www.static-host.example/static/html/chatWithdraw.html"

    //    用户协议
    const val URL_USER_AGREEMENT = "http://www.static-host.example/static/html/video_yhxy.html"

    // 工信部备案号
    const val URL_ICP = "https://beian.miit.gov.cn"

    //获取通话场景
    const val GET_CHAT_CALL_SCENE = URL_CHAT + "getChatCallScene"

    //获取通话场景类型
    const val GET_CHAT_CALL_SCENE_TYPE = URL_CHAT + "getChatCallSceneType"

    /**
     * 形象定制
     */
    //获取人物形象
    const val QUERY_PORTRAIT = URL_CHAT + "ai_character/get_character"

    //获取用户形象
    const val QUERY_USER_PORTRAIT = URL_CHAT + "ai_character/get_user_character"

    //更新用户形象
    const val UPDATE_PORTRAIT = URL_CHAT + "ai_character/update_character"

    //图片审核
    const val UPLOAD_IMG = URL_CHAT + "ai_character/img_censor"

    //生成形象
    const val CREATE_PORTRAIT = URL_CHAT + "ai_character/generate"

    //形象绑定音色
    const val UPDATE_VOICE_PORTRAIT = URL_CHAT + "ai_character/updateCallCharacter"

    //个人形象获取音色
    const val QUERY_PORTRAIT_VOICE = URL_CHAT + "ai_character/getCallCharacter"


    //生成通话形象
    const val VOICE_CALL_GENERATE = URL_CHAT + "ai_character/callGenerateByPoint"

    //网页版聊天
    const val WEB_CHAT = "http://ai.chat-host.example"

    // 反馈
    const val FEEDBACK = HOST_PROMISUS + "feedback/feedback"

    /**
     * Private, and read only by FEEDBACK, which is declared above it. Because both are const, the
     * joined value feedback/feedback under this host is fixed when compiling. FEEDBACK already
     * holds a full address, so putting BASE_URL in front of it would give a host twice.
     */
    private const val HOST_PROMISUS = "https://www.main-host.example/promisus/"
}
