/*
 * Declares an empty top-level function; calling it has no effect.
 */
package com.sw.chatgpt.core.main.tool

fun doNothing() {

}
