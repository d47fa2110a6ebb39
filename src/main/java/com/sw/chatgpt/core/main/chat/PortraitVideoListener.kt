/*
 * Forwards video playback events to the owning ChatFragment so the portrait video can reset or
 * recover.
 */
package com.sw.chatgpt.core.main.chat

import android.widget.VideoView

import com.sw.chatgpt.view.video.MyVideoView

/**
 * 视频 - 播放器 - 监听器
 */
class PortraitVideoListener(private val fragment: ChatFragment) : MyVideoView.VideoListener {

    override fun onPrepared(videoView: VideoView) {
    }

    override fun onComplete() {
        //播放完成后 设置为 IDLE 状态
        fragment.setPortraitStatus(0)
    }

    /**
     * nowPortraitItemIndex is read when the error fires, so the item showing at that moment is the
     * one fetched again.
     */
    override fun onError() {
        //播放失败时重新下载视频
        fragment.downLoadAndUnZipMp4(fragment.nowPortraitItemIndex)
    }
}
