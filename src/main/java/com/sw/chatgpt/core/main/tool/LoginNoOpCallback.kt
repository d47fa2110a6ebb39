/*
 * Provides a shared callback that takes no arguments and does nothing.
 */
package com.sw.chatgpt.core.main.tool

val LoginNoOpCallback: () -> Unit = {
}
