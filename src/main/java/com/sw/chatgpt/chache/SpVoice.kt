/*
 * Saves the chosen voice items as Gson JSON under two separate keys, and keeps a say-hi flag. The
 * two item getters turn the JSON back into a SoundBean.Item, or return null when nothing is
 * stored.
 */
package com.sw.chatgpt.chache

import android.text.TextUtils
import com.google.gson.Gson
import com.sw.basiclib.utils.SPUtils
import com.sw.chatgpt.util.sound.SoundBean

/**
 * 声音类型
 */
object SpVoice {

    /**
     * The value of this key is "can_say_hi". It backs setSayHi and getSayHi, not any voice data.
     */
    private val VOICE_NULL = "can_say_hi"

    @JvmStatic
    fun setVoice(item: SoundBean.Item) {
        // VOICE_SEX is declared further down, but as a property of the object it is already set up
        // before any method can run.
        SPUtils.put(VOICE_SEX, Gson().toJson(item))
    }

    @JvmStatic
    fun getVoice(): SoundBean.Item? {
        val string = SPUtils.get(VOICE_SEX, "") as String
        // An empty string means nothing has been saved, so callers get null and must supply their
        // own default voice.
        return if (!TextUtils.isEmpty(string)) {
            Gson().fromJson(string, SoundBean.Item::class.java)
        } else {
            null
        }
    }

    @JvmStatic
    fun setSayHi(canSayHi: Boolean) {
        SPUtils.put(VOICE_NULL, canSayHi)
    }

    @JvmStatic
    fun getSayHi(): Boolean {
        // Defaults to true, so say-hi counts as allowed until setSayHi(false) is stored.
        return SPUtils.get(VOICE_NULL, true) as Boolean
    }


    private val VOICE_SEX = "voice_type"


    private val VOICE_SEX_TT_VOICE = "VOICE_SEX_TT_VOICE"

    @JvmStatic
    fun setVoiceTT(item: SoundBean.Item) {
        // Uses a separate key from setVoice, so the two voice choices can be stored and changed
        // independently.
        SPUtils.put(VOICE_SEX_TT_VOICE, Gson().toJson(item))
    }

    @JvmStatic
    fun getVoiceTT(): SoundBean.Item? {
        val string = SPUtils.get(VOICE_SEX_TT_VOICE, "") as String
        return if (!TextUtils.isEmpty(string)) {
            Gson().fromJson(string, SoundBean.Item::class.java)
        } else {
            null
        }
    }

}
