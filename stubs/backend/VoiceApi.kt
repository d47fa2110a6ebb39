/*
 * Backend stand-in (see Backend.kt): the voice-call tab. Scenes and call characters (built-in ones
 * and those a user makes from an uploaded photo), the call stream whose reply is built from the words
 * said, text-to-speech as the shortest silent WAV the server writes itself, and the record of each
 * spoken reply, which uses one of a free user's calls. Pictures are solid-colour PNGs and a
 * character's "video" pack is a zip of the silent WAV under the clip names the app plays.
 */
package backend

import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO

class CallScene(val id: Int, val typeId: Int, val title: String, val describeStr: String, val firstMsg: String)

/** VoicePortraitItemBean; userId 0 marks a built-in character. */
class CallCharacter(val id: Int, val userId: Long, var nickName: String, var describeStr: String, var voice: Int,
                    val img: String, val firstMsg: String = "") {
    /** 0 being made, 1 ready. */
    var status = 0

    fun bean(url: String) = mapOf("id" to id, "nickName" to nickName, "relation" to nickName, "describeStr" to describeStr,
        "voice" to voice, "imgUrl" to "${url}chat/ai_character/img.png?id=$img", "status" to status, "sys" to (userId == 0L),
        "videoUrl" to if (status == 1) "${url}chat/ai_character/video.zip?id=$id" else "", "firstMsg" to firstMsg)
}

class CallReply(val userId: Long, val question: String) {
    var recorded = false
}

class VoiceState {
    val scenes = listOf(
        CallScene(1, 1, "通用模型", "", ""),
        CallScene(2, 1, "心情树洞", "你是一个耐心的倾听者，先安慰再给建议。", "今天过得怎么样？想说什么都可以告诉我。"),
        CallScene(3, 2, "英语口语", "你是英语口语陪练，用简单的英语回答并纠正错误。", "Hi! Let's practice English together.")
    )
    val characters = arrayListOf(
        CallCharacter(1, 0, "小艾", "温柔耐心的朋友", 5, "sys1", "你好呀，我是小艾，今天想聊点什么？").apply { status = 1 },
        CallCharacter(2, 0, "阿哲", "沉稳的学长", 4, "sys2", "你好，我是阿哲，有什么想聊的？").apply { status = 1 }
    )
    var uploads = 0
    val replies = HashMap<String, CallReply>()
    /** Replies the app reported as containing a sensitive word (sendReturnViolationWord). */
    val returnViolations = ArrayList<Map<String, String?>>()
}

/** A binary reply (audio, picture, zip). */
class Bytes(private val bytes: ByteArray, private val type: String) : Reply() {
    override fun send(ex: HttpExchange) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }
}

internal fun Backend.voiceApi() {
    on("chat/getChatCallScene") { c ->
        c.auth { body(mapOf("list" to c.state.voice.scenes.filter { it.typeId == c.int("id") })).let(::crypto) }
    }
    on("chat/ai_character/getCallCharacter") { c ->
        c.auth { user -> crypto(body(mapOf("list" to c.state.voice.characters
            .filter { (it.userId == 0L || it.userId == user.userId) && it.status == 1 }.map { it.bean(url) }))) }
    }
    on("chat/ai_character/getUserCallCharacter") { c -> c.auth { userCharacters(c, it, url) } }
    on("chat/ai_character/verifyImg") { c -> c.auth { verifyImg(c, url) } }
    on("chat/ai_character/callGenerate", ::callGenerate)
    on("chat/ai_character/updateCallCharacter", ::updateCallCharacter)
    on("chat/ai_character/img.png") { c -> Bytes(png(c.str("id").orEmpty()), "image/png") }
    on("chat/ai_character/video.zip") { Bytes(clips(), "application/zip") }
    on("chat/stream/sendCallMsg", ::sendCallMsg)
    on("chat/tts", ::tts)
    on("chat/addTtsRecord", ::addTtsRecord)
    on("chat/sendReturnViolationWord") { c ->
        c.auth {
            c.state.voice.returnViolations.add(mapOf("content" to c.str("content"), "word" to c.str("word"), "question" to c.str("question")))
            body()
        }
    }
}

/** The user's own characters, newest first; making one takes until the user's list is next read. */
private fun userCharacters(c: Call, user: User, url: String): Reply {
    val mine = c.state.voice.characters.filter { it.userId == user.userId }.reversed()
    mine.forEach { it.status = 1 }
    return body(mapOf("list" to mine.map { it.bean(url) }))
}

/** Accepts a posted "fileUpload" part that is not empty and answers the address of the stored picture. */
private fun verifyImg(c: Call, url: String): Reply {
    val part = c.raw.substringAfter("name=\"fileUpload\"", "").substringAfter("\r\n\r\n", "").substringBefore("\r\n--")
    if (part.isEmpty()) return fail(0, "请上传图片")
    val id = "u${++c.state.voice.uploads}"
    return body(mapOf("sourceImg" to "${url}chat/ai_character/img.png?id=$id"))
}

