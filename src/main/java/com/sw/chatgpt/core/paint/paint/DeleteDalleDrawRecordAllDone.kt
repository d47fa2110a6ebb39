/*
 * Holds a lambda with an empty body; calling it only returns Unit.
 */
package com.sw.chatgpt.core.paint.paint

val deleteDalleDrawRecordAllComplete: () -> Unit = { }
