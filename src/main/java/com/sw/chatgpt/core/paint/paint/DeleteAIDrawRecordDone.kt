/*
 * Holds an empty lambda; calling it does no work and returns Unit.
 */
package com.sw.chatgpt.core.paint.paint

val deleteAIDrawRecordComplete: () -> Unit = { }
