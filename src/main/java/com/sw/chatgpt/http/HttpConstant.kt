/*
 * Holds the network addresses the app uses: two mutable base URLs, absolute URLs for static JSON,
 * video, HTML pages and a default head image, and a long list of relative endpoint paths. Each
 * relative path is built by putting one of three private segments (chat/, config/, app/) in front
 * of a name. Everything except BASE_URL and BASE_URL_STREAM is a compile-time constant, so each
 * concatenation is folded into a finished literal and inlined wherever it is referenced. The
 * relative paths carry no host and become requests only once joined to a base; every base here
 * ends in '/' and no path starts with one.
 */
package com.sw.chatgpt.http

/**
 * The two var base URLs are the object's only mutable state, and since the object is a single
 * shared instance, a reassignment is seen by every reader of that field.
 */
object HttpConstant {

    /**
     * Each prefix ends in '/', so URL_CHAT + "sendCaptcha" becomes "chat/sendCaptcha"; the prefix,
     * not the constant's name, decides which server path group an endpoint falls in.
     */
    private const val URL_CHAT = "chat/"
    private const val URL_CONFIG = "config/"
    private const val URL_APP = "app/"
    /**
     * Unlike the three prefixes, this is a full host plus path, so anything built on it is
     * absolute and ignores BASE_URL.
     */
    private const val HOST_PROMISUS = "http://www.service-a.example/promisus/"

    /**
     * BASE_URL and BASE_URL_STREAM are var so they can be swapped at run time, for example to
     * BASE_EMERGENT_URL; the stream base uses https.
     */
    var BASE_URL = "https://www.service-a.example/miniapp/"
    /**
     * Starts equal to BASE_URL, but the two are separate fields, so reassigning one leaves the
     * other unchanged and a host switch has to set both.
     */
    var BASE_URL_STREAM = "https://www.service-a.example/miniapp/"
    /**
     * Being const, this value cannot change at run time. It ends in the same "miniapp/" segment as
     * the defaults, so every relative path joins to it the same way.
     */
    const val BASE_EMERGENT_URL = "https://address.service-a.example/miniapp/"
    /**
     * These word and reply JSON addresses are absolute and sit on a separate static host, so
     * switching the base URL does not affect them.
     */
    const val CHANNEL_WORD_JSON = "https://www.static-b.example/static/word/channelRsaWord.json"
    const val WORD_JSON = "https://www.static-b.example/static/word/rsaWord.json"
    const val WORD_REPLY = "https://www.static-b.example/static/word/reply.json"

    const val URL_ICP = "https://beian.miit.gov.cn"

    //----专门获取验证码渠道
    const val SEND_CAPTCHA = URL_CHAT + "sendCaptcha"
    /**
     * LOGIN sits under chat/, while the three account-logout paths below sit under app/; for
     * example, LOGOUT_ACCOUNT resolves to "app/logoutAccount".
     */
    const val LOGIN = URL_CHAT + "loginNew"
    const val LOGOUT_ACCOUNT = URL_APP + "logoutAccount"
    const val REVOKE_LOGOUT = URL_APP + "revokeLogout"
    const val GET_LOGOUT_ACCOUNT = URL_APP + "getLogoutAccount"

    //绑定微信
    const val BIND_OPEN_ID = URL_CHAT + "bindOpenId"
    //获取绑定的微信账号信息
    const val GET_BIND_OPEN_ID_INFO = URL_CHAT + "getBindOpenIdInfo"
    //获取会员充值列表
    const val GET_MEMBER_MONEY_LIST = URL_CHAT + "getMemberMoneyListByAppIdAndChannel"
    /**
     * Resolves to "chat/qrLogin", a separate path from SCAN_QR below ("chat/scanQr"); the two are
     * distinct endpoints, not aliases.
     */
    const val QR_LOGIN = URL_CHAT + "qrLogin"
    //授权扫码
    const val SCAN_QR = URL_CHAT + "scanQr"
    //获取积分次数
    const val GET_LIMIT_COUNT = URL_CHAT + "getLimitCount"
    //获取奖励列表
    const val GET_REWARD_LIST = URL_CHAT + "getRewardList"
    /**
     * Resolves to "chat/addTryCountByPraise", which differs from ADD_TRY_COUNT_BY_AD further down
     * only in its last word.
     */
    const val ADD_TRY_COUNT_BY_PRAISE = URL_CHAT + "addTryCountByPraise"
    //获取邀请信息
    const val GET_INVITED_INFO = URL_CHAT + "getInvitedInfo"
    //邀请列表
    const val GET_INVITED_LIST = URL_CHAT + "getInvitedList"
    //看广告 添加积分
    const val ADD_TRY_COUNT_BY_AD = URL_CHAT + "addTryCountByAD"
    //禁言
    const val SEND_VIOLATION_INFO = URL_CHAT + "sendViolationInfoNew"

