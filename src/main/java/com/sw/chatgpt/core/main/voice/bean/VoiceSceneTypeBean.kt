package com.sw.chatgpt.core.main.voice.bean

import java.io.Serializable

/**
 * AI陪聊场景类型 bean
 */
class VoiceSceneTypeBean {

    /** 场景类型列表*/
    var list: ArrayList<Item> = arrayListOf()

    /**
     * Serializable, so an item can be put into an Intent or Bundle extra.
     */
    class Item : Serializable {
        /**  id*/
        var id = 0

        /** 标题 title*/
        var title = ""
    }
}
