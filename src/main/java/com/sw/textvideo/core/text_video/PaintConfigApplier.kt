/*
 * Saves the score cost of each paint config entry through SpPaintConfig.saveScoreConsume, keyed by
 * type and size type.
 */
package com.sw.textvideo.core.text_video

import com.sw.chatgpt.core.paint.draw.bean.PaintConfigBean
import com.sw.chatgpt.core.paint.draw.cache.SpPaintConfig

internal object PaintConfigApplier : (PaintConfigBean) -> Unit by({
    /**
     * The !! throws NullPointerException if config is null.
     */
    it.config!!.forEach { config ->
        if (config.sizeType != null) {
            SpPaintConfig.saveScoreConsume(
                config.type,
                config.sizeType,
                config.score
            )
        } else {
            // An entry without a size type is stored under an empty-string size.
            SpPaintConfig.saveScoreConsume(
                config.type,
                "",
                config.score
            )
        }
    }
})