    const val SEND_RETURN_VIOLATION_INFO = URL_CHAT + "sendReturnViolationWord" //退回禁言内容

    //获取到配置值
    const val SHOW_AD = URL_CHAT + "getChatConfig"
    /**
     * One of the few app/ paths among chat/ neighbours: it resolves to "app/checkDeviceNew".
     */
    const val CHECK_RISK = URL_APP + "checkDeviceNew" //检测机型是否存在风控
    const val CHAT_CHECK_STORE = URL_CHAT + "chatCheckStore"
    //随机图片
    const val URL_GET_RANDOM_IMG = URL_CONFIG + "randomImg"
    //获取评论列表
    const val URL_GET_COMMENT = URL_CHAT + "getAppraiseList"
    //添加愿望
    const val URL_ADD_WISHES = URL_APP + "addWishes"
    //获取愿望列表
    const val URL_GET_WISHES_LIST = URL_APP + "getWishesList"

    const val GET_TENCENT_AI_DRAW_STYLE = URL_CHAT + "getAiDrawStyles"
    //AI绘画 发送
    const val GET_MJ_DRAW_SEND = URL_CHAT + "aiDraw4"
    //获取结果
    const val GET_MJ_DRAW_SEND_RESULT = URL_CHAT + "queryAiDraw4Info"
    //获取记录
    const val GET_TENCENT_AI_DRAW_INFO = URL_CHAT + "getUserTencentAiDrawList"
    //记录
    const val GET_TENCENT_AI_DRAW_INFO_BY_ID = URL_CHAT + "getTencentAiDrawInfo"
    //删除所有记录
    const val DELETE_AI_DRAW_RECORD_ALL = URL_CHAT + "deleteAIDrawRecordAll"
    //删除记录
    const val DELETE_AI_DRAW_RECORD = URL_CHAT + "deleteAIDrawRecord"
    const val GET_TENCENT_AI_DRAW_HOT_WORD = URL_CHAT + "getAiDrawHotWords"

