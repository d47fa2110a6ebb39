/*
 * Callback with one confirm action, used by PermissionAlertDialog's confirm button.
 */
package com.sw.basiclib.interfaces

interface SingleListener {
    fun onConfirm()
}
