/*
 * Holds a nullable list of Serializable voice items, which VoiceAdapter renders.
 */
package com.sw.textvideo.core.text_video.bean

import java.io.Serializable

class VoiceListBean {
    var list: ArrayList<Item>?= null


    class Item : Serializable {
        var type: Int = 0
        var id:Int = 0
        var name:String? = null//名字
        var voiceUrl:String? = null
        var voiceDesc:String? = null
        /**
         * The default of 1 keeps the status animation hidden in VoiceAdapter.
         */
        var status:Int = 1
        var isSelect:Boolean = false
    }
}
