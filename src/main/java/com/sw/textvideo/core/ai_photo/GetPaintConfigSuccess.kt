/*
 * Walks the received config list and saves each item's score in SpPaintConfig under its type and
 * size type; config!! throws when config is null.
 */
package com.sw.textvideo.core.ai_photo

import com.sw.chatgpt.core.paint.draw.bean.PaintConfigBean
import com.sw.chatgpt.core.paint.draw.cache.SpPaintConfig

/**
 * 获取AI绘画积分配置信息成功回调
 */
val GetPaintConfigSuccess: (PaintConfigBean) -> Unit = {
    it.config!!.forEach { item ->//遍历
        if (null != item.sizeType) {
            SpPaintConfig.saveScoreConsume(item.type, item.sizeType, item.score)
        } else {
            // An item with a null sizeType is saved under an empty size key instead.
            SpPaintConfig.saveScoreConsume(item.type, "", item.score)
        }
    }
}
