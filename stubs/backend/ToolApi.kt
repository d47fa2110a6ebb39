/*
 * Backend stand-in (see Backend.kt): the Tool tab's tools by type and by name. The tool
 * chat itself streams over chat/stream/sendMsgList (StartApi.kt), which counts tool chats
 * (funType 1) against the tool limit.
 */
package backend

/** ToolItem: the list shows name and subName; the chat starts from firstContent and answer. */
class Tool(val id: Int, val type: Int, val name: String, val subName: String, val firstContent: String, val answer: String)

internal fun Backend.toolApi() {
    on("chat/getChatTool") { c -> c.auth { body(mapOf("list" to c.state.tools.filter { t -> t.type == c.int("id") }.map(::toolItem))) } }
    on("chat/queryChatTool") { c ->
        c.auth {
            val name = c.str("name").orEmpty().trim()
            if (name.isEmpty()) fail(0, "请输入工具名称")
            else body(mapOf("list" to c.state.tools.filter { t -> name in t.name || name in t.subName }.map(::toolItem)))
        }
    }
}

private fun toolItem(t: Tool) = mapOf("id" to t.id, "type" to t.type, "name" to t.name, "title" to t.name, "subName" to t.subName,
    "subTitle" to t.subName, "firstContent" to t.firstContent, "question" to t.firstContent, "answer" to t.answer,
    "img" to "", "hImg" to "", "tag" to "", "hotType" to false, "orderNum" to t.id)
