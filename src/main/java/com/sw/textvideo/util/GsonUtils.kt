package com.sw.textvideo.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sw.chatgpt.MyApplication
import com.sw.textvideo.R
import com.sw.textvideo.bean.HorseBean
import com.sw.textvideo.core.main.article_new.CusArticleLookBean
import com.sw.textvideo.core.vip.bean.VipMsgBean

object GsonUtils {
    /**
     * One line for the open-VIP screen's message list, picked at random from R.array.vip_msg_list.
     */
    fun getMsgList(): VipMsgBean {
        // random() throws NoSuchElementException if vip_msg_list is empty.
        val list = MyApplication.getAppContext().resources.getStringArray(R.array.vip_msg_list)
        return VipMsgBean(list.random())
    }

    /** The marquee's lines, from the bundled ellipsize_list.json. */
    fun getEllipsizeList(): MutableList<HorseBean> = fromAsset("ellipsize_list.json")

    /** The article tab's entries, from the bundled article_list.json. */
    fun getArticleList(): MutableList<CusArticleLookBean> = fromAsset("article_list.json")

    private inline fun <reified T> fromAsset(name: String): MutableList<T> {
        // The whole asset is read on the calling thread, and use closes the reader even if reading
        // fails.
        val json = MyApplication.getAppContext().assets.open(name).bufferedReader().use { it.readText() }
        // T is reified, so the element type survives erasure. Without the parameterized type, Gson
        // would fill the list with maps instead of T.
        return Gson().fromJson(json, TypeToken.getParameterized(MutableList::class.java, T::class.java).type)
    }
}
