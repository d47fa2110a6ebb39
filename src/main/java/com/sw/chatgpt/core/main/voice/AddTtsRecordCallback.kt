package com.sw.chatgpt.core.main.voice

/**
 * 语音播报记录回调
 */
internal val addTtsRecordDone: (() -> Unit) = {}
