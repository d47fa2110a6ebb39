/*
 * Backend stand-in (see Backend.kt): the chat tab's paths (ChatService, UserCenterService.addTryCountByPraise)
 * and the AI portrait paths (PortraitService). The chat stream itself is in StartApi.kt. Portrait images
 * are not served: their URLs name this host, and a download of them fails. A finished portrait's clips are.
 */
package backend

import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

internal fun Backend.chatApi() {
    on("chat/verifyWord", ::verifyWord)
    on("chat/sendViolationInfoNew", ::violation)
    on("chat/getHotWordsByStyleId") { c ->
        c.auth { body(mapOf("list" to c.state.hotWords.map { mapOf("title" to it.title, "subTitle" to it.question, "answer" to it.answer) })) }
    }
    on("chat/getUnpayOrderNew", ::unpaidOrder)
    on("chat/getReturnFeedBackAll", ::feedbacks)
    on("chat/getLastReturnFeedback", ::lastFeedback)
    on("chat/addMsgCollection", ::addCollection)
    on("chat/addTryCountByPraise", ::praise)
    on("chat/ai_character/img_censor", ::uploadImage)
    on("chat/ai_character/generate", ::createPortrait)
    on("chat/ai_character/update_character", ::updatePortrait)
    // The app's own portraits and the user's finished ones; the user's in training only in get_user_character.
    on("chat/ai_character/get_character") { c ->
        c.auth { u -> portraits(c.state.portraits.filter { it.sys != 0 || it.userId == u.userId && ready(c.state, it) }, c.state) }
    }
    on("chat/ai_character/get_user_character") { c ->
        c.auth { u -> portraits(c.state.portraits.filter { it.sys == 0 && it.userId == u.userId }.reversed(), c.state) }
    }
}

private fun now(offset: Long = 0) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(System.currentTimeMillis() + offset))

/** Third-party text check: refused when the content holds a refused word. */
private fun verifyWord(c: Call) = c.auth {
    val content = c.str("content").orEmpty()
    if (c.state.refusedWords.any { it in content }) fail(0, "内容含有违规信息") else body()
}

/**
 * ViolationInfoBean. A level 1 word silences the account for good; every third violation of another
 * level bans it for a day from now.
 */
private fun violation(c: Call) = c.auth { u ->
    val level = c.str("type").orEmpty()
    u.violationCount++
    if (level == "1") {
        u.silence = true
    } else if (u.violationCount % 3 == 0) {
        u.violationStartTime = now()
        u.violationEndTime = now(24 * 3600 * 1000L)
    }
    body(mapOf("silence" to u.silence, "violationCount" to u.violationCount, "violationStartTime" to u.violationStartTime,
        "violationEndTime" to u.violationEndTime, "type" to level, "word" to c.str("word").orEmpty()))
}

/** UnPayBean: the user's newest order that is neither paid nor lapsed, with prepay fields to pay it again. */
private fun unpaidOrder(c: Call) = c.auth { u ->
    c.state.orders.lastOrNull { it.userId == u.userId && !it.paid && it.outDate > now() }
        ?.let {
            val time = System.currentTimeMillis() / 1000
            body(mapOf("orderId" to it.id, "money" to it.money, "outDate" to it.outDate, "prepayId" to "wx${it.id}",
                "nonceStr" to "%08x".format(it.id.hashCode()), "timestamp" to time, "sign" to "%08X".format("${it.id}&$time".hashCode())))
        }
        ?: fail(0, "暂无待支付订单")
}

private fun feedbackData(f: Feedback) = mapOf("id" to f.id, "userId" to f.userId, "recordId" to f.recordId, "word" to f.word,
    "content" to f.content, "createDate" to f.createDate, "answer" to f.answer, "readed" to f.readed,
    "status" to if (f.answer == null) 1 else 2, "refuse" to if (f.refused) 2 else 1, "type" to 1)

/** AnswerFeedBackListBean: the user's answer feedbacks, newest first, a page at a time. */
private fun feedbacks(c: Call) = c.auth { u ->
    val page = c.int("page") ?: 1
    val size = c.int("pageSize") ?: 10
    val mine = c.state.feedbacks.filter { it.userId == u.userId }.reversed()
    body(mapOf("list" to mine.drop((page - 1) * size).take(size).map(::feedbackData)))
}

/** LastFeedBackReplyBean: the newest feedback that has a reply not read yet. */
private fun lastFeedback(c: Call) = c.auth { u ->
    c.state.feedbacks.lastOrNull { it.userId == u.userId && it.answer != null && !it.readed }
        ?.let { body(mapOf("data" to feedbackData(it))) } ?: fail(0, "暂无新的回复")
}

