package com.sw.basiclib.interfaces

/**
 * Callback with only a cancel action.
 */
interface SingleCancleListener {
    /**
     * The spelling is part of the interface, so implementers must match it.
     */
    fun onCancle()
}
