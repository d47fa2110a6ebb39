package com.sw.chatgpt.interface_

/**
 * Confirm with a value, or cancel.
 */
interface OppositeParameterListener<T> {
    /**
     * t is the chosen value; whether it may be null follows T.
     */
    fun onConfirm(t: T)

    fun onCancel()
}
