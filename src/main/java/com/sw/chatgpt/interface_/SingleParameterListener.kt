package com.sw.chatgpt.interface_

/**
 * Confirm callback that hands back one value.
 */
interface SingleParameterListener<T> {
    /**
     * There is no cancel path; OppositeParameterListener reports dismissal too.
     */
    fun onConfirm(t: T)
}
