/*
 * Speaks text aloud through one SpeechSynthesizer, created per SpeechUtil from the given context,
 * and reports playback to small listener interfaces. setVoice writes voice name, speed, volume and
 * pitch onto that same synthesizer. It uses either fixed values for English or the saved SpVoice
 * settings, and startSpeech then synthesizes with whatever is set. Starting or stopping while
 * speech is playing first halts it and calls onStop.
 */
package com.sw.textvideo.util

import android.content.Context
import android.os.Bundle

import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SynthesizerListener
import com.sw.textvideo.chache.SpVoice

class SpeechUtil(context: Context) {
    var context = context
    private var speecher: SpeechSynthesizer = SpeechSynthesizer.createSynthesizer(context){

    }
    fun startSpeech(speechContent: String,listener:SpeechStartListener){
        // Any running utterance is cut off first, and onStop goes to the listener passed in this
        // call, not the one given when that utterance started.
        if (speecher.isSpeaking) {
            speecher.stopSpeaking()
            listener.onStop()
        }
        speecher.startSpeaking(speechContent, object : SynthesizerListener {
            override fun onCompleted(p0: SpeechError?) {
                listener.onCompleted()
            }

            override fun onBufferProgress(p0: Int, p1: Int, p2: Int, p3: String?) {
            }

            override fun onSpeakBegin() {
                listener.onBegin()
            }

            // A pause is reported as completion and a resume as a new begin, so listeners see no
            // separate pause state.
            override fun onSpeakPaused() {
                listener.onCompleted()
            }

            override fun onSpeakProgress(p0: Int, p1: Int, p2: Int) {
            }

            override fun onSpeakResumed() {
                listener.onBegin()
            }

            override fun onEvent(p0: Int, p1: Int, p2: Int, p3: Bundle?) {
            }
        })
    }

    /**
     * When nothing is speaking, this does nothing and calls no listener.
     */
    fun stopSpeech(listener: SpeechStopListener){
        if (speecher.isSpeaking) {
            speecher.stopSpeaking()
            listener.onStop()
        }
    }


    interface SpeechStartListener {
        fun onBegin()
        fun onCompleted()
        fun onStop()
    }

    interface SpeechStopListener {
        fun onStop()
    }

    fun setVoice(isEnglish: Boolean) {
        if (isEnglish){
            speecher.setParameter(SpeechConstant.VOICE_NAME, "x3_john")
            //设置合成语音语速
            speecher.setParameter(SpeechConstant.SPEED, "50")
            //设置合成语音音量
            speecher.setParameter(SpeechConstant.VOLUME, "50")

            //设置合成语音音调
            speecher.setParameter(SpeechConstant.PITCH, "50")
        }else {
            // Saved values are multiplied by 10 before being sent, so a stored speed of 5 becomes
            // 50, the same level as the fixed defaults. getVoice is read again for each parameter.
            if (SpVoice.getVoice() != null) {
                speecher.setParameter(SpeechConstant.VOICE_NAME, SpVoice.getVoice()?.voiceName)
                //设置合成语音语速，保存的数值放大10倍
                speecher.setParameter(SpeechConstant.SPEED, "${SpVoice.getVoice()?.speed!! * 10}")
                //设置合成语音音量
                speecher.setParameter(SpeechConstant.VOLUME, "${SpVoice.getVoice()?.volume!! * 10}")

                //设置合成语音音调
                speecher.setParameter(SpeechConstant.PITCH, "${SpVoice.getVoice()?.treble!! * 10}")
            } else {
                speecher.setParameter(SpeechConstant.VOICE_NAME, "x3_panting")
                //设置合成语音语速
                speecher.setParameter(SpeechConstant.SPEED, "50")
                //设置合成语音音量
                speecher.setParameter(SpeechConstant.VOLUME, "50")

                //设置合成语音音调
                speecher.setParameter(SpeechConstant.PITCH, "50")
            }
        }
    }
}
