/*
 * Given by setPortraitStatus to the looping wait clip shown while listening or idle, so that
 * clip's player events cause no extra work.
 */
package com.sw.chatgpt.core.main.voice

import android.widget.VideoView

import com.sw.chatgpt.view.video.MyVideoView

/**
 * Listener whose callbacks all do nothing; video completion, error and prepare events are ignored.
 */
class VoiceChatActivityWaitVideoListener internal constructor(): MyVideoView.VideoListener{
    override fun onComplete() {

    }
    override fun onError() {

    }
    override fun onPrepared(mediaPlayer: VideoView?) {

    }
}
