package com.sw.chatgpt.core.paint

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import backend.Backend
import backend.User
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.basiclib.http.BaseHttpConfig
import com.sw.basiclib.utils.SPUtils
import com.sw.chatgpt.http.HttpConstant
import com.tencent.mmkv.MMKV
import java.io.File
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The backend stand-in and a signed-in (not guest) user of it, for the paint, assistant, role and tool tests. */
class StandIn(status: Int = 1, drawLimit: Int = 3, val backend: Backend = Backend().start()) {
    val user: User
    val context: Application = RuntimeEnvironment.getApplication()

    init {
        HttpConstant.BASE_URL = backend.url
        HttpConstant.BASE_URL_STREAM = backend.url
        BaseHttpConfig.BASE_URL = backend.root
        BaseHttpConfig.MINI_APP_URL = backend.url
        // The preferences and MMKV must be ready before SpUser stores the user below.
        SPUtils.initContext(context)
        MMKV.initialize(context)
        // The user is made on the server first, and its token is minted there, so the copy stored
        // in SpUser matches it.
        user = backend.state.newUser(1, "wx-painter", "画家", "", "aiws").apply {
            newToken()
            this.status = status
            this.drawLimit = drawLimit
        }
        // The app's cached user mirrors the server's, so the screens and the server agree on
        // status and limits.
        SpUser.saveUserInfo(UserInfoEntity(user.wxId, user.name, "", user.appId, user.type, 0, status, "", 0, user.userId))
        SpUser.setToken(user.token)
        SpUser.setStatus(status)
        SpUser.setDrawLimit(drawLimit)
        SpUser.setCountLimit(user.countLimit)
        SpUser.setToolLimit(user.toolLimit)
        SpUser.setAssistLimit(user.assistLimit)
    }

    fun stop() = backend.stop()


    /** Runs the main looper until cond holds (the app's requests come back on it). */
    fun until(cond: () -> Boolean) {
        // Ten seconds of wall time, so a request that never comes back fails the test instead of
        // hanging it.
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Lets the main looper's clock run for some seconds, answering the requests it sends. */
    fun settle(seconds: Long = 0) {
        // This runs seconds + 1 rounds. The first only drains what is queued, and each later round
        // first moves the clock one second, so settle(3) covers three seconds of timers.
        repeat(seconds.toInt() + 1) {
            if (it > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // Idling with short sleeps lets answers from the server's threads arrive and get
            // posted.
            repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        }
    }

    /** A picture file as the cropper leaves it, or any other file. */
    fun file(name: String, bytes: ByteArray): Uri =
        Uri.fromFile(File(context.cacheDir, name).apply { writeBytes(bytes) })

    fun jpeg(name: String) = file(name, byteArrayOf(-1, -40, -1, -32, 0, 16) + "JFIF$name".toByteArray())

    /** The bytes this server serves at an address. */
    fun fetch(url: String): ByteArray =
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }
}

/** Runs action and waits for the next value it brings to this LiveData (null when it failed). */
fun <T> LiveData<T>.next(action: () -> Unit): T? {
    var got = false
    var value: T? = null
    val observer = Observer<T> { value = it; got = true }
    observeForever(observer)
    // Reset after observeForever, because a LiveData that already holds a value hands it over at
    // once, and that value is not the answer awaited.
    got = false
    action()
    // Waits about three seconds at most, and stops idling once a value has come.
    repeat(300) { if (!got) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
    removeObserver(observer)
    check(got) { "no answer" }
    return value
}
