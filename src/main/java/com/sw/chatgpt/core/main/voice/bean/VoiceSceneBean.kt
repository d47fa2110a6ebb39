package com.sw.chatgpt.core.main.voice.bean

import java.io.Serializable

/**
 * AI陪聊场景类 bean
 */
class VoiceSceneBean {

    /**
     * 场景列表*/
    var list: ArrayList<Item> = arrayListOf()

    /**
     * Serializable so one scene can be passed as a whole object.
     */
    class Item : Serializable {
        /** 描述*/
        var describeStr = ""

        /**  状态*/
        var status = 0

        /** 标题 title*/
        var title = ""

        /**  id*/
        var id = 0

        /**  typeId*/
        var typeId = 0

        // Starts at 1, not 0, unlike the other numeric fields.
        var orderNum = 1

        var imgUrl = ""

        /**  第一句话*/
        var firstMsg = ""

        // Stored as an Int, not a Boolean; it starts at 0.
        var isHot = 0

        /**
         * 本地数据
         * 是否选中
         */
        var isSelect = false
    }
}
