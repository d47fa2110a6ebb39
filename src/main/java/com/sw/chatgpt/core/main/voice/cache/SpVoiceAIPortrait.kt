/*
 * Keeps voice-portrait flags and per-video portrait beans in SPUtils under fixed keys; every
 * getter falls back to false or a default bean when nothing was saved, so no setter has to run
 * first.
 */
package com.sw.chatgpt.core.main.voice.cache

import android.text.TextUtils
import com.google.gson.Gson
import com.sw.basiclib.utils.SPUtils
import com.sw.chatgpt.core.main.voice.bean.VoicePortraitItemBean

object SpVoiceAIPortrait {
    private const val VOICE_PORTRAIT_DIALOG = "VOICE_PORTRAIT_DIALOG"
    private const val VOICE_SYS_AI_BEAN = "VOICE_SYS_AI_BEAN"
    private const val VOICE_AI_PORTRAIT_SAY_HI = "VOICE_AI_PORTRAIT_SAY_HI"
    private const val CREATING_VOICE_AI_PORTRAIT = "CREATING_VOICE_AI_PORTRAIT"
    @JvmStatic
    fun setVoiceIsCreatePortrait(creating: Boolean) {
        SPUtils.put(CREATING_VOICE_AI_PORTRAIT, creating)
    }

    @JvmStatic
    fun getVoiceIsCreatePortrait(): Boolean {
        return SPUtils.get(CREATING_VOICE_AI_PORTRAIT, false) as Boolean
    }

    @JvmStatic
    fun setSysAiBean(bean: VoicePortraitItemBean) {
        val beanStr: String = Gson().toJson(bean)
        // The key joins the prefix with videoUrl, so one entry is kept per video URL, and saving a
        // bean with the same URL overwrites the earlier one.
        SPUtils.put(VOICE_SYS_AI_BEAN + bean.videoUrl, beanStr)
    }

    @JvmStatic
    fun getSysAiBean(bean: VoicePortraitItemBean): VoicePortraitItemBean {
        // Only the argument's videoUrl is read, to rebuild the key; an empty or missing stored
        // string yields a fresh default VoicePortraitItemBean rather than null.
        val beanStr = SPUtils.get(VOICE_SYS_AI_BEAN + bean.videoUrl, "") as String
        var mBean = VoicePortraitItemBean()
        if (!TextUtils.isEmpty(beanStr)) {
            mBean = Gson().fromJson(beanStr, VoicePortraitItemBean::class.java)
        }
        return mBean
    }


    @JvmStatic
    fun setHI(isSayHi: Boolean) {
        SPUtils.put(VOICE_AI_PORTRAIT_SAY_HI, isSayHi)
    }

    @JvmStatic
    fun getHI(): Boolean {
        return SPUtils.get(VOICE_AI_PORTRAIT_SAY_HI, false) as Boolean
    }

    @JvmStatic
    fun saveDialogAlert(isGuide: Boolean) {
        SPUtils.put(VOICE_PORTRAIT_DIALOG, isGuide)
    }

    @JvmStatic
    fun getDialogAlert(): Boolean {
        return SPUtils.get(VOICE_PORTRAIT_DIALOG, false) as Boolean
    }
}
