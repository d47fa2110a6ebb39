/*
 * The backend stand-in's memory (see Backend.kt): users and their tokens, counts and limits, logs,
 * and the catalogues its lists are read from.
 */
package backend

import java.util.UUID

class User(val userId: Long, val type: Int, val wxId: String, var name: String, var imgUrl: String, val appId: String) {
    var token = ""
    /** 1 free, 2 member. */
    var status = 1
    var outDate = ""
    var countLimit = State.FREE_CHAT
    var toolLimit = State.FREE_CHAT
    var aiLimit = State.FREE_CHAT
    var assistLimit = State.FREE_CHAT
    var drawLimit = State.FREE_DRAW
    var callLimit = State.FREE_DRAW
    var wordCount = 0
    var invitedBy = 0L
    /** Phone accounts (type 5): logs in again at the next start without a new SMS code. */
    var phoneToken = ""
    var violationCount = 0
    var violationStartTime = ""
    var violationEndTime = ""
    var silence = false
    var praised = false

    fun newToken() {
        token = UUID.randomUUID().toString().replace("-", "")
    }

    /** CountLimitBean. */
    fun limits() = mapOf(
        "countLimit" to countLimit, "toolLimit" to toolLimit, "aiLimit" to aiLimit,
        "assistLimit" to assistLimit, "drawLimit" to drawLimit, "callLimit" to callLimit
    )

    /** LoginBean. */
    fun loginBean() = limits() + mapOf(
        "userId" to userId, "wxId" to wxId, "name" to name, "imgUrl" to imgUrl, "appId" to appId,
        "type" to type, "status" to status, "outDate" to outDate, "token" to token, "wordCount" to wordCount,
        "violationCount" to violationCount, "violationStartTime" to violationStartTime,
        "violationEndTime" to violationEndTime, "silence" to silence,
        "phoneToken" to phoneToken
    )
}

class Item(val id: Int, val title: String)

/** A web page's login QR code: scanned by one app user, then logged in as that user once confirmed. */
class WebLogin {
    var scannedBy = 0L
    var userId = 0L
}

class State {
    val users = ArrayList<User>()
    val backupLogs = ArrayList<Map<String, String?>>()
    val riskyDevices = HashSet<String>()
    var notice: String? = "欢迎使用，有问题可以在意见反馈里告诉我们"
    /** Version code of the newest published build; the app's own build is never older here. */
    var latestVersion = 0
    var latestVersionName = ""

    val createTypes = listOf(Item(1, "职场办公"), Item(2, "学习教育"), Item(3, "生活娱乐"))
    val assistTypes = listOf(Item(1, "热门"), Item(2, "学习"), Item(3, "生活"))
    val toolTypes = listOf(Item(1, "写作"), Item(2, "翻译"), Item(3, "编程"))
    val callSceneTypes = listOf(Item(1, "日常聊天"), Item(2, "口语练习"))
    /** Voices: id, voiceName, style, type (2 male, 1 female). */
    val voices = listOf(Triple("xiaoyan", "温柔女声", 1), Triple("xiaofeng", "沉稳男声", 2))
    /** Paint costs: type, sizeType, score (1 text, 2 image, 3 MJ, 4 DALL-E by size, 5 photo album, 6 face swap). */
    val paintCosts = listOf(Triple(1, "", 1), Triple(2, "", 1), Triple(3, "", 2), Triple(4, "1", 2), Triple(4, "2", 3), Triple(4, "3", 3),
        Triple(5, "", 4), Triple(6, "", 5))

    fun newUser(type: Int, wxId: String, name: String, imgUrl: String, appId: String) =
        User(users.size + 10001L, type, wxId, name, imgUrl, appId).also { users.add(it) }

    /** SMS codes sent, by phone number. */
    val captchas = HashMap<String, String>()
    /** Login QR codes the web pages show. */
    val webLogins = HashMap<String, WebLogin>()
    /** Accounts (wxId) the service refuses to log in. */
    val bannedIds = HashSet<String>()

    /** A web page asks for a login code to show as its QR code; pages are numbered, so a start's first page is always weblogin-1. */
    fun newWebLogin() = "weblogin-${webLogins.size + 1}".also { webLogins[it] = WebLogin() }

    companion object {
        const val FREE_CHAT = 10
        const val FREE_DRAW = 3
    }

