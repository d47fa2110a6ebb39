/*
 * Holds an empty lambda, so invoking it has no effect beyond returning Unit.
 */
package com.sw.chatgpt.core.paint.paint

val deleteDalleDrawRecordComplete: () -> Unit = { }
