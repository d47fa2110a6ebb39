/*
 * Each register call adds one lifecycle callback, and every such callback updates the same
 * started-activity counter of this instance.
 */
package com.sw.chatgpt.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 监听应用切到前台 / 后台：按已启动的 Activity 个数判断
 */
class AppFrontBackHelper {

    private var startedCount = 0

    fun register(application: Application, listener: OnAppStatusListener) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                // onFront fires only on the 0 to 1 step. Moving from activity A to activity B
                // starts B (count 1 to 2) before A stops (2 to 1), so neither listener fires.
                startedCount++
                if (startedCount == 1) listener.onFront()
            }

            override fun onActivityStopped(activity: Activity) {
                // onBack fires when the last started activity stops; for example, pressing Home
                // takes the count from 1 to 0.
                startedCount--
                if (startedCount == 0) listener.onBack()
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    interface OnAppStatusListener {
        fun onFront()
        fun onBack()
    }
}
