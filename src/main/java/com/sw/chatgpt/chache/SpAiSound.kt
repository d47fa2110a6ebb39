/*
 * Keeps one app-wide Boolean for the AI sound setting in SPUtils, read as false until it is first
 * set.
 */
package com.sw.chatgpt.chache

import com.sw.basiclib.utils.SPUtils

object SpAiSound {

    private const val AI_SOUND = "ai_sound"

    @JvmStatic
    fun setAiSound(init: Boolean) {
        SPUtils.put(AI_SOUND, init)
    }

    @JvmStatic
    fun getAiSound(): Boolean {
        return SPUtils.get(AI_SOUND, false) as Boolean
    }
}
