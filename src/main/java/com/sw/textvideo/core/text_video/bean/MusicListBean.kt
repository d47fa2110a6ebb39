/*
 * Holds a nullable list of music items. Each Serializable Item is built either empty with defaults
 * or through the seven-argument constructor.
 */
package com.sw.textvideo.core.text_video.bean

import java.io.Serializable

class MusicListBean {
    var list: ArrayList<Item>? = null

    class Item() : Serializable{
        var id:Int = 0
        var name:String ="" //名字
        var voiceUrl:String = ""
        var time:String = "" //音频时长
        var status:Int = 1
        var type:Int = 0
        var isSelect:Boolean = false
        //构造方法
        constructor(id:Int, name:String, voiceUrl:String, time:String, type:Int, isSelect:Boolean, status:Int) : this(){
            this.id = id
            this.name = name
            this.voiceUrl = voiceUrl
            this.time = time
            this.type = type
            this.isSelect = isSelect
            this.status = status

        }
    }
}
