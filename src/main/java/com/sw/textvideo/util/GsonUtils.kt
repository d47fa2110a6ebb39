package com.sw.textvideo.util

import com.sw.chatgpt.MyApplication
import com.sw.textvideo.R
import com.sw.textvideo.core.vip.bean.VipMsgBean

object GsonUtils {
    /**
     * One line for the open-VIP screen's message list, picked at random from R.array.vip_msg_list.
     */
    fun getMsgList(): VipMsgBean {
        val list = MyApplication.getAppContext().resources.getStringArray(R.array.vip_msg_list)
        return VipMsgBean(list.random())
    }
}