    /** Chat tab (ChatApi.kt): hot questions with their answers, words the text check refuses, saved answers, answer feedbacks. */
    val hotWords = listOf(
        HotWord("写作", "帮我写一段自我介绍", "可以从你的名字、专业或工作、兴趣和一个小故事写起，最后说说你的期待。"),
        HotWord("学习", "怎样快速记住英语单词", "把单词放进句子里记，隔一天、三天、一周各复习一次，比一次背很多更牢。"),
        HotWord("生活", "周末去哪里放松", "选一个离家不远的公园或博物馆，走走看看，晚上早点休息。")
    )
    val refusedWords = hashSetOf("赌博", "毒品")
    val collections = ArrayList<Collected>()
    val feedbacks = ArrayList<Feedback>()
    val orders = ArrayList<Order>()

    /** AI portraits (ChatApi.kt): uploaded image ids by owner, the system portrait and users' own ones; training time. */
    val images = HashMap<String, Long>()
    val portraits = arrayListOf(
        Portrait(1, 0L, "AI小助手", "朋友", """{"Q":"你好","A":"你好，我是你的AI小助手，有什么想聊的？"}""", 1, "").apply { sys = -1 }
    )
    var trainMillis = 3000L
    /** Ids of streamed answers (a chat record id is a number to the app). */
    var nextChatId = 1
    /** Create tab: results users made (CreateApi.kt), results per template, words searched and how often. */
    val createRecords = ArrayList<CreateRecord>()
    var nextCreateRecordId = 1
    val createRecordCount = HashMap<Int, Int>()
    val searchCounts = HashMap<String, Int>()
    val voice = VoiceState()
    /** The assistant tab's assistants, paint assistants and tools; users' roles. */
    val assistants = listOf(
        Assistant(101, 1, "写作助手", "帮你写文章、改文案", "写作,文案", "帮我写一段自我介绍", "好的，请告诉我你的名字、职业和爱好。"),
        Assistant(102, 1, "星相占卜", "聊聊星座与运势", "星座,运势", "今天的运势怎么样？", "请先告诉我你的星座。"),
        Assistant(201, 2, "英语老师", "陪你练英语", "英语,口语", "帮我把这句话翻译成英语", "好的，请把要翻译的句子发给我。"),
        Assistant(202, 2, "法律顾问", "解答常见法律问题", "法律,维权", "租房押金不退怎么办？", "请描述一下你的情况。"),
        Assistant(301, 3, "美食顾问", "教你做家常菜", "美食,菜谱", "番茄炒蛋怎么做？", "好的，先准备两个番茄和三个鸡蛋。")
    )
    val paintAssistants = listOf(
        PaintAssistant(1001, "水彩画家", "把你的描述画成水彩画", "768:768", "101"),
        PaintAssistant(1002, "油画大师", "擅长厚重的油画风景", "768:1024", "102"),
        PaintAssistant(1003, "漫画作者", "把人物画成日系漫画", "768:1024", "201"),
        PaintAssistant(1004, "国风画师", "水墨与工笔", "1024:768", "103"),
        PaintAssistant(1005, "像素画家", "复古像素风格", "768:768", "301")
    )
    val tools = listOf(
        Tool(11, 1, "周报生成", "输入本周工作要点，生成一份周报", "帮我写一份周报", "好的，请告诉我这周完成了哪些工作。"),
        Tool(12, 1, "文案润色", "让文字更通顺", "帮我润色这段话", "好的，请把要润色的文字发给我。"),
        Tool(21, 2, "中译英", "把中文翻译成英文", "帮我翻译成英文", "好的，请发来要翻译的中文。"),
        Tool(31, 3, "代码解释", "逐行解释一段代码", "帮我解释这段代码", "好的，请贴上代码。")
    )
    val roles = ArrayList<Role>()
    var roleCount = 0
    /** Drawings and the paint plaza, the photo album, face-swap videos. */
    val paint = PaintStore()
    val photo = PhotoStore()
    val video = VideoStore()
}

class HotWord(val title: String, val question: String, val answer: String)

class Collected(val id: Int, val userId: Long, val title: String, val question: String, val answer: String, val type: Int)

/** LastFeedBackReplyBean.Data; answer is set when it has been replied to. */
class Feedback(val id: Int, val userId: Long, val recordId: String, val word: String, val content: String, val createDate: String) {
    var refused = false
    var answer: String? = null
    var readed = false
}

/** An order; outDate is when an unpaid one lapses. */
class Order(val id: String, val userId: Long, val money: String, val outDate: String) {
    var paid = false
}

/** PortraitItemBean; sys -1 for the app's own, 0 for a user's; ready once createdAt + training time has passed. */
class Portrait(val id: Int, val userId: Long, var relation: String, var address: String, var memory: String, var voice: Int,
               var imgId: String, val createdAt: Long = System.currentTimeMillis()) {
    var sys = 0
}
