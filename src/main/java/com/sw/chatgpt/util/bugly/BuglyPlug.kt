/*
 * Keeps one eagerly created instance whose init starts crash reporting on the application context,
 * with the app ID from ConfigManager and debug mode set by AdConfig.IS_DEBUG.
 */
package com.sw.chatgpt.util.bugly

import android.content.Context
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.chatgpt.config.ConfigManager
import com.tencent.bugly.crashreport.CrashReport

/**
 * Bugly 崩溃上报
 */
class BuglyPlug private constructor() {

    fun init(context: Context) {
        CrashReport.initCrashReport(context.applicationContext, ConfigManager.getInstance().BUGLY_ID, AdConfig.IS_DEBUG)
    }

    companion object {
        private val instance = BuglyPlug()

        @JvmStatic
        fun getInstance(): BuglyPlug = instance
    }
}
