/*
 * Backend stand-in (see Backend.kt): the paths the app calls from its start (SplashActivity,
 * MainActivity and the first lists of its five tabs), and the chat stream. Reply shapes follow the
 * service interface's declared type and the beans the callers read.
 */
package backend

import com.google.gson.JsonParser
import java.util.UUID

internal fun Backend.startApi() {
    on("chat/loginNew", ::login)
    on("chat/getChatConfig", ::chatConfig)
    on("chat/getAiSound", ::aiSound)
    on("chat/submitBackupLog", ::submitBackupLog)
    on("chat/getLimitCount") { c -> c.auth { body(it.limits()) } }
    on("chat/getIntegralConfig", ::integralConfig)
    on("app/checkDeviceNew", ::checkDevice)
    on("app/getVersionInfo", ::versionInfo)
    on("chat/getChatNotice") { c -> c.auth { c.state.notice?.let { body(mapOf("content" to it)) } ?: fail(0, "暂无公告") } }
    on("chat/getAICreateTypes") { c -> c.auth { body(mapOf("list" to c.state.createTypes)) } }
    on("chat/getAIAssistTypes") { c -> c.auth { body(mapOf("list" to c.state.assistTypes)) } }
    on("chat/getChatToolType") { c ->
        c.auth { body(mapOf("list" to c.state.toolTypes.map { mapOf("id" to it.id, "name" to it.title) })) }
    }
    on("chat/getChatCallSceneType") { c -> c.auth { crypto(body(mapOf("list" to c.state.callSceneTypes))) } }
    on("chat/getInvitedUserInfo", ::invitedUserInfo)
    on("chat/invitedUser", ::invitedUser)
    on("chat/stream/sendMsgList", ::sendMsgList)
}

/**
 * LoginBean. A guest (type 3), platform or phone (type 5, see phoneCheck) account is found by type
 * and wxId, or created; each login gets a new token. Banned accounts are refused.
 */
private fun login(c: Call): Reply {
    val type = c.int("type") ?: return fail(0, "缺少登录类型")
    val wxId = c.str("wxId")
    if (wxId.isNullOrEmpty()) return fail(0, "暂不支持该登录方式")
    if (wxId in c.state.bannedIds) return fail(0, "该账号已被封禁")
    if (type == 5) phoneCheck(c, wxId)?.let { return it }
    val user = c.state.users.find { it.type == type && it.wxId == wxId }
        ?: c.state.newUser(type, wxId, c.str("name").orEmpty(), c.str("imgUrl").orEmpty(), c.str("appId").orEmpty())
    user.newToken()
    if (type == 5) user.phoneToken = UUID.randomUUID().toString()
    return body(user.loginBean())
}

/** DataResult<OpenAdBean>: ads stay off (they are stand-ins), Alipay and reading on. */
private fun chatConfig(c: Call): Reply {
    if (c.str("appId").isNullOrEmpty()) return fail(0, "缺少appId")
    return data(mapOf("open" to false, "alipayStatus" to 1, "readStatus" to 1, "listCount" to c.state.createTypes.size,
        "customerPhone" to ""))
}

/** SoundBean. */
private fun aiSound(c: Call) = body(mapOf("list" to c.state.voices.mapIndexed { i, (voiceName, style, type) ->
    mapOf("id" to i + 1, "voiceName" to voiceName, "style" to style, "type" to type, "speed" to 5, "volume" to 5, "treble" to 5)
}))

private fun submitBackupLog(c: Call): Reply {
    c.state.backupLogs.add(mapOf("channel" to c.str("channel"), "childChannel" to c.str("childChannel"), "appId" to c.str("appId")))
    return body()
}

/** PaintConfigBean: points each kind of painting costs. */
private fun integralConfig(c: Call) = c.auth {
    body(mapOf("config" to c.state.paintCosts.mapIndexed { i, (type, sizeType, score) ->
        mapOf("id" to i + 1, "type" to type, "sizeType" to sizeType, "score" to score)
    }))
}

/** Risk check: a device any of whose identifiers is on the risk list is refused. */
private fun checkDevice(c: Call): Reply =
    if (c.params.entrySet().any { it.value.isJsonPrimitive && it.value.asString in c.state.riskyDevices }) fail(0, "设备存在风险")
    else body()

/** http.Result<UpdateBean>; resultCode 1 only when a newer version than the posted one exists. */
private fun versionInfo(c: Call): Reply {
    val version = c.int("version") ?: 0
    if (version >= c.state.latestVersion) return fail(0, "已是最新版本")
    return body(mapOf("downUrl" to "", "forceUpdate" to false, "newVersion" to c.state.latestVersionName,
        "unable" to false, "updateContent" to ""))
}

/** InviteUserBean of the user whose id is the invite code. */
private fun invitedUserInfo(c: Call) = c.auth {
    val inviter = c.state.users.find { it.userId.toString() == c.str("userId") } ?: return@auth fail(0, "邀请码无效")
    body(mapOf("name" to inviter.name, "imgUrl" to inviter.imgUrl, "userId" to inviter.userId.toString()))
}

private fun invitedUser(c: Call) = c.auth { user ->
    val inviter = c.state.users.find { it.userId.toString() == c.str("invitedId") }
    when {
        inviter == null -> fail(0, "邀请码无效")
        inviter === user -> fail(0, "不能绑定自己的邀请码")
        user.invitedBy != 0L -> fail(0, "已绑定过邀请人")
        else -> {
            user.invitedBy = inviter.userId
            body()
        }
    }
}

/**
 * Chat stream (StreamTextBean events): a start event carrying the chat id, then the answer in pieces,
 * the last with end. No language model here: the answer is built from the question's own words.
 * Each question uses one free chat of a free user; none left gives -3, a bad token -1.
 */
private fun sendMsgList(c: Call): Reply {
    val user = c.user ?: return Reply.Events(listOf(streamText(-1, "token失效")))
    val tool = c.int("funType") == 1
    if (user.status == 1 && (if (tool) user.toolLimit else user.countLimit) <= 0) return Reply.Events(listOf(streamText(-3, "免费次数已用完")))
    if (user.status == 1) if (tool) user.toolLimit-- else user.countLimit--
    val question = JsonParser.parseString(c.str("messages") ?: "[]").asJsonArray
        .lastOrNull { it.asJsonObject.get("role")?.asString == "user" }?.asJsonObject?.get("content")?.asString.orEmpty()
    // msgType 2: the app found sensitive words in the question; the answer then leaves its words out.
    val answer = if (c.int("msgType") == 2) "这个问题（${question.length}个字）涉及敏感内容，我就不展开了，换个问法试试吧。"
    else "你问的是：“$question”。这里的服务只是本地替身，没有语言模型，只能把你的话原样说回给你。"
    val pieces = answer.chunked(6)
    return Reply.Events(listOf(streamText(1, "", start = true, message = "${c.state.nextChatId++}")) +
        pieces.mapIndexed { i, s -> streamText(1, "", message = s, position = i + 1, end = i == pieces.lastIndex) })
}

internal fun streamText(code: Int, msg: String, start: Boolean = false, message: String = "", position: Int = 0, end: Boolean = false) =
    mapOf("resultCode" to code, "resultMsg" to msg, "sensitive" to false, "messageType" to "", "message" to message,
        "position" to position, "start" to start, "end" to end)
