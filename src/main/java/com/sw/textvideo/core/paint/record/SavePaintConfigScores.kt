/*
 * Stores each config entry's score in SpPaintConfig, keyed by the entry's type and sizeType.
 */
package com.sw.textvideo.core.paint.record

import com.sw.chatgpt.core.paint.draw.bean.PaintConfigBean
import com.sw.chatgpt.core.paint.draw.cache.SpPaintConfig

object SavePaintConfigScores : (PaintConfigBean) -> Unit{
    override fun invoke(it: PaintConfigBean) {
        it.config!!.forEach { bean ->
            if(bean.sizeType==null){
                SpPaintConfig.saveScoreConsume(bean.type,"",bean.score)
            }else{
                SpPaintConfig.saveScoreConsume(bean.type,bean.sizeType!!,bean.score)
            }
        }
    }
}
