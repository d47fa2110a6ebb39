/*
 * Wraps one iFlytek SpeechSynthesizer built from the given context, so the parameters set by start
 * stay on that instance until the next call. start copies a SoundBean.Item's voice settings onto
 * it, then speaks the text and reports playback to a listener tagged with the caller's position.
 * stopSpeech acts only while something is playing.
 */
package com.sw.chatgpt.core.portrait

import android.content.Context
import android.os.Bundle
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SynthesizerListener
import com.sw.chatgpt.util.sound.SoundBean

class TempSpeechUtil(var context: Context) {

    interface SpeechStartListener {

        fun onBegin(position: Int)
        fun onCompleted()
    }

    // 语音合成对象
    private var speecher: SpeechSynthesizer =
        SpeechSynthesizer.createSynthesizer(context) { code ->

        }

    private fun startSpeech(position: Int, speechContent: String, listener: SpeechStartListener) {

        speecher.startSpeaking(speechContent, object : SynthesizerListener {
            override fun onSpeakBegin() {
                listener.onBegin(position)
            }

            override fun onBufferProgress(p0: Int, p1: Int, p2: Int, p3: String?) {
            }

            // A pause is reported as completion and a resume as a new begin with the same
            // position, so the listener sees only playing or stopped.
            override fun onSpeakPaused() {
                listener.onCompleted()
            }

            override fun onSpeakResumed() {
                listener.onBegin(position)
            }

            override fun onSpeakProgress(p0: Int, p1: Int, p2: Int) {
            }

            override fun onCompleted(p0: SpeechError?) {
                listener.onCompleted()
            }

            override fun onEvent(p0: Int, p1: Int, p2: Int, p3: Bundle?) {
            }

        })

    }




    fun stopSpeech() {
        if (speecher.isSpeaking) {
            speecher.stopSpeaking()
        }
    }


    fun start(
        position: Int,
        bean: SoundBean.Item,
        content: String,
        listener: SpeechStartListener
    ) {
        //设置合成语音名称
        speecher.setParameter("voice_name", bean.voiceName)
        //设置合成语速
        speecher.setParameter("speed", "${bean.speed * 10}")
        //设置合成音量
        speecher.setParameter("volume", "${bean.volume * 10}")
        //设置合成音调
        speecher.setParameter("pitch", "${bean.treble * 10}")
        // This call must come after the setParameter calls, because speaking uses whatever
        // settings the shared synthesizer holds at that moment.
        startSpeech(position, content, listener)

    }

}
