package com.sw.chatgpt.core.main.assistant

// Empty callback for addMsgCollection
val addMsgCollectionFinally: () -> Unit = {}
