/*
 * Backend stand-in (see Backend.kt): the AI writing templates of the Create tab (lists, fields, the
 * streamed result and the records it leaves) and search. chat/getAICreateTypes is in StartApi.kt.
 * No language model here: a result is the filled-in fields put back in order.
 */
package backend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** One input of a template: type 1 text, 2 choice among the comma-separated content, 3 number up to wordCount. */
class CreateField(val title: String, val type: Int, val content: String, val wordCount: Int, val required: Boolean,
                  val example: String)

class CreateTemplate(val id: Int, val typeId: Int, val title: String, val subTitle: String, val fields: List<CreateField>)

class CreateRecord(val id: Int, val userId: Long, val createId: Int, val title: String, val content: String,
                   val createDate: String)

internal val createTemplates = listOf(
    CreateTemplate(1, 1, "工作周报", "一键整理本周工作", listOf(
        CreateField("本周工作", 1, "请输入本周完成的工作", 200, true, "完成登录页改版"),
        CreateField("下周计划", 1, "请输入下周计划", 200, false, "上线搜索功能"))),
    CreateTemplate(2, 1, "邮件回复", "得体地回复邮件", listOf(
        CreateField("邮件内容", 1, "请粘贴收到的邮件", 500, true, "请问项目何时交付？"),
        CreateField("语气", 2, "正式,友好,自定义", 20, true, "正式"))),
    CreateTemplate(3, 2, "作文", "按题目写一篇作文", listOf(
        CreateField("题目", 1, "请输入作文题目", 50, true, "我的家乡"),
        CreateField("字数", 3, "字数", 1000, false, "600"))),
    CreateTemplate(4, 3, "梦境分析", "说说你的梦", listOf(
        CreateField("梦境描述", 1, "请描述你的梦", 300, true, "梦见自己在飞"))),
)

internal fun Backend.createApi() {
    on("chat/getAICreateListsByType") { c ->
        c.auth {
            val type = c.int("id")
            body(mapOf("list" to createTemplates.filter { it.typeId == type }.map { templateItem(c.state, it) }))
        }
    }
    on("chat/getAICreateItems") { c -> c.auth { createItems(c) } }
    on("chat/stream/aiCreateHasId", ::aiCreate)
    on("chat/getUserAICreateListsNew") { c -> c.auth { records(c, it) } }
    on("chat/deleteAICreate") { c -> c.auth { deleteRecords(c, it) } }
    on("chat/getHotSearch") { c -> c.auth { body(mapOf("list" to hotWords(c.state).map { mapOf("title" to it) })) } }
    on("chat/queryAIListsByVideo") { c -> c.auth { search(c) } }
}

/** CreateItem; useCount is how many results the template has made. */
private fun templateItem(state: State, t: CreateTemplate) = mapOf("id" to t.id, "title" to t.title,
    "subTitle" to t.subTitle, "img" to "", "useCount" to state.createRecordCount.getOrDefault(t.id, 0).toString())

/** CreateDetailBean: the fields, defaultList = [guide label, one example per field], defaultPosition per field. */
private fun createItems(c: Call): Reply {
    val t = createTemplates.find { it.id == c.int("id") } ?: return fail(0, "模板不存在")
    return body(mapOf(
        "list" to t.fields.mapIndexed { i, f ->
            mapOf("id" to t.id * 100 + i, "createId" to t.id, "orderNum" to i, "title" to f.title, "content" to f.content,
                "type" to f.type, "wordCount" to f.wordCount, "requiredField" to f.required)
        },
        "defaultList" to listOf("示例：${t.fields.joinToString("，") { it.example }}") + t.fields.map { it.example },
        "defaultPosition" to t.fields.map { f -> f.content.split(",").indexOf(f.example).coerceAtLeast(0).toString() }))
}

/**
 * StreamTextBean events: a start event carrying the new record's id, the result in pieces, then an
 * empty end event. content is the app's "title: value; " list; fields left empty are left out.
 * Each result uses one free creation of a free user; none left gives -3, a bad token -1.
 */
private fun aiCreate(c: Call): Reply {
    val user = c.user ?: return Reply.Events(listOf(streamText(-1, "token失效")))
    val t = createTemplates.find { it.id == c.int("id") } ?: return Reply.Events(listOf(streamText(0, "模板不存在")))
    if (user.status == 1 && user.aiLimit <= 0) return Reply.Events(listOf(streamText(-3, "免费次数已用完")))
    if (user.status == 1) user.aiLimit--
    val lines = c.str("content").orEmpty().split("; ").filter { it.substringAfter(": ", "").isNotBlank() }
        .map { it.substringBefore(": ") + "：" + it.substringAfter(": ") + "。" }
    val answer = "《${t.title}》\n" + lines.joinToString("\n") + "\n（本地替身服务，没有语言模型，以上按你填写的内容整理。）"
    val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'.000+00:00'", Locale.ROOT)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
    val record = CreateRecord(c.state.nextCreateRecordId++, user.userId, t.id, t.title, answer, date)
    c.state.createRecords.add(record)
    c.state.createRecordCount.merge(t.id, 1, Int::plus)
    val pieces = answer.chunked(6)
    return Reply.Events(listOf(streamText(1, "", start = true, message = record.id.toString())) +
        pieces.mapIndexed { i, s -> streamText(1, "", message = s, position = i + 1) } +
        streamText(1, "", position = pieces.size + 1, end = true))
}

/** CreateRecordBean: the user's records, newest first, one page. */
private fun records(c: Call, user: User): Reply {
    val page = c.int("page") ?: 1
    val size = c.int("pageSize") ?: 10
    val mine = c.state.createRecords.filter { it.userId == user.userId }.reversed()
    return body(mapOf("list" to mine.drop((page - 1).coerceAtLeast(0) * size).take(size).map {
        mapOf("id" to it.id, "createId" to it.createId, "title" to it.title, "content" to it.content,
            "createDate" to it.createDate, "userId" to it.userId.toString())
    }))
}

private fun deleteRecords(c: Call, user: User): Reply {
    val ids = c.params.getAsJsonArray("ids")?.map { it.asInt }.orEmpty()
    if (ids.isEmpty()) return fail(0, "请选择要删除的记录")
    c.state.createRecords.removeAll { it.userId == user.userId && it.id in ids }
    return body()
}

/** The most searched words first, then template titles, ten at most. */
private fun hotWords(state: State) = (state.searchCounts.entries.sortedByDescending { it.value }.map { it.key } +
    createTemplates.map { it.title }).distinct().take(10)

/** SearchBean: templates and assistants whose title or subtitle holds the word; a missing word matches all. */
private fun search(c: Call): Reply {
    val word = c.str("title").orEmpty()
    if (word.isNotEmpty()) c.state.searchCounts.merge(word, 1, Int::plus)
    val found = createTemplates.filter { word in it.title || word in it.subTitle }
    val assistants = c.state.assistants.filter { word in it.title || word in it.subTitle }
    return body(mapOf("createList" to found.map { templateItem(c.state, it) }, "assistList" to assistants.map(::assistantItem)))
}
