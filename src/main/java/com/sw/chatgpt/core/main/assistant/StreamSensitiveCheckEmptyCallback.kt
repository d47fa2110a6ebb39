/*
 * Supplies a no-op start callback for the stream sensitive-word check.
 */
package com.sw.chatgpt.core.main.assistant

val streamSensitiveCheckStart:() -> Unit = {

}
