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
        "violationCount" to 0, "violationStartTime" to "", "violationEndTime" to "", "silence" to false,
        "phoneToken" to ""
    )
}

class Item(val id: Int, val title: String)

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

    companion object {
        const val FREE_CHAT = 10
        const val FREE_DRAW = 3
    }

    /** G6: drawings and the paint plaza, the photo album, face-swap videos. */
    val paint = PaintStore()
    val photo = PhotoStore()
    val video = VideoStore()
}
