/*
 * Event carrying an integer type and a loading flag for answers.
 */
package com.sw.chatgpt.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * Defaults to type 0 and not loading; both fields stay mutable.
 */
class AnswerLoadingEvent(var type: Int = 0, var isLoading: Boolean = false) : BaseEvent()