    //发送消息
    const val SEND_CHAT_MSG = URL_CHAT + "stream/sendMsgList"
    //获取跑马灯
    const val GET_CHAT_MARQUEE = URL_CHAT + "getChatMarquee"
    //获取工具类类型
    const val GET_CHAT_TOOL_TYPE = URL_CHAT + "getChatToolType"
    //获取工具内容
    const val GET_CHAT_TOOL = URL_CHAT + "getChatTool"
    //搜索 内容
    const val QUERY_CHAT_TOOL = URL_CHAT + "queryChatTool"
    //获取提示词
    const val GET_HOT_WORDS = URL_CHAT + "getHotWordsByStyleId"
    //获取广场绘画 类型
    const val GET_DRAW_SQUARE_TYPE = URL_CHAT + "getDrawSquareType"
    //获取广场绘画列表
    const val GET_DRAW_SQUARE_LIST = URL_CHAT + "getDrawSquareList"
    //获取聊天公告
    const val GET_CHAT_NOTICE = URL_CHAT + "getChatNotice"
    //获取聊天点赞
    const val GET_CHAT_PRAISE = URL_CHAT + "getChatPraise"
    //添加聊天案例
    const val ADD_MSG_COLLECTION = URL_CHAT + "addMsgCollection"
    //获取聊天案例
    const val GET_MSG_COLLECTIONS = URL_CHAT + "getMsgCollections"
    //记录是否点赞过
    const val HAS_CHAT_PRAISE_RECORD = URL_CHAT + "hasChatPraiseRecord"
    //获取聊天举报
    const val GET_CHAT_REPORTS = URL_CHAT + "getChatReports"
    //举报
    const val SUBMIT_REPORT = URL_CHAT + "submitReport"
    //获取积分配置
    const val PAINT_CONFIG_NUM = URL_CHAT + "getIntegralConfig"
    //删除聊天案例
    const val DELETE_MSG_COLLECTION_BY_ID = URL_CHAT + "deleteMsgCollectionById"
    //清除聊天案例
    const val DELETE_ALL_MSG_COLLECTION = URL_CHAT + "deleteAllMsgCollections"
    //获取设置回复 里的内容
    const val GET_FEEDBACK_REPLY = URL_CHAT + "getReturnFeedBackAll"
    //回复消息未读状态
    const val READ_FEEDBACK_REPLY = URL_CHAT + "readedReturnFeedBack"
    //获取最后一条回复消息未读状态
    const val GET_LAST_FEED_BACK_REPLY = URL_CHAT + "getLastReturnFeedback"
    //提交用户反馈
    const val SUBMIT_USER_FEEDBACK = URL_CHAT + "submitReturnFeedback"
    //提交备份日志
    const val SUBMIT_BACKUP_LOG = URL_CHAT + "submitBackupLog"
    const val SUBMIT_SEND_VERIFY_CONTENT = URL_CHAT + "submitSendVerifyContent"
    //创建自己的AI 角色
    const val AI_CREATE = URL_CHAT + "stream/aiCreateHasId"

    /**
     * Plain chat/ path, whereas AI_CREATE just above carries a "stream/" segment and resolves to
     * "chat/stream/aiCreateHasId". The constants with that segment are SEND_CHAT_MSG, AI_CREATE,
     * SEND_AI_TOOL_MSG, SEND_CALL_MSG and SEND_AI_ASSISTANT_MSG.
     */
    const val GET_AI_CREATE_ITEMS = URL_CHAT + "getAICreateItems"
    //AI 角色反馈
    const val SUBMIT_CREATE_FEEDBACK = URL_CHAT + "submitCreateFeedback"
    //删除AI 角色
    const val DELETE_AI_CREATE = URL_CHAT + "deleteAICreate"
    //保存语音记录
    const val ADD_TTS_RECORD = URL_CHAT + "addTtsRecord"
    //获取AI辅助类型
    const val GET_AI_ASSIST_TYPES = URL_CHAT + "getAIAssistTypes"
    //AI绘画辅助类型
    const val GET_DRAW_ASSISTANTS = URL_CHAT + "getDrawAssists"
    //查询AI辅助列表
    const val QUERY_AI_LISTS = URL_CHAT + "queryAIListsByVideo"

