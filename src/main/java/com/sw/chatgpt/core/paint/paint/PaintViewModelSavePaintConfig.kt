/*
 * On config success, each entry's score cost is stored in SpPaintConfig, keyed by type and size
 * type.
 */
package com.sw.chatgpt.core.paint.paint

import com.sw.chatgpt.core.paint.draw.bean.PaintConfigBean
import com.sw.chatgpt.core.paint.draw.cache.SpPaintConfig

fun PaintViewModel.paintConfigSuccess(bean: PaintConfigBean) = savePaintConfig()(bean)

fun PaintViewModel.savePaintConfig():(PaintConfigBean)->Unit{
    return {
        it.config!!.forEach { config ->
            if (config.sizeType == null) {
                SpPaintConfig.saveScoreConsume(config.type, "", config.score)
            } else {
                SpPaintConfig.saveScoreConsume(config.type, config.sizeType, config.score)
            }
        }
    }
}
