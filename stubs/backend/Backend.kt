/*
 * Stands in for the app's backend (the .../miniapp/ API behind HttpConstant.BASE_URL), which can't
 * be had here: a JDK HttpServer on a free loopback port with its state in memory. Request maps and
 * reply data go through the app's own CryptoOffsiteUtils, as the real service does. Each path is one
 * small handler registered with on(path) (see StartApi.kt); unknown paths answer code 404.
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class Backend {
    val state = State()
    private val routes = ConcurrentHashMap<String, (Call) -> Reply>()
    private var server: HttpServer? = null
    private var pool: ExecutorService? = null

    init {
        startApi()
        loginApi()
        chatApi()
        createApi()
        voiceApi()
        assistantApi()
        toolApi()
        paintApi(); photoApi(); videoApi()
        accountApi()
    }

    fun on(path: String, handler: (Call) -> Reply) {
        routes[path] = handler
    }

    /** The host's root (BaseHttpConfig.BASE_URL) and the API under it (HttpConstant.BASE_URL, BASE_URL_STREAM). */
    val root: String get() = "http://127.0.0.1:${server!!.address.port}/"
    val url: String get() = root + PREFIX

    fun start(): Backend {
        pool = Executors.newCachedThreadPool()
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { serve(it) }
            executor = pool
            start()
        }
        openWebLogin()
        return this
    }

    fun stop() {
        server?.stop(0)
        pool?.shutdownNow()
    }

    private fun serve(ex: HttpExchange) {
        val path = ex.requestURI.path.removePrefix("/$PREFIX")
        val handler = routes[path]
        val reply = if (handler == null) {
            fail(404, "no such path: ${ex.requestURI.path}", 404)
        } else try {
            val call = Call(state, ex.requestHeaders.getFirst("token"), query(ex.requestURI.rawQuery),
                ex.requestBody.readBytes().toString(Charsets.UTF_8))
            synchronized(state) { handler(call) }
        } catch (e: Exception) {
            fail(400, "bad request: ${e.message}", 400)
        }
        ex.use { reply.send(it) }
    }

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { '=' in it }
        .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    companion object {
        const val PREFIX = "miniapp/"
    }
}

/** One request: the token header, the query and the posted map (decrypted when it came from encryptMap). */
class Call(val state: State, val token: String?, val query: Map<String, String>, val raw: String) {
    val params: JsonObject by lazy {
        val body = if (raw.isBlank()) JsonObject() else JsonParser.parseString(raw).asJsonObject
        val data = body.get("data")
        if (body.size() == 1 && data != null && data.isJsonPrimitive) {
            JsonParser.parseString(CryptoOffsiteUtils.getInstance().decrypt(data.asString)).asJsonObject
        } else body
    }

    val user: User? get() = state.users.find { !token.isNullOrEmpty() && it.token == token }

    fun str(name: String): String? = (params.get(name) ?: query[name]?.let(::JsonPrimitive))
        ?.takeUnless(JsonElement::isJsonNull)?.asString

    fun int(name: String): Int? = str(name)?.toDoubleOrNull()?.toInt()

    /** Runs block for the token's user; a missing or stale token gets "token失效", which makes the app log in again. */
    fun auth(block: (User) -> Reply): Reply = user?.let(block) ?: fail(-1, "token失效")
}

sealed class Reply {
    abstract fun send(ex: HttpExchange)

    class Json(val body: Any, private val status: Int = 200) : Reply() {
        override fun send(ex: HttpExchange) {
            val bytes = gson.toJson(body).toByteArray(Charsets.UTF_8)
            ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.write(bytes)
        }
    }

    /** A text/event-stream reply; each event is sent as one "data:" line of its JSON (strings as they are). */
    class Events(private val events: List<Any>) : Reply() {
        override fun send(ex: HttpExchange) {
            ex.responseHeaders.add("Content-Type", "text/event-stream; charset=utf-8")
            ex.sendResponseHeaders(200, 0)
            events.forEach {
                val data = it as? String ?: gson.toJson(it)
                ex.responseBody.write("data: $data\n\n".toByteArray(Charsets.UTF_8))
                ex.responseBody.flush()
            }
        }
    }
}

internal val gson = Gson()

/** BodyResult / NoBodyResult / http.Result: {"resultCode":1,"resultMsg":..,"resultBody":..}. */
fun body(resultBody: Any? = null, msg: String = "success") =
    Reply.Json(mapOf("resultCode" to 1, "resultMsg" to msg, "resultBody" to resultBody))

/** DataResult / NoDataResult: {"code":1,"message":..,"data":..}. */
fun data(data: Any? = null, msg: String = "success") = Reply.Json(mapOf("code" to 1, "message" to msg, "data" to data))

/** A failure readable by either envelope family. */
fun fail(code: Int, msg: String, status: Int = 200) =
    Reply.Json(mapOf("resultCode" to code, "resultMsg" to msg, "code" to code, "message" to msg), status)

/** CryptoBean: {"data": cipher of the whole envelope}. */
fun crypto(reply: Reply.Json) = Reply.Json(mapOf("data" to CryptoOffsiteUtils.getInstance().encrypt(gson.toJson(reply.body))))
