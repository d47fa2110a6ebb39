/*
 * Defines a no-argument callback type and a shared instance that does nothing.
 */
package com.sw.chatgpt.core.main.voice

/**
 * 空回调，不做任何处理
 */
typealias LimitCountFirstEmptyAction = () -> Unit
internal val getLimitCountFirstDone: LimitCountFirstEmptyAction = {}
