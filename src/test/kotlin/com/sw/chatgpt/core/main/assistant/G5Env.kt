package com.sw.chatgpt.core.main.assistant

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import backend.Backend
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.BaseHttpConfig
import com.sw.basiclib.utils.SPUtils
import com.sw.chatgpt.http.HttpConstant
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The backend stand-in on loopback with the app's base URLs pointed at it, and a guest logged in
 * through the assistant chat's own login (the tests of the assistant, role, paint and tool jobs).
 */
class G5Env {
    val backend = Backend().start()
    val context: Application = RuntimeEnvironment.getApplication()

    init {
        HttpConstant.BASE_URL = backend.url
        HttpConstant.BASE_URL_STREAM = backend.url
        BaseHttpConfig.BASE_URL = backend.root
        BaseHttpConfig.MINI_APP_URL = backend.url
        SPUtils.initContext(context)
        SpUser.clear()
    }

    /** The guest's record on the server. */
    val user get() = backend.state.users.single()

    fun login() {
        AssistantChatViewModel().login(context, ThreePlatformUserInfoEntity("g5-device", "游客", "", 3))
        until { SpUser.getToken().isNotEmpty() }
    }

    fun stop() = backend.stop()

    /** Runs the main looper until cond holds (the app's requests come back on it). */
    fun until(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The next value the live data takes after action, null included. */
    fun <T> next(live: LiveData<T>, action: () -> Unit): T? {
        val got = ArrayList<T?>()
        val observer = Observer<T> { got.add(it) }
        live.observeForever(observer)
        got.clear()
        action()
        until { got.isNotEmpty() }
        live.removeObserver(observer)
        return got.first()
    }
}
