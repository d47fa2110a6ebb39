package com.sw.textvideo.core.text_video

/**
 * 根据 ID 查询 视频详情 无内容回调
 */
object EmptyQueryVideoInfoCallback: () -> Unit {
    /**
     * Does nothing; used where no action is needed on an empty result.
     */
    override fun invoke() {
    }
}