    const val DELETE_USER_ROLE = URL_CHAT + "deleteUserRole"
    /**
     * Just below, SEND_AI_TOOL_MSG resolves to "chat/stream/sendMsgList", the same string as
     * SEND_CHAT_MSG, so the two constants cannot be told apart by path.
     */
    const val UPDATE_USER_ROLE = URL_CHAT + "updateUserRole"
    //AI工具
    const val SEND_AI_TOOL_MSG = URL_CHAT + "stream/sendMsgList"
    //获取用户自定义语音语气
    const val GET_USER_ROLES = URL_CHAT + "getUserRoles"
    //保存用户自定义语音语气
    const val ADD_USER_ROLE = URL_CHAT + "addUserRole"
    //删除回复里的所有消息
    const val DELETE_ALL_RETURN_FEEDBACKS = URL_CHAT + "deleteAllReturnFeedBacks"
    //删除回复里的消息
    const val DELETE_RETURN_FEEDBACK_BY_ID = URL_CHAT + "deleteReturnFeedBackById"
    //获取后台公告 更新 等配置
    const val GET_VERSION_INFO = URL_APP + "getVersionInfo"
    //获取会话类型
    const val GET_CHAT_CALL_SCENE_TYPE = URL_CHAT + "getChatCallSceneType"
    //获取会话场景
    const val GET_CHAT_CALL_SCENE = URL_CHAT + "getChatCallScene"
    //开始会话 聊天
    const val SEND_CALL_MSG = URL_CHAT + "stream/sendCallMsg"
    //获取ai 声音
    const val AI_SOUND = URL_CHAT + "getAiSound"
    //语音合成
    const val AI_VOICE = URL_CHAT + "tts"
    //图片验证
    const val VERIFY_IMG = URL_CHAT + "verifyImg"
    //微信充值
    const val CREATE_WX_ORDER = URL_CHAT + "createWxOrder"
    //查询微信充值订单
    const val QUERY_WX_ORDER = URL_CHAT + "queryWxOrder"
    //支付宝充值
    const val CREATE_ALI_PAY_ORDER = URL_CHAT + "createAliPayOrder"
    //查询支付宝充值订单
    const val QUERY_ALI_PAY_ORDER = URL_CHAT + "queryAlipayOrder"
    //获取支付宝信息
    const val GET_ALIPAY_INFO = URL_CHAT + "getAlipayInfo"
    /**
     * Path casing does not follow the constant names: this resolves to "getUnpayOrderNew", and
     * QUERY_ALI_PAY_ORDER resolves to "queryAlipayOrder". Any edit has to keep the string exactly
     * as written rather than derive it from the name.
     */
    const val GET_UN_PAY_ORDER = URL_CHAT + "getUnpayOrderNew"
    //限制词
    const val VERIFY_WORD = URL_CHAT + "verifyWord"

    /**
     * Resolves to "chat/ai_character/verifyImg", distinct from VERIFY_IMG ("chat/verifyImg") even
     * though both end in verifyImg.
     */
    const val VOICE_VERIFY_IMG = URL_CHAT + "ai_character/verifyImg"

    //获取风格
    const val GET_MJ_DRAW_STYLE = URL_CHAT + "getDrawStyle"
    //获取风格子风格
    const val GET_MJ_DRAW_STYLE_CHILD = URL_CHAT + "getDrawStyleChild"

    //图生文
    const val GET_MJ_DRAW_DESC_CONTENT = URL_CHAT + "getPicToArticleInfo"
    //根据ID 获取描述
    const val GET_MJ_DRAW_DESC_CONTENT_ID = URL_CHAT + "getArticleInfoById"

    //获取分页记录
    const val GET_MJ_DRAW_RECORD_LIST = URL_CHAT + "getAiDraw4InfoPage"
    //删除单条记录
    const val DELETE_MJ_DRAW_RECORD = URL_CHAT + "deleteMjRecordById"
    //删除所有记录
    const val DELETE_MJ_DRAW_RECORD_ALL = URL_CHAT + "deleteMjRecordByUserId"

    //---------模型训练 开始----------
    //获取模型训练
    const val GET_MODEL_TRAIN_PAGE = URL_CHAT + "getModelRecord"
    //删除模型
    const val DELETE_MODEL_RECORD = URL_CHAT + "deleteModelRecord"

    //-----获取模型pic-----
    //Ai创作模型图
    const val GET_MODEL_PIC = URL_CHAT + "getModelPic"
    //Ai创作模型类型子类
    const val GET_MODEL_PIC_CHILD = URL_CHAT + "getModelPicChild"
    const val GET_HOT_SEARCH = URL_CHAT + "getHotSearch"
    /**
     * The digit is part of the path: this queries "queryAiDraw3Info", while
     * GET_MJ_DRAW_SEND_RESULT queries "queryAiDraw4Info". The constants named DALLE use the Draw3
     * paths, and the MJ ones use Draw4.
     */
    const val QUERY_AI_DRAW3_INFO = URL_CHAT + "queryAiDraw3Info"
    //删除所有DALL-E绘画记录
    const val DELETE_DALLE_DRAW_RECORD_ALL = URL_CHAT + "deleteChatDallRecordByUserId"
    //删除DALL-E绘画记录
    const val DELETE_DALLE_DRAW_RECORD = URL_CHAT + "deleteChatDallRecordById"
    //DALL-E绘画 获取分页
    const val GET_DALLE_DRAW_RECORD_LIST = URL_CHAT + "getAiDraw3InfoPage"
    //DALL-E绘画 发送
    const val GET_DALLE_DRAW_SEND = URL_CHAT + "aiDraw3"

