/*
 * Keeps four independent guide and tutorial flags in SPUtils, each read and written through its
 * own key.
 */
package com.sw.chatgpt.chache

import com.sw.basiclib.utils.SPUtils

/**
 * 引导
 */
object SpGuide {

    private const val MAIN_GUIDE_PORTRAIT = "MAIN_GUIDE_PORTRAIT"

    @JvmStatic
    fun saveGuide(isGuide: Boolean) {
        SPUtils.put(MAIN_GUIDE_PORTRAIT, isGuide)
    }

    @JvmStatic
    fun getGuide(): Boolean {
        // Reads false until saveGuide(true) has been called.
        return SPUtils.get(MAIN_GUIDE_PORTRAIT, false) as Boolean
    }

    private const val GUIDE_LOGIN_PORTRAIT = "GUIDE_LOGIN_PORTRAIT"

    @JvmStatic
    fun saveGuideLogin(isGuide: Boolean) {
        SPUtils.put(GUIDE_LOGIN_PORTRAIT, isGuide)
    }

    @JvmStatic
    fun getGuideLogin(): Boolean {
        return SPUtils.get(GUIDE_LOGIN_PORTRAIT, false) as Boolean
    }

    private const val GUIDE_COURSE_VIDEO = "GUIDE_COURSE_VIDEO"

    @JvmStatic
    fun setCourseVideo(showCourse: Boolean) {
        SPUtils.put(GUIDE_COURSE_VIDEO, showCourse)
    }

    /**
     * Unlike the other flags here, this one defaults to true. The course video counts as needing
     * to be shown until setCourseVideo(false) is stored.
     */
    @JvmStatic
    fun getCourseVideo(): Boolean {
        return SPUtils.get(GUIDE_COURSE_VIDEO, true) as Boolean
    }


    private const val VOICE_CALL_GUIDE= "VOICE_CALL_GUIDE"

    @JvmStatic
    fun saveVoiceCallGuide(isGuide: Boolean) {
        SPUtils.put(VOICE_CALL_GUIDE, isGuide)

    }

    @JvmStatic
    fun getVoiceCallGuide(): Boolean {
        // Reads false until saveVoiceCallGuide stores a value.
        return SPUtils.get(VOICE_CALL_GUIDE, false) as Boolean
    }
}
