package com.sw.chatgpt.util

import android.content.Context
import android.os.Bundle
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SynthesizerListener
import com.sw.chatgpt.chache.SpVoice

class SpeechUtil(var context: Context) {

    private val speecher: SpeechSynthesizer = SpeechSynthesizer.createSynthesizer(context) {
    }

    fun startSpeech(speechContent: String, listener: SpeechStartListener) {
        if (speecher.isSpeaking) {
            // 停止
            speecher.stopSpeaking()
            listener.onStop()
        }
        speecher.startSpeaking(speechContent, object : SynthesizerListener {
            override fun onSpeakBegin() {
                /*当开始播放时*/
                listener.onBegin()
            }

            override fun onBufferProgress(progress: Int, beginPos: Int, endPos: Int, info: String?) {

            }

            override fun onSpeakPaused() {
                /*暂停播放时*/
                listener.onCompleted()
            }

            override fun onEvent(p0: Int, p1: Int, p2: Int, p3: Bundle?) {
            }

            override fun onSpeakResumed() {
                /*继续播放时*/
                listener.onBegin()
            }

            override fun onSpeakProgress(progress: Int, beginPos: Int, endPos: Int) {
            }

            override fun onCompleted(p0: SpeechError?) {
                /*完成播放时*/
                listener.onCompleted()
            }
        })
    }

    fun stopSpeech(listener: SpeechStopListener) {
        if (speecher.isSpeaking) {
            // 停止
            speecher.stopSpeaking()
            listener.onStop()
        }
    }

    /**
     * 设置音色
     */
    fun setVoice(isEnglish: Boolean) {
        if (isEnglish) {
            // 发音人 云端
            speecher.setParameter(SpeechConstant.VOICE_NAME, "x3_john")
            // 设置合成语速
            speecher.setParameter(SpeechConstant.SPEED, "50")
            // 设置合成音量
            speecher.setParameter(SpeechConstant.VOLUME, "50")
            // 设置合成音调
            speecher.setParameter(SpeechConstant.PITCH, "50")
        } else {
            if (SpVoice.getVoice() != null) {
                // 发音人 云端
                speecher.setParameter(SpeechConstant.VOICE_NAME, SpVoice.getVoice()?.voiceName)
                // 设置合成语速
                speecher.setParameter(SpeechConstant.SPEED, (SpVoice.getVoice()?.speed!! * 10).toString())
                // 设置合成音量
                speecher.setParameter(SpeechConstant.VOLUME, (SpVoice.getVoice()?.volume!! * 10).toString())
                // 设置合成音调
                speecher.setParameter(SpeechConstant.PITCH, (SpVoice.getVoice()?.treble!! * 10).toString())
            } else {
                // 发音人 云端
                speecher.setParameter(SpeechConstant.VOICE_NAME, "x3_panting")
                // 设置合成语速
                speecher.setParameter(SpeechConstant.SPEED, "50")
                // 设置合成音量
                speecher.setParameter(SpeechConstant.VOLUME, "50")
                // 设置合成音调
                speecher.setParameter(SpeechConstant.PITCH, "50")
            }
        }
    }

    interface SpeechStartListener {
        /*当开始播放时*/
        fun onBegin()

        /*完成播放时*/
        fun onCompleted()

        fun onStop()
    }

    interface SpeechStopListener {
        fun onStop()
    }
}
