/*
 * Wraps a nullable list of drawing records. Each Item keeps its declared defaults when a field is
 * absent.
 */
package com.sw.textvideo.core.paint.record.bean

import java.io.Serializable
import java.util.ArrayList

class AllPaintBean : Serializable{
    var records: ArrayList<Item>? = null

    class Item{
        var id: Int = 0 //	记录id
        var status: Int = 0//	绘制状态：0-失败、1/2-生成中、3-成功
        var img: String = "" //图片
        var type: String = "" //	绘制类型
        var createDate: String = "" //创建时间
        var size: String = "1" //大小

    }
}