    //人脸融合
    const val FACE_FUSION = URL_CHAT + "faceFusion"
    //删除人脸
    const val DELETE_FACE_FUSION = URL_CHAT + "deleteFaceFusion"
    //查询人脸融合列表
    const val QUERY_FACE_FUSION_LIST = URL_CHAT + "queryFaceFusionList"
    //查询人脸融合
    const val QUERY_FACE_FUSION = URL_CHAT + "queryFaceFusion"
    //创建微信兑换订单
    const val CREATE_WX_CONVERSION_ORDER = URL_CHAT + "createWxConversionOrder"
    //创建支付宝兑换订单
    const val CREATE_ALI_PAY_CONVERSION_ORDER = URL_CHAT + "createAliPayConversionOrder"
    //获取兑换价格
    const val GET_CONVERSION_PRICE = URL_CHAT + "getConversionPrice"

    //获取人物头像
    const val QUERY_PORTRAIT = URL_CHAT + "ai_character/get_character"
    //获取声音头像
    const val QUERY_PORTRAIT_VOICE = URL_CHAT + "ai_character/getCallCharacter"
    //获取用户最近关联 人物头像
    const val QUERY_USER_PORTRAIT = URL_CHAT + "ai_character/get_user_character"
    //根据 质量类型获取不同的人物头像
    const val UPDATE_PORTRAIT = URL_CHAT + "ai_character/update_character"

    //changeface
    const val CREATE_PORTRAIT = URL_CHAT + "ai_character/generate"
    //callface
    const val VOICE_CALL_GENERATE = URL_CHAT + "ai_character/callGenerate"

    //换脸 图片检测
    const val UPLOAD_IMG = URL_CHAT + "ai_character/img_censor"
    /**
     * A third image-check path, directly under chat/, unlike UPLOAD_IMG above, which resolves to
     * "chat/ai_character/img_censor".
     */
    const val AIGC_VERIFY_IMG = URL_CHAT + "aigcVerifyImg"
    //回话时 查询角色
    const val GET_USER_CALL_CHARACTER = URL_CHAT + "ai_character/getUserCallCharacter"
    //回话时 获取声音
    const val UPDATE_VOICE_PORTRAIT = URL_CHAT + "ai_character/updateCallCharacter"

    /**
     * The "New" suffix belongs to the server path: this resolves to
     * "chat/getUserAICreateListsNew".
     */
    const val GET_USER_AI_CREATE_LISTS = URL_CHAT + "getUserAICreateListsNew"

    const val GET_AI_CREATE_TYPES = URL_CHAT + "getAICreateTypes"
    const val GET_AI_CREATE_LISTS_BY_TYPE = URL_CHAT + "getAICreateListsByType"

    /**
     * The path spells "assitTencentAiDraw", which differs from the constant's name; the string,
     * not the name, is what is sent.
     */
    const val ASSISTANT_TENCENT_AI_DRAW = URL_CHAT + "assitTencentAiDraw"

    const val GET_ASSISTANT_TIPS = URL_CHAT + "getAssistTips"
    const val GET_ASSISTANT_VIDEO_BY_TYPE = URL_CHAT + "getAIAssistVideoByType"

    //腾讯接口 图生图
    const val GET_IMG_TO_IMG_STYLES = URL_CHAT + "getImgToImgStyles"
    const val  GET_IMG_TO_IMG_INFO = URL_CHAT + "getImgToImgInfo"

    /**
     * The list, single-delete and delete-all paths for image-to-image records are separate
     * endpoints; the delete-all one differs only by its "All" suffix.
     */
    const val GET_USER_TENCENT_IMG_TO_IMG_LIST = URL_CHAT + "getUserTencentImgToImgList"
    const val DELETE_IMG_TO_IMG_RECORD = URL_CHAT + "deleteImgToImgRecord"
    const val DELETE_IMG_TO_IMG_RECORD_ALL = URL_CHAT + "deleteImgToImgRecordAll"

