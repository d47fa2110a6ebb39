package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class BackendTest {
    private val gson = Gson()
    private val backend = Backend().start()
    private val client = OkHttpClient()

    @After
    fun stop() = backend.stop()

    private fun post(path: String, map: Map<String, Any>? = null, token: String = ""): String {
        val body = map?.let { gson.toJson(CryptoOffsiteUtils.getInstance().encryptMap(gson.toJson(it))) } ?: "{}"
        val request = Request.Builder().url(backend.url + path).header("token", token)
            .post(body.toRequestBody("application/json".toMediaType())).build()
        return client.newCall(request).execute().use { it.body!!.string() }
    }

    private fun json(s: String): JsonObject = JsonParser.parseString(s).asJsonObject

    private fun login(wxId: String) = json(post("chat/loginNew", mapOf("type" to 3, "wxId" to wxId, "name" to "g")))
        .getAsJsonObject("resultBody")

    @Test
    fun guestLoginCreatesUserAndLogsTheSameDeviceInAgain() {
        val first = login("device-1")
        val again = login("device-1")
        assertEquals(first["userId"], again["userId"])
        assertNotEquals(first["token"], again["token"])
        assertNotEquals(first["userId"], login("device-2")["userId"])
        assertEquals(-1, json(post("chat/getLimitCount", token = first["token"].asString))["resultCode"].asInt)
    }

    @Test
    fun eachChatQuestionUsesOneFreeChatUntilNoneAreLeft() {
        val token = login("device-3")["token"].asString
        val question = mapOf("messages" to """[{"role":"user","content":"今天天气"}]""")
        val stream = post("chat/stream/sendMsgList", question, token)
        assertEquals(true, stream.contains("今天天气"))
        val limit = json(post("chat/getLimitCount", token = token)).getAsJsonObject("resultBody")["countLimit"].asInt
        assertEquals(State.FREE_CHAT - 1, limit)
        repeat(limit) { post("chat/stream/sendMsgList", question, token) }
        assertEquals(-3, json(post("chat/stream/sendMsgList", question, token).removePrefix("data: "))["resultCode"].asInt)
    }

    @Test
    fun unknownPathAnswers404() {
        assertEquals(404, json(post("chat/noSuchThing"))["resultCode"].asInt)
    }
}
