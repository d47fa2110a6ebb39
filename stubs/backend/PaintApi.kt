/*
 * Backend stand-in (see Backend.kt): painting. Text-to-image, image-to-image, MJ and DALL-E 3
 * drawings kept per user, their style and prompt catalogues, the paint plaza, and the deletes of the
 * record screen. No image model here: a painting is a solid-colour PNG this server renders itself,
 * its colour taken from the prompt and style and its shape from the size chosen. A drawing starts
 * waiting (1) and each poll of it moves it on, drawing (2), then done (3); DALL-E answers done at once.
 * Each drawing costs a free user one free drawing and a member (status 3) its points from getIntegralConfig.
 */
package backend

import com.sun.net.httpserver.HttpExchange
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

/** kind: 1 text, 2 image-to-image, 3 MJ, 4 DALL-E (the record types of getAllImagesResultByUserId). */
class Drawing(val id: Int, val kind: Int, val userId: Long, val prompt: String, val style: String, val size: String,
              val sourceImg: String = "") {
    var status = 1
    val createDate: String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    fun poll(): Drawing = apply { if (status < 3) status++ }

    /** The address of picture n (MJ draws four) of this drawing, empty until done. */
    fun img(url: String, n: Int = 0): String = if (status != 3) "" else pictureUrl(url, "$kind$prompt$style$n", size)
}

class PlazaWork(val type: Int, val prompt: String, val style: String, val resolution: String, val userName: String)

class PaintStore {
    var ids = 0
    val drawings = ArrayList<Drawing>()
    /** Pictures that chat/verifyImg accepted (painted from, or shown in a complaint): address to owner. */
    val sources = HashMap<String, Long>()
    val styles = listOf("101" to "水彩", "102" to "油画", "103" to "国风", "201" to "动漫", "301" to "像素")
    val hotWords = listOf("星空下的城市", "雨中的小猫", "雪山日出", "海边灯塔")
    /** Prompt words: type, second type, contents. */
    val words = listOf(Triple("画面", "场景", listOf("森林", "街道", "海边")), Triple("风格", "质感", listOf("柔和光线", "高清细节")))
    /** MJ / DALL-E styles: type id and name, then its child styles. */
    val drawStyles = listOf(1 to "艺术", 2 to "摄影")
    val drawStyleChildren = listOf(Triple(11, 1, "印象派"), Triple(12, 1, "赛博朋克"), Triple(21, 2, "人像写真"))
    val articles = listOf(Triple(1, 11, "清晨薄雾中的古镇小桥"), Triple(2, 21, "窗边看书的少女，暖色调"))
    val plazaTypes = listOf(1 to "热门", 2 to "风景", 3 to "人物")
    val plaza = listOf(
        PlazaWork(1, "夕阳下的薰衣草花田", "101", "1024:768", "画友小林"),
        PlazaWork(1, "穿汉服的女孩站在桃花树下", "103", "768:1024", "云端"),
        PlazaWork(2, "雪山脚下的湖泊倒影", "102", "768:768", "山风"),
        PlazaWork(3, "戴耳机的赛博少年", "201", "768:1024", "像素君")
    )

    fun add(kind: Int, user: User, prompt: String, style: String, size: String, sourceImg: String = "") =
        Drawing(++ids, kind, user.userId, prompt, style, size, sourceImg).also { drawings.add(it) }

    fun mine(user: User, kind: Int) = drawings.filter { it.userId == user.userId && it.kind == kind }.reversed()
}