    const val TENCENT_IMG_TO_IMG = URL_CHAT + "tencentImgToImg"
    const val TENCENT_AI_DRAW = URL_CHAT + "tencentAiDraw"

    const val DO_AIGC_IMAGES = URL_CHAT + "doAigcImages"
    const val DO_AIGC_IMAGE_CREATE = URL_CHAT + "doAigcImageCreate"
    const val GET_AIGC_IMAGES_RESULT_BY_USER_ID = URL_CHAT + "getAigcImagesResultByUserId"
    /**
     * The name is singular, but the path is "chat/getAigcImagesResult". The ByUserId variant above
     * adds only that suffix to the same stem.
     */
    const val GET_AIGC_IMAGE_RESULT = URL_CHAT + "getAigcImagesResult"

    /**
     * The only constant built on HOST_PROMISUS, so it is a complete URL ending in
     * "feedback/feedback" and is unaffected by changes to BASE_URL.
     */
    const val FEEDBACK = HOST_PROMISUS + "feedback/feedback"

    /**
     * A direct address of a single mp4 file rather than an API path, so it needs no base URL.
     */
    const val URL_COURSE_VIDEO =
        "http://www.static-c.example/static/video/course.mp4"
    /**
     * Ends in "?uid=", so a user id must be appended to form a usable address. The query sits
     * after the '#', inside the fragment, which browsers keep on the page and do not send to the
     * server.
     */
    const val URL_FEEDBACK_RECORD =
        "http://www.static-c.example/static/html/app/index.html#/pages/reply/list?uid="
    /**
     * Although it sits among absolute addresses, this is a relative chat/ path
     * ("chat/getAiDrawWords") and still needs a base URL.
     */
    const val GET_TENCENT_AI_DRAW_WORDS = URL_CHAT + "getAiDrawWords"
    /**
     * A fixed image address, the same for every user, with no parameters to fill in.
     */
    const val URL_ALL_DEFAULT_HEAD =
        "http://www.static-c.example/static/head/head.png"

    /**
     * Both face-video paths sit under chat/ and differ only in their last word:
     * "getFaceVideoFusionType" and "getFaceVideoFusionTemplate".
     */
    const val GET_FACE_VIDEO_FUSION_TYPE = URL_CHAT + "getFaceVideoFusionType"
    const val GET_FACE_VIDEO_FUSION_TEMPLATE = URL_CHAT + "getFaceVideoFusionTemplate"

    /**
     * These three HTML page addresses are absolute and sit on two different static hosts, so none
     * of them follows a base URL switch.
     */
    const val URL_USER_AGREEMENT =
        "http://www.static-b.example/static/html/ai_mzsm.html"
    const val URL_CASH_INVITE =
        "http://www.static-c.example/static/html/chatInvited.html"
    const val URL_CASH_WITHDRAW =
        "http://www.static-c.example/static/html/chatWithdraw.html"

    //获取邀请用户信息
    const val GET_INVITED_USER_INFO = URL_CHAT + "getInvitedUserInfo"
    //获取提现的列表
    const val GET_WITHDRAW_ITEM = URL_CHAT + "getWithdrawItem"
    //提现账户
    const val GET_WITH_DRAW_LIST = URL_CHAT + "getWithDrawList"
    //用户输入邀请码
    const val INVITED_USER = URL_CHAT + "invitedUser"
    //AI辅助 发送消息
    const val SEND_AI_ASSISTANT_MSG = URL_CHAT + "stream/aiAssistantList"

    /**
     * Resolves to "chat/getAllImagesResultByUserId", a different path from
     * GET_AIGC_IMAGES_RESULT_BY_USER_ID despite the similar ending.
     */
    const val GET_ALL_PAINT_RECORD = URL_CHAT + "getAllImagesResultByUserId"

    //web 网页相关
    const val WEB_CHAT = "http://ai.service-d.example"
}
