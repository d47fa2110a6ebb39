package com.sw.chatgpt.core.create

/**
 * The empty completion shared by the view model's requests.
 */
internal val emptyAction: () -> Unit = {}
