package com.sw.chatgpt.core.main.voice

/**
 * 收藏回调
 */
internal val addMsgCollectionDone: (() -> Unit) = {}
