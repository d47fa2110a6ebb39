/*
 * Another no-argument callback object; invoking it has no effect at all.
 */
package com.sw.chatgpt.core.main.assistant

internal object thirdPartySensitiveCheckFinally : () -> Unit {
    override fun invoke() {
    }
}
