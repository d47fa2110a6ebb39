package com.sw.textvideo.core.text_video

/**
 * 获取声音列表 无内容返回值 回调
 */
object EmptyVideoVoicesCallback: () -> Unit {
    /**
     * Does nothing; used where no action is needed on an empty result.
     */
    override fun invoke() {
    }
}
