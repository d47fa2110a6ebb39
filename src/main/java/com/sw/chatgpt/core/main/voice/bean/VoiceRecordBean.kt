/*
 * Groups chat history by AI portrait: an outer list of items, each with a portrait id, edit and
 * delete flags and its chat messages.
 */
package com.sw.chatgpt.core.main.voice.bean

import com.sw.chatgpt.data.bean.ChatAIInfoBean
import java.io.Serializable

/**
 * 聊天记录
 */
class VoiceRecordBean {
    /**
     * Starts empty, never null.
     */
    var list: ArrayList<VoiceRecordItemBean> = ArrayList()


    /**
     * Serializing an item also serializes its ChatAIInfoBean messages, so they must be
     * Serializable too.
     */
    class VoiceRecordItemBean : Serializable {
        /** AI肖像的id*/
        var chatId: Int = 0

        /** 是否处于编辑状态 多选状态*/
        var isEdit: Boolean = false

        /** 是否删除*/
        var isDelete: Boolean = false

        /** 聊天内容列表 */
        var list: ArrayList<ChatAIInfoBean> = ArrayList()
    }
}