/** A member makes a character from an uploaded picture, a name, a description and one of the six voices. */
private fun callGenerate(c: Call) = c.auth { user ->
    val img = c.str("imgUrl").orEmpty().substringAfter("img.png?id=", "")
    val name = c.str("nickName").orEmpty().trim()
    val voice = c.int("voice") ?: 0
    when {
        user.status != 3 -> fail(0, "开通会员后可创建角色")
        !img.startsWith("u") || (img.drop(1).toIntOrNull() ?: 0) !in 1..c.state.voice.uploads -> fail(0, "请先上传照片")
        name.isEmpty() -> fail(0, "请输入角色的名字")
        voice !in 1..6 -> fail(0, "请选择声音")
        else -> {
            val characters = c.state.voice.characters
            characters.add(CallCharacter(characters.maxOf { it.id } + 1, user.userId, name, c.str("describeStr").orEmpty(), voice, img))
            body()
        }
    }
}

private fun updateCallCharacter(c: Call) = c.auth { user ->
    val character = c.state.voice.characters.find { it.id == c.int("id") && it.userId == user.userId }
    val name = c.str("nickName").orEmpty().trim()
    when {
        character == null -> fail(0, "角色不存在")
        name.isEmpty() -> fail(0, "请输入角色的名字")
        else -> {
            character.nickName = name
            character.describeStr = c.str("describeStr").orEmpty()
            character.voice = c.int("voice") ?: character.voice
            body()
        }
    }
}

/**
 * Call stream (StreamTextBean events): a start event carrying the reply's id, then the reply in pieces,
 * the last with end. No language model: the reply repeats the words said. A free user with no calls
 * left gets -3, a bad token -1; a question the app marked sensitive (msgType 2) gets a change of topic.
 */
private fun sendCallMsg(c: Call): Reply {
    val user = c.user ?: return Reply.Events(listOf(callText(-1, "token失效")))
    if (user.status == 1 && user.callLimit <= 0) return Reply.Events(listOf(callText(-3, "通话次数已用完")))
    val said = JsonParser.parseString(c.str("messages") ?: "[]").asJsonArray
        .lastOrNull { it.asJsonObject.get("role")?.asString == "user" }?.asJsonObject?.get("content")?.asString.orEmpty()
    val answer = if (c.int("msgType") == 2) "这个话题不太方便聊，我们换个话题吧。"
    else "我听到你说：“$said”。这里是本地替身服务，没有语言模型，只能把你的话说回给你。"
    val contentId = "call-${c.state.voice.replies.size + 1}"
    c.state.voice.replies[contentId] = CallReply(user.userId, said)
    val pieces = answer.chunked(6)
    return Reply.Events(listOf(callText(1, "", start = true, message = contentId)) +
        pieces.mapIndexed { i, s -> callText(1, "", message = s, position = i + 1, end = i == pieces.lastIndex) })
}

private fun callText(code: Int, msg: String, start: Boolean = false, message: String = "", position: Int = 0, end: Boolean = false) =
    mapOf("resultCode" to code, "resultMsg" to msg, "sensitive" to false, "messageType" to "", "message" to message,
        "position" to position, "start" to start, "end" to end)

/** Speech for a text: HTTP errors (the app reads any 2xx body as the audio file). */
private fun tts(c: Call): Reply = when {
    c.user == null -> fail(-1, "token失效", 401)
    c.str("content").isNullOrBlank() -> fail(0, "内容为空", 400)
    else -> Bytes(silentWav(), "audio/wav")
}

/** A spoken reply uses one call of a free user, once; the answer is the limits left. */
private fun addTtsRecord(c: Call) = c.auth { user ->
    val reply = c.state.voice.replies[c.str("contentId")]
    if (reply == null || reply.userId != user.userId) return@auth fail(0, "回答不存在")
    if (!reply.recorded && user.status == 1) user.callLimit--
    reply.recorded = true
    body(user.limits())
}

/** 8 kHz 8-bit mono PCM, 10 ms of silence: 124 bytes, above the app's 100-byte floor for a download. */
internal fun silentWav(): ByteArray {
    val samples = 80
    return ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN).apply {
        put("RIFF".toByteArray()); putInt(36 + samples); put("WAVEfmt ".toByteArray())
        putInt(16); putShort(1); putShort(1); putInt(8000); putInt(8000); putShort(1); putShort(8)
        put("data".toByteArray()); putInt(samples)
        repeat(samples) { put(0x80.toByte()) }
    }.array()
}

/** The clips a character pack holds (the app unzips and plays them by name). */
private fun clips(): ByteArray = ByteArrayOutputStream().also { out ->
    ZipOutputStream(out).use { zip ->
        listOf("wait", "hi", "answer").forEach {
            zip.putNextEntry(ZipEntry("$it.mp4"))
            zip.write(silentWav())
            zip.closeEntry()
        }
    }
}.toByteArray()

private fun png(id: String): ByteArray = ByteArrayOutputStream().also {
    val image = BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB)
    val g = image.createGraphics()
    g.color = Color(id.hashCode() and 0xFFFFFF)
    g.fillRect(0, 0, 8, 8)
    g.dispose()
    ImageIO.write(image, "png", it)
}.toByteArray()