internal fun Backend.paintApi() {
    on("chat/getAiDrawWords") { c -> c.auth { body(mapOf("list" to paintWords(c.state.paint))) } }
    on("chat/getAiDrawHotWords") { c -> c.auth { body(mapOf("list" to c.state.paint.hotWords)) } }
    on("chat/getAiDrawStyles") { c -> c.auth { body(mapOf("list" to styles(c.state.paint, url))) } }
    on("chat/getImgToImgStyles") { c -> c.auth { body(mapOf("list" to styles(c.state.paint, url))) } }
    on("chat/verifyImg") { c -> c.auth { verifyImg(c, it, url) } }
    on("chat/tencentAiDraw") { c -> c.auth { start(c, it, 1, c.str("prompt"), c.str("resolution"), 1, "") } }
    on("chat/tencentImgToImg") { c -> c.auth { imgToImg(c, it) } }
    on("chat/getTencentAiDrawInfo") { c -> c.auth { u -> one(c, u, 1) { mapOf("data" to tencent(it.poll(), url)) } } }
    on("chat/getImgToImgInfo") { c -> c.auth { u -> one(c, u, 2) { mapOf("data" to tencent(it.poll(), url)) } } }
    on("chat/getUserTencentAiDrawList") { c -> c.auth { u -> body(mapOf("list" to page(c, c.state.paint.mine(u, 1)).map { tencent(it, url) })) } }
    on("chat/getUserTencentImgToImgList") { c -> c.auth { u -> body(mapOf("list" to page(c, c.state.paint.mine(u, 2)).map { tencent(it, url) })) } }
    on("chat/getDrawStyle") { c -> c.auth { sealed(body(mapOf("list" to c.state.paint.drawStyles.map { (id, name) -> mapOf("id" to id, "name" to name) }))) } }
    on("chat/getDrawStyleChild") { c -> c.auth { sealed(body(mapOf("list" to styleChildren(c, url)))) } }
    on("chat/getPicToArticleInfo") { c -> c.auth { sealed(body(mapOf("list" to c.state.paint.articles.map { article(it, url) }))) } }
    on("chat/getArticleInfoById") { c ->
        c.auth { c.state.paint.articles.find { it.first == c.int("id") }?.let { sealed(body(mapOf("data" to article(it, url)))) } ?: fail(0, "内容不存在") }
    }
    on("chat/aiDraw4") { c -> c.auth { start(c, it, 3, c.str("content"), c.str("size"), 3, "") } }
    on("chat/queryAiDraw4Info") { c -> c.auth { u -> mjInfo(c, u, url) } }
    on("chat/getAiDraw4InfoPage") { c -> c.auth { u -> sealed(body(mapOf("list" to page(c, c.state.paint.mine(u, 3)).map { mj(it, url) }))) } }
    on("chat/aiDraw3") { c -> c.auth { dalle(c, it, url) } }
    on("chat/queryAiDraw3Info") { c -> c.auth { u -> one(c, u, 4) { mapOf("data" to dalleBean(it, url)) } } }
    on("chat/getAiDraw3InfoPage") { c -> c.auth { u -> sealed(body(mapOf("list" to page(c, c.state.paint.mine(u, 4)).map { dalleBean(it, url) }))) } }
    on("chat/getAllImagesResultByUserId") { c -> c.auth { u -> sealed(body(mapOf("records" to allRecords(c, u, url)))) } }
    on("chat/deleteAIDrawRecord") { c -> c.auth { delete(c, it, 1) } }
    on("chat/deleteImgToImgRecord") { c -> c.auth { delete(c, it, 2) } }
    on("chat/deleteMjRecordById") { c -> c.auth { delete(c, it, 3) } }
    on("chat/deleteChatDallRecordById") { c -> c.auth { delete(c, it, 4) } }
    on("chat/deleteAIDrawRecordAll") { c -> c.auth { deleteAll(c, it, 1) } }
    on("chat/deleteImgToImgRecordAll") { c -> c.auth { deleteAll(c, it, 2) } }
    on("chat/deleteMjRecordByUserId") { c -> c.auth { deleteAll(c, it, 3) } }
    on("chat/deleteChatDallRecordByUserId") { c -> c.auth { deleteAll(c, it, 4) } }
    on("chat/getDrawSquareType") { c -> c.auth { body(mapOf("list" to c.state.paint.plazaTypes.map { (id, t) -> mapOf("id" to id, "title" to t) })) } }
    on("chat/getDrawSquareList") { c -> c.auth { body(mapOf("list" to page(c, c.state.paint.plaza.filter { it.type == c.int("type") }).map { plazaItem(it, url) })) } }
    on("chat/paint/img.png") { c -> FileReply(png(c.str("c").orEmpty(), c.int("w") ?: 1, c.int("h") ?: 1), "image/png") }
}

/** DataResult<String?> whose data is the whole envelope, encrypted (the app decrypts it itself). */
internal fun sealed(reply: Reply.Json) = data(CryptoOffsiteUtils.getInstance().encrypt(gson.toJson(reply.body)))

/** A binary reply: a picture or a video this server made. */
internal class FileReply(private val bytes: ByteArray, private val type: String) : Reply() {
    override fun send(ex: HttpExchange) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }
}

/** The picture of a seed text at a size "w:h" (or a DALL-E size type), longest side 256. */
internal fun pictureUrl(url: String, seed: String, size: String): String {
    val (w, h) = when (size) {
        "1" -> listOf(1024, 1024)
        "2" -> listOf(1792, 1024)
        "3" -> listOf(1024, 1792)
        else -> size.split(':').mapNotNull { it.trim().toIntOrNull() }.takeIf { it.size == 2 && it.all { v -> v > 0 } } ?: listOf(1, 1)
    }
    val scale = 256.0 / maxOf(w, h)
    return "${url}chat/paint/img.png?c=%06x&w=%d&h=%d".format(seed.hashCode() and 0xFFFFFF, maxOf(1, (w * scale).toInt()), maxOf(1, (h * scale).toInt()))
}

