package com.sw.textvideo.core.text_video

/**
 * 获取视频样式 无内容返回值 回调
 */
object EmptyVideoStylesCallback: () -> Unit {
    /**
     * Does nothing; used where no action is needed on an empty result.
     */
    override fun invoke() {
    }
}
