/*
 * Process-wide crash interception, installed once through register, which replaces the default
 * uncaught-exception handler. Each throwable goes to the main-thread handler or to the handler for
 * other threads, both set on the singleton. When debug mode is off and the crash is on the main
 * thread, Looper.loop is started again, so the UI keeps handling messages and later exceptions
 * from it reach the main handler as well. The handler reads the fields at crash time, so the
 * chained setters take effect even when called after register.
 */
package com.sw.chatgpt.util

import android.app.Application
import android.os.Looper

/**
 * 未捕获异常交给设置的处理器（主线程、其它线程各一个）；调试模式下再交给系统原来的处理器，照常崩溃
 */
class NeverCrash private constructor() {

    private var debugMode = false
    private var mainCrashHandler: Thread.UncaughtExceptionHandler? = null
    private var uncaughtCrashHandler: Thread.UncaughtExceptionHandler? = null

    fun setDebugMode(debugMode: Boolean): NeverCrash {
        this.debugMode = debugMode
        return this
    }

    fun setMainCrashHandler(handler: Thread.UncaughtExceptionHandler): NeverCrash {
        mainCrashHandler = handler
        return this
    }

    fun setUncaughtCrashHandler(handler: Thread.UncaughtExceptionHandler): NeverCrash {
        uncaughtCrashHandler = handler
        return this
    }

    fun register(application: Application) {
        // Captured before the replacement below, because afterwards
        // getDefaultUncaughtExceptionHandler would return the new lambda itself.
        val systemHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            if (thread === Looper.getMainLooper().thread) {
                mainCrashHandler?.uncaughtException(thread, throwable)
            } else {
                uncaughtCrashHandler?.uncaughtException(thread, throwable)
            }
            // In debug mode the previous handler receives the crash after the custom one has run.
            if (debugMode) {
                systemHandler?.uncaughtException(thread, throwable)
            } else if (thread === Looper.getMainLooper().thread) {
                // Looper.loop only returns when the looper quits or throws, so this loop keeps the
                // main thread serving messages and reports each caught exception before
                // restarting.
                while (true) {
                    try {
                        Looper.loop()
                    } catch (e: Throwable) {
                        mainCrashHandler?.uncaughtException(thread, e)
                    }
                }
            }
        }
    }

    companion object {
        private val instance = NeverCrash()

        @JvmStatic
        fun getInstance(): NeverCrash = instance
    }
}