/** A PNG of one colour (hex "rrggbb"), written out by hand: header, one IDAT of filtered rows, end. */
internal fun png(colour: String, w: Int, h: Int): ByteArray {
    val rgb = colour.toIntOrNull(16) ?: 0
    val row = ByteArray(1 + 3 * w).also { r -> for (x in 0 until w) { r[1 + 3 * x] = (rgb shr 16).toByte(); r[2 + 3 * x] = (rgb shr 8).toByte(); r[3 + 3 * x] = rgb.toByte() } }
    val pixels = ByteArrayOutputStream().also { out -> DeflaterOutputStream(out).use { z -> repeat(h) { z.write(row) } } }.toByteArray()
    val out = ByteArrayOutputStream()
    out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
    fun chunk(type: String, data: ByteArray) {
        val crc = CRC32().apply { update(type.toByteArray()); update(data) }
        out.write(int32(data.size)); out.write(type.toByteArray()); out.write(data); out.write(int32(crc.value.toInt()))
    }
    chunk("IHDR", int32(w) + int32(h) + byteArrayOf(8, 2, 0, 0, 0))
    chunk("IDAT", pixels)
    chunk("IEND", ByteArray(0))
    return out.toByteArray()
}

internal fun int32(v: Int) = byteArrayOf((v ushr 24).toByte(), (v ushr 16).toByte(), (v ushr 8).toByte(), v.toByte())

/** One page ("page" from 1, "pageSize") of a list. */
internal fun <T> page(c: Call, all: List<T>): List<T> {
    val size = c.int("pageSize") ?: 20
    return all.drop(((c.int("page") ?: 1) - 1).coerceAtLeast(0) * size).take(size)
}

/** The body of a multipart upload's part; empty when there is none. */
internal fun uploaded(c: Call, name: String) =
    c.raw.substringAfter("name=\"$name\"", "").substringAfter("\r\n\r\n", "").substringBefore("\r\n--")

/** Whether an uploaded part starts like a PNG or a JPEG (binary read as UTF-8 keeps these markers). */
internal fun looksLikeImage(part: String) = part.take(64).let { it.contains("PNG") || it.contains("JFIF") || it.contains("Exif") }

/**
 * Takes what a drawing costs: one free drawing of a free user, the config's points of a member.
 * Answers the refusal, or null when paid.
 */
internal fun charge(c: Call, user: User, type: Int, sizeType: String = ""): Reply? {
    val cost = c.state.paintCosts.find { it.first == type && it.second == sizeType }?.third ?: 1
    return when {
        user.status == 3 && user.drawLimit < cost -> fail(0, "积分不足，请明天再来")
        user.status == 3 -> null.also { user.drawLimit -= cost }
        user.drawLimit <= 0 -> fail(0, "免费次数已用完")
        else -> null.also { user.drawLimit-- }
    }
}

private fun start(c: Call, user: User, kind: Int, prompt: String?, size: String?, type: Int, sourceImg: String): Reply {
    val text = prompt.orEmpty().trim()
    if (kind != 2 && text.isEmpty()) return fail(0, "请输入图片的描述")
    if (size.isNullOrEmpty()) return fail(0, "请选择图片比例")
    charge(c, user, type)?.let { return it }
    val style = c.str("style") ?: c.str("styleChildId").orEmpty()
    return body(mapOf("id" to c.state.paint.add(kind, user, text, style, size, sourceImg).id))
}

private fun verifyImg(c: Call, user: User, url: String): Reply {
    val part = uploaded(c, "fileUpload")
    if (part.isEmpty()) return fail(0, "请上传图片")
    if (!looksLikeImage(part)) return fail(0, "图片不合规，请换一张")
    val address = pictureUrl(url, part, "768:768")
    c.state.paint.sources[address] = user.userId
    return body(mapOf("sourceImg" to address))
}

private fun imgToImg(c: Call, user: User): Reply {
    val source = c.str("sourceImg").orEmpty()
    if (c.state.paint.sources[source] != user.userId) return fail(0, "请上传图片")
    return start(c, user, 2, c.str("prompt"), c.str("resolution"), 2, source)
}

private fun one(c: Call, user: User, kind: Int, answer: (Drawing) -> Any): Reply {
    val d = c.state.paint.drawings.find { it.id == c.int("id") && it.userId == user.userId && it.kind == kind }
        ?: return fail(0, "作品不存在")
    return body(answer(d))
}

