/*
 * A callback object that can be passed as () -> Unit and does nothing when invoked.
 */
package com.sw.chatgpt.core.main.chat

object AddMsgCollectionCallback: () -> Unit {
    override fun invoke() {}
}
