/*
 * Holds a no-argument callback whose body does nothing when invoked.
 */
package com.sw.chatgpt.core.main.tool

internal val addMsgCollectionDone: () -> Unit = {

}