/** CharacterPaintBean / PicturePaintBean. */
private fun tencent(d: Drawing, url: String) = mapOf("id" to d.id, "userId" to d.userId, "taskId" to "task-${d.id}",
    "createDate" to d.createDate, "content" to d.prompt, "resolution" to d.size, "style" to d.style, "status" to d.status,
    "imgUrl" to d.img(url), "sourceImg" to d.sourceImg)

/** MjPaintBean: four pictures once done. */
private fun mj(d: Drawing, url: String) = mapOf("id" to d.id, "status" to d.status, "prompt" to d.prompt, "content" to d.prompt,
    "resolution" to d.size, "url" to d.img(url), "picOne" to d.img(url, 1), "picTwo" to d.img(url, 2),
    "picThree" to d.img(url, 3), "picFour" to d.img(url, 4), "createDate" to d.createDate)

private fun mjInfo(c: Call, user: User, url: String): Reply {
    val d = c.state.paint.drawings.find { it.id == c.int("id") && it.userId == user.userId && it.kind == 3 }
        ?: return fail(0, "作品不存在")
    d.poll()
    return body(mapOf("chatMjRecord" to mj(d, url)), if (d.status == 3) "success" else "生成中")
}

/** DALL-E 3 answers with the finished picture; "type" is its size (1, 2 or 3), which sets the points. */
private fun dalle(c: Call, user: User, url: String): Reply {
    val text = c.str("content").orEmpty().trim()
    val size = c.str("type").orEmpty()
    if (text.isEmpty()) return fail(0, "请输入图片的描述")
    if (size !in listOf("1", "2", "3")) return fail(0, "请选择图片尺寸")
    charge(c, user, 4, size)?.let { return it }
    val d = c.state.paint.add(4, user, text, c.str("styleId").orEmpty(), size).apply { status = 3 }
    return body(dalleBean(d, url))
}

private fun dalleBean(d: Drawing, url: String) =
    mapOf("id" to d.id, "status" to d.status, "type" to d.size.toInt(), "prompt" to d.prompt, "url" to d.img(url), "createDate" to d.createDate)

private fun allRecords(c: Call, user: User, url: String) =
    page(c, c.state.paint.drawings.filter { it.userId == user.userId }.reversed()).map {
        mapOf("id" to it.id, "status" to it.status, "img" to it.img(url, if (it.kind == 3) 1 else 0), "type" to it.kind.toString(),
            "createDate" to it.createDate, "size" to it.size)
    }

private fun delete(c: Call, user: User, kind: Int): Reply =
    if (c.state.paint.drawings.removeIf { it.id == c.int("id") && it.userId == user.userId && it.kind == kind }) body()
    else fail(0, "记录不存在")

private fun deleteAll(c: Call, user: User, kind: Int): Reply {
    c.state.paint.drawings.removeIf { it.userId == user.userId && it.kind == kind }
    return body()
}

private fun styles(s: PaintStore, url: String) =
    s.styles.map { (style, name) -> mapOf("style" to style, "styleName" to name, "imgUrl" to pictureUrl(url, style, "1:1")) }

/** PaintDescBean: type, second type, contents. */
private fun paintWords(s: PaintStore) = s.words.mapIndexed { i, (type, second, contents) ->
    mapOf("typeId" to i + 1, "typeName" to type, "isRed" to 0, "list" to listOf(mapOf("sencondId" to i + 1, "sencondName" to second,
        "list" to contents.mapIndexed { j, content -> mapOf("id" to (i + 1) * 100 + j, "typeId" to i + 1, "secondTypeId" to i + 1, "content" to content) })))
}

private fun styleChildren(c: Call, url: String) = c.state.paint.drawStyleChildren.filter { it.second == c.int("id") }
    .map { (id, fid, name) -> mapOf("id" to id, "fid" to fid, "name" to name, "coverThumb" to pictureUrl(url, name, "1:1")) }

/** MjContentBean / DalleContentBean item: an example prompt and its picture. */
private fun article(a: Triple<Int, Int, String>, url: String) = mapOf("id" to a.first, "styleId" to a.second, "typeId" to a.second,
    "img" to pictureUrl(url, a.third, "1:1"), "pubTitle" to a.third, "nickName" to "示例", "msg" to a.third, "size" to "1:1")

private fun plazaItem(w: PlazaWork, url: String) = mapOf("imgUrl" to pictureUrl(url, w.prompt + w.style, w.resolution),
    "prompt" to w.prompt, "style" to w.style, "resolution" to w.resolution, "userName" to w.userName)
