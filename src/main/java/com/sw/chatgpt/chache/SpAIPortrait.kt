/*
 * Persists state for the AI portrait feature in SPUtils: a serialized PortraitItemBean per video
 * URL, plus three global Boolean flags. Each flag has a matching setter and getter on one fixed
 * key, and a getter returns false until its setter has been called. The bean methods go through
 * Gson, so getSysAiBean gives back whatever setSysAiBean last stored for the same videoUrl.
 */
package com.sw.chatgpt.chache

import android.text.TextUtils
import com.google.gson.Gson
import com.sw.basiclib.utils.SPUtils
import com.sw.chatgpt.core.portrait.bean.PortraitItemBean

object SpAIPortrait {

    private const val SYS_AI_BEAN = "sys_ai_bean"

    @JvmStatic
    fun setSysAiBean(bean: PortraitItemBean) {
        val json = Gson().toJson(bean)
        // The key is the prefix followed by videoUrl, so each video keeps its own saved bean and a
        // later save for the same URL replaces the earlier one.
        SPUtils.put(SYS_AI_BEAN + bean.videoUrl, json)
    }

    @JvmStatic
    fun getSysAiBean(bean: PortraitItemBean): PortraitItemBean {
        val json =
            SPUtils.get(SYS_AI_BEAN + bean.videoUrl, "") as String
        // When nothing has been stored for this URL, the lookup gives the "" default, and the
        // method returns a new default-constructed bean instead of null.
        return if (!TextUtils.isEmpty(json)) {
            Gson().fromJson(json, PortraitItemBean::class.java)
        } else {
            PortraitItemBean()
        }
    }

    private const val CREATING_AI_PORTRAIT = "creating_ai_portrait"

    @JvmStatic
    fun setIsCreatePortrait(creating: Boolean) {
        SPUtils.put(CREATING_AI_PORTRAIT, creating)
    }

    @JvmStatic
    fun getIsCreatePortrait(): Boolean {
        return SPUtils.get(CREATING_AI_PORTRAIT, false) as Boolean
    }

    private const val AI_PORTRAIT_SAY_HI = "ai_portrait_say_hi"

    @JvmStatic
    fun setHI(isSayHi: Boolean) {
        SPUtils.put(AI_PORTRAIT_SAY_HI, isSayHi)
    }

    @JvmStatic
    fun getHI(): Boolean {
        return SPUtils.get(AI_PORTRAIT_SAY_HI, false) as Boolean
    }

    private const val PORTRAIT_DIALOG = "PORTRAIT_DIALOG"

    @JvmStatic
    fun saveDialogAlert(isGuide: Boolean) {
        SPUtils.put(PORTRAIT_DIALOG, isGuide)
    }

    @JvmStatic
    fun getDialogAlert(): Boolean {
        return SPUtils.get(PORTRAIT_DIALOG, false) as Boolean
    }
}
