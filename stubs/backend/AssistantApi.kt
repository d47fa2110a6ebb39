/*
 * Backend stand-in (see Backend.kt): the assistant tab (assistants by type, the paint
 * assistants, tips), the assistant chat stream and the user's own roles. A paint assistant's
 * drawing is a text-to-image drawing of the painting tab (PaintApi.kt: polled through
 * chat/getTencentAiDrawInfo, a solid-colour PNG this server renders). chat/verifyWord,
 * chat/sendViolationInfoNew, chat/addMsgCollection and chat/sendReturnViolationWord, which these
 * screens call too, are the chat and voice tabs' (ChatApi.kt, VoiceApi.kt).
 */
package backend

import com.google.gson.JsonParser

class Assistant(val id: Int, val type: Int, val title: String, val subTitle: String, val tag: String, val question: String, val answer: String)

/** A role a user made; its id is above 5000, which the app reads as "load the portrait, answer as a role". */
class Role(val id: Int, val userId: Long, var title: String, var subTitle: String)

class PaintAssistant(val id: Int, val relation: String, val address: String, val resolution: String, val style: String)


internal fun Backend.assistantApi() {
    on("chat/getAIAssistVideoByType") { c -> c.auth { body(mapOf("list" to c.state.assistants.filter { a -> a.type == c.int("id") }.map(::assistantItem))) } }
    on("chat/getDrawAssists") { c -> c.auth { body(mapOf("list" to c.state.paintAssistants.map(::paintAssistantItem))) } }
    on("chat/getAssistTips", ::assistTips)
    on("chat/stream/aiAssistantList", ::aiAssistantList)
    on("chat/getUserRoles") { c -> c.auth { u -> body(mapOf("list" to c.state.roles.filter { it.userId == u.userId }.map(::roleItem))) } }
    on("chat/addUserRole", ::addUserRole)
    on("chat/updateUserRole", ::updateUserRole)
    on("chat/deleteUserRole", ::deleteUserRole)
    on("chat/assitTencentAiDraw", ::draw)
}

/** AssistantItem; a null staticImg or voice would stop the list's click, so both are set. */
internal fun assistantItem(a: Assistant) = mapOf("id" to a.id, "type" to a.type, "title" to a.title, "subTitle" to a.subTitle,
    "tag" to a.tag, "question" to a.question, "answer" to a.answer, "img" to "", "hImg" to "", "staticImg" to "", "voice" to 0)

/** A role shown as an AssistantItem: its requirement is the question it starts from. */
private fun roleItem(r: Role) = mapOf("id" to r.id, "title" to r.title, "subTitle" to r.subTitle, "question" to r.subTitle,
    "answer" to "", "tag" to "自定义", "img" to "", "hImg" to "", "staticImg" to "", "voice" to 0)

private fun paintAssistantItem(p: PaintAssistant) = mapOf("id" to p.id, "relation" to p.relation, "address" to p.address,
    "imgUrl" to "", "gifUrl" to "", "videoUrl" to "", "voice" to 0, "sys" to 1, "status" to 1,
    "resolution" to p.resolution, "style" to p.style)

/** DefaultQuestionBean: questions to start from, made from the assistant's (or the user's role's) own title and topics. */
private fun assistTips(c: Call) = c.auth { u ->
    val id = c.int("id") ?: 0
    val (title, topics, first) = c.state.roles.find { it.id == id && it.userId == u.userId }?.let { Triple(it.title, it.subTitle, it.subTitle) }
        ?: c.state.assistants.find { it.id == id }?.let { Triple(it.title, it.tag.replace(',', '、'), it.question) }
        ?: return@auth fail(0, "助手不存在")
    body(mapOf("list" to listOf(first, "${title}能帮我做什么？", "关于$topics，有什么建议？").map { mapOf("question" to it, "answer" to "") }))
}

/**
 * Assistant chat stream (StreamTextBean events), as chat/stream/sendMsgList: the answer is built
 * from the question's words and says who answers, the assistant (type 3) or the user's role
 * (type 2, ids above 5000). Each question uses one free assistant chat of a free user.
 */
private fun aiAssistantList(c: Call): Reply {
    val user = c.user ?: return Reply.Events(listOf(streamText(-1, "token失效")))
    if (user.status == 1 && user.assistLimit <= 0) return Reply.Events(listOf(streamText(-3, "免费次数已用完")))
    val id = c.int("id") ?: 0
    val who = if (c.int("type") == 2) c.state.roles.find { it.id == id && it.userId == user.userId }?.let { "按你设定的角色「${it.title}」（${it.subTitle}）" }
    else c.state.assistants.find { it.id == id }?.let { "作为「${it.title}」" }
    who ?: return Reply.Events(listOf(streamText(0, "助手不存在")))
    if (user.status == 1) user.assistLimit--
    val question = JsonParser.parseString(c.str("messages") ?: "[]").asJsonArray
        .lastOrNull { it.asJsonObject.get("role")?.asString == "user" }?.asJsonObject?.get("content")?.asString.orEmpty()
    val answer = "${who}回答你：你问的是“$question”。这里的服务只是本地替身，没有语言模型，只能把你的话原样说回给你。"
    val pieces = answer.chunked(6)
    return Reply.Events(listOf(streamText(1, "", start = true, message = "${c.state.nextChatId++}")) +
        pieces.mapIndexed { i, s -> streamText(1, "", message = s, position = i + 1, end = i == pieces.lastIndex) })
}

/** UserRoleBean of the new role; a role needs a name and a requirement. */
private fun addUserRole(c: Call) = c.auth { u ->
    val title = c.str("title").orEmpty().trim()
    val subTitle = c.str("subTitle").orEmpty().trim()
    if (title.isEmpty()) return@auth fail(0, "角色名称不能为空")
    if (subTitle.isEmpty()) return@auth fail(0, "角色要求不能为空")
    val role = Role(5001 + c.state.roleCount++, u.userId, title, subTitle)
    c.state.roles.add(role)
    body(mapOf("id" to role.id, "title" to role.title, "question" to role.subTitle))
}

private fun updateUserRole(c: Call) = c.auth { u ->
    val role = c.state.roles.find { it.id == c.int("id") && it.userId == u.userId } ?: return@auth fail(0, "角色不存在")
    val title = c.str("title").orEmpty().trim()
    if (title.isEmpty()) return@auth fail(0, "角色名称不能为空")
    role.title = title
    role.subTitle = c.str("subTitle").orEmpty().trim().ifEmpty { role.subTitle }
    body(mapOf("id" to role.id, "title" to role.title, "question" to role.subTitle))
}

private fun deleteUserRole(c: Call) = c.auth { u ->
    if (c.state.roles.removeIf { it.id == c.int("id") && it.userId == u.userId }) body() else fail(0, "角色不存在")
}

/** PaintDrawIdBean: the drawing is the painting tab's text-to-image kind, charged as one. */
private fun draw(c: Call) = c.auth { u ->
    val prompt = c.str("prompt").orEmpty().trim()
    if (prompt.isEmpty()) return@auth fail(0, "请输入绘画描述")
    charge(c, u, 1)?.let { return@auth it }
    body(mapOf("id" to c.state.paint.add(1, u, prompt, c.str("style").orEmpty(), c.str("resolution") ?: "1:1").id))
}
