package com.sw.chatgpt.core.user

import com.sw.chatgpt.core.paint.next
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.Backend
import backend.User
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.basiclib.http.BaseHttpConfig
import com.sw.chatgpt.R
import com.sw.chatgpt.core.feedback.FeedBackService
import com.sw.chatgpt.core.subscription.SubscriptionService
import com.sw.chatgpt.http.HttpConstant
import com.sw.chatgpt.http.RetrofitUtils
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The account tests' backend stand-in and a user signed in with WeChat (type 1), a free user. */
class AccountStandIn {
    /**
     * Each instance starts its own backend; stop() ends it.
     */
    val backend = Backend().start()
    val user: User

    init {
        // Every host the app's HTTP layers use points at this backend, so requests stay inside the
        // test.
        HttpConstant.BASE_URL = backend.url
        HttpConstant.BASE_URL_STREAM = backend.url
        BaseHttpConfig.BASE_URL = backend.root
        BaseHttpConfig.MINI_APP_URL = backend.url
        FeedBackService.FEEDBACK_URL = backend.url + "api/feedback/feedback"
        // This is a type-1 user with wxId "wx-1" and a fresh token.
        user = backend.state.newUser(1, "wx-1", "小明", "", "aiws").apply { newToken() }
        SpUser.saveUserInfo(UserInfoEntity(user.wxId, user.name, "", user.appId, 1, 0, 1, "", 10, user.userId))
        SpUser.setToken(user.token)
        // Status 1 is a free user, matching the server's new user.
        SpUser.setStatus(1)
        // The first request of a JVM loads Retrofit, OkHttp and Gson, slower than settle() waits.
        runBlocking { RetrofitUtils.getService(SubscriptionService::class.java).getRandomImg() }
    }

    fun stop() = backend.stop()


    /** Lets the main looper run (and its clock advance some seconds) while requests come back. */
    fun settle(seconds: Long = 0) {
        // settle(n) runs n+1 rounds, and only rounds after the first advance the clock. For
        // example, settle(6) advances 6 seconds and spends about 7 × 30 × 10 ms ≈ 2.1 s of wall
        // time.
        repeat(seconds.toInt() + 1) {
            if (it > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // Short sleeps between idles let replies from worker threads reach the main looper and
            // then run.
            repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        }
    }

    /**
     * setup() takes the activity to resumed; settle() then lets its first requests answer.
     */
    fun <A : Activity> open(type: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(type, intent).setup().get().also { settle() }

    /** The visible texts under a view. */
    fun texts(view: View): List<String> = when {
        // A hidden view adds nothing, and neither do its children.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Dismissed dialog fragments can still be in the manager, so only showing ones are returned.
     */
    fun dialogs(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }

    /** Taps the confirm button of the dialog on top, then waits. */
    fun confirm(activity: FragmentActivity) = click(dialogs(activity).last().requireView().findViewById(R.id.tv_confirm)!!)

    /** FastClickUtil drops a tap on the same view within a second of wall-clock time, so taps here are a second apart. */
    fun click(view: View) {
        // This waits out whatever is left of the second since the last tap, and never a negative
        // time.
        Thread.sleep((lastClick + 1000 - System.currentTimeMillis()).coerceAtLeast(0))
        view.performClick()
        lastClick = System.currentTimeMillis()
        settle(1)
    }

    /**
     * The time is kept in the companion, so spacing holds across instances in one JVM.
     */
    private companion object {
        var lastClick = 0L
    }
}
