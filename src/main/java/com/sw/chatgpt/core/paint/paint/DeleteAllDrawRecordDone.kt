/*
 * Holds an empty lambda; invoking it performs no work and returns Unit.
 */
package com.sw.chatgpt.core.paint.paint

val allDrawRecordComplete: () -> Unit = { }
