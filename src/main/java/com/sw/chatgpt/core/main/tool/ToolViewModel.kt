/*
 * Fetches AI tool categories and tool lists and publishes each result to its own MutableLiveData
 * through launchOnlyResultBody. The two list requests put one key in a map, turn it into JSON with
 * Gson, pass it through CryptoOffsiteUtils.encryptMap and send that with the user token. On error
 * each LiveData is set to null, so observers must handle null.
 */
package com.sw.chatgpt.core.main.tool

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.utils.ChannelHelper
import com.sw.chatgpt.core.main.tool.bean.ToolBean
import com.sw.chatgpt.core.main.tool.bean.ToolTypeBean
import com.sw.chatgpt.http.RetrofitUtils

class ToolViewModel : BaseViewModel() {

    /**
     * 获取工具的分类
     */
    val getAIToolTypesResult = MutableLiveData<ToolTypeBean>()

    /**
     * access_token	string	用户令牌
     */
    fun getAIToolTypes() {
        launchOnlyResultBody({
            // The category request sends only the stored token, with no encrypted body.
            RetrofitUtils.getService(ToolService::class.java).getAIToolTypes(SpUser.getToken())
        }, success = {
            getAIToolTypesResult.value = it
        }, error = {
            getAIToolTypesResult.value = null
        }, {}, false)
    }

    /**
     * 根据id获取工具下的工具列表
     */
    val getToolByTypeResult = MutableLiveData<ToolBean>()

    /**
     * access_token	string	用户令牌
     * id	int	工具分类ID
     */
    fun getAssistantsByType(id: Int) {
        launchOnlyResultBody({
            val map = HashMap<String, Any>()
            // The id is stored as Any, so Gson writes it as a single numeric field.
            map["id"] = id as Any
            val gson = Gson()
            val json = gson.toJson(map)
            // The unchecked cast expects encryptMap to return a HashMap; any other type throws
            // ClassCastException here.
            val reqData = CryptoOffsiteUtils.getInstance().encryptMap(json) as HashMap<String, Any>
            RetrofitUtils.getService(ToolService::class.java).getToolByType(SpUser.getToken(), reqData)
        }, success = {
            if (!AdConfig.OPEN_AD && TextUtils.equals("bytedance", ChannelHelper.getChannel()) && it.list != null) {
                // Indices run from last to first so removeAt never shifts an entry not yet
                // checked; with size 3 it checks 2, 1, 0, and removing index 2 leaves 0 and 1 in
                // place.
                for (i in it.list?.size?.minus(1)?.downTo(0)!!) {
                    if (TextUtils.equals("医疗顾问", it.list!![i].title) || TextUtils.equals("星相占卜", it.list!![i].title)) {
                        it.list!!.removeAt(i)
                    }
                }
            }
            getToolByTypeResult.value = it
        }, error = {
            getToolByTypeResult.value = null
        }, {}, false)
    }

    /**
     * 根据name获取工具下的工具列表
     */
    val getToolByNameResult = MutableLiveData<ToolBean>()

    /**
     * access_token	string	用户令牌
     * name	string	工具分类名称
     */
    fun getToolByName(name: String) {
        launchOnlyResultBody({
            val map = HashMap<String, Any>()
            map["name"] = name
            val gson = Gson()
            val json = gson.toJson(map)
            val reqData = CryptoOffsiteUtils.getInstance().encryptMap(json) as HashMap<String, Any>
            RetrofitUtils.getService(ToolService::class.java).getToolByName(SpUser.getToken(), reqData)
        }, success = {
            if (!AdConfig.OPEN_AD && TextUtils.equals("bytedance", ChannelHelper.getChannel()) && it.list != null) {
                // This is the same filter as in the id lookup, so both lists drop the same two
                // titles under the same condition.
                for (i in it.list?.size?.minus(1)?.downTo(0)!!) {
                    if (TextUtils.equals("医疗顾问", it.list!![i].title) || TextUtils.equals("星相占卜", it.list!![i].title)) {
                        it.list!!.removeAt(i)
                    }
                }
            }
            getToolByNameResult.value = it
        }, error = {
            getToolByNameResult.value = null
        }, {}, false)
    }

}
