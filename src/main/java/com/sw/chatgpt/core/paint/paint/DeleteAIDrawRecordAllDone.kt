/*
 * Holds a lambda with an empty body, so invoking it only returns Unit.
 */
package com.sw.chatgpt.core.paint.paint

val deleteAIDrawRecordAllComplete: () -> Unit = { }
