package com.sw.chatgpt.interface_

/**
 * Two-button callback: confirm or cancel.
 */
interface OppositeListener {
    /**
     * No value is passed; OppositeParameterListener covers a confirm that carries one.
     */
    fun onConfirm()

    fun onCancel()
}