private fun addCollection(c: Call) = c.auth { u ->
    val answer = c.str("answer").orEmpty()
    if (answer.isBlank()) return@auth fail(0, "收藏内容为空")
    c.state.collections.add(Collected(c.state.collections.size + 1, u.userId, c.str("title").orEmpty(),
        c.str("question").orEmpty(), answer, c.int("type") ?: 1))
    body()
}

/** A five-star praise is rewarded once: PRAISE_COUNT more free uses of the chosen feature (1 chat, 2 create, 3 assistant, 4 tool). */
private fun praise(c: Call) = c.auth { u ->
    if (u.praised) return@auth fail(0, "已领取过好评奖励")
    when (c.int("type")) {
        1 -> u.countLimit += PRAISE_COUNT
        2 -> u.aiLimit += PRAISE_COUNT
        3 -> u.assistLimit += PRAISE_COUNT
        4 -> u.toolLimit += PRAISE_COUNT
        else -> return@auth fail(0, "类型错误")
    }
    u.praised = true
    body()
}

private const val PRAISE_COUNT = 5

/** Image check of a multipart upload: an image part with content gets an id for generate; anything else is refused. */
private fun uploadImage(c: Call) = c.auth { u ->
    val part = c.raw.substringAfter("name=\"file\"", "").substringAfter("\r\n\r\n", "").substringBefore("\r\n--")
    if (!c.raw.contains("Content-Type: image/") || part.isEmpty()) return@auth fail(0, "图片不合规，请换一张")
    val id = "img${c.state.images.size + 1}"
    c.state.images[id] = u.userId
    data(id)
}

private fun ready(state: State, p: Portrait) = p.sys != 0 || System.currentTimeMillis() >= p.createdAt + state.trainMillis

/** PortraitListBean. */
private fun Backend.portraits(list: List<Portrait>, state: State) = data(mapOf("count" to list.size, "list" to list.map {
    val done = ready(state, it)
    if (done) on("chat/ai_character/video/${it.id}.zip") { _ -> Bytes(clips(it.id), "application/zip") }
    mapOf("id" to it.id, "relation" to it.relation, "address" to it.address, "memory" to it.memory, "voice" to it.voice,
        "sys" to it.sys, "status" to if (done) 1 else 0, "isSelect" to false,
        "imgUrl" to "${url}chat/ai_character/img/${it.id}.jpg", "videoUrl" to if (done) "${url}chat/ai_character/video/${it.id}.zip" else "")
}))

/** A portrait's clips (silent stand-ins), in the folder the app's unzip names after the file. */
private fun clips(id: Int) = ByteArrayOutputStream().also { out ->
    ZipOutputStream(out).use { zip ->
        listOf("hi", "answer", "wait").forEach {
            zip.putNextEntry(ZipEntry("$id/$it.mp4"))
            zip.write(silentWav())
            zip.closeEntry()
        }
    }
}.toByteArray()

private fun Call.portraitFields(u: User): String? = when {
    str("imgId")?.let { state.images[it] != u.userId } == true -> "请上传TA的照片"
    str("relation").isNullOrBlank() || str("address").isNullOrBlank() || str("memory").isNullOrBlank() -> "请完善人像信息"
    else -> null
}

/** A permanent member (status 3) makes one portrait of their own from an uploaded image; it trains for trainMillis. */
private fun createPortrait(c: Call) = c.auth { u ->
    if (u.status != 3) return@auth fail(0, "开通永久会员后可创建AI人像")
    c.portraitFields(u)?.let { return@auth fail(0, it) }
    if (c.state.portraits.any { it.sys == 0 && it.userId == u.userId }) return@auth fail(0, "已创建过AI人像，可以去修改")
    c.state.portraits.add(Portrait(c.state.portraits.size + 100, u.userId, c.str("relation")!!, c.str("address")!!,
        c.str("memory")!!, c.int("voice") ?: 0, c.str("imgId")!!))
    data()
}

private fun updatePortrait(c: Call) = c.auth { u ->
    val p = c.state.portraits.find { it.sys == 0 && it.userId == u.userId && it.id == c.int("id") }
        ?: return@auth fail(0, "人像不存在")
    c.portraitFields(u)?.let { return@auth fail(0, it) }
    p.relation = c.str("relation")!!
    p.address = c.str("address")!!
    p.memory = c.str("memory")!!
    p.voice = c.int("voice") ?: p.voice
    data()
}
