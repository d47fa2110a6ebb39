package com.sw.chatgpt.core.create

/**
 * Private, so nothing outside this file can reference it.
 */
private val emptyAction: () -> Unit = {}
