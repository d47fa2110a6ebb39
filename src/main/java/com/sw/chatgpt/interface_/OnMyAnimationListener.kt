/*
 * Callback contract for the start, end and repeat of an animation.
 */
package com.sw.chatgpt.interface_

interface OnMyAnimationListener {
    fun onAnimationStart()

    fun onAnimationEnd()

    fun onAnimationRepeat()
}
