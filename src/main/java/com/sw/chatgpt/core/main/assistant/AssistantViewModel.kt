/*
 * Loads three assistant lists over Retrofit and publishes each through its own LiveData for the
 * screen to observe. Each fetch passes launchOnlyResultBody a request block, a success block that
 * posts the body, a failure block that posts null, an empty fourth block, and no loading dialog.
 * Observers must therefore treat a null value as a failed request. The by-type fetch also sends an
 * encrypted parameter map and can drop some assistants by title before posting.
 */
package com.sw.chatgpt.core.main.assistant

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.utils.ChannelHelper
import com.sw.chatgpt.config.Config
import com.sw.chatgpt.core.main.assistant.bean.AssistantBean
import com.sw.chatgpt.core.main.assistant.bean.AssistantTypeBean
import com.sw.chatgpt.core.main.assistant.bean.DrawAssistantBean
import com.sw.chatgpt.http.RetrofitUtils

/**
 * Description:AI助手model
 */
class AssistantViewModel : BaseViewModel() {
    //AI助手分类
    val getAIAssistTypesResult = MutableLiveData<AssistantTypeBean>()

    //AI助手按类型获取
    val getAssistantsByTypeResult = MutableLiveData<AssistantBean>()

    //获取AI画图 助手列表
    val getDrawAssistsResult = MutableLiveData<DrawAssistantBean>()

    //获取AI助手分类
    fun getAIAssistTypes() {
        launchOnlyResultBody({
            RetrofitUtils.getService(AssistantService::class.java).getAIAssistTypes(SpUser.getToken())
        }, {
            getAIAssistTypesResult.value = it
        }, {
            getAIAssistTypesResult.value = null
        }, {}, isShowDialog = false)
    }

    //按类型获取AI助手，部分渠道隐藏指定助手
    fun getAssistantsByType(id: Int) {
        launchOnlyResultBody({
            // The id and Config.STYLE_ID are serialized to JSON with Gson and sent only in
            // encrypted form, alongside the user token.
            val map: MutableMap<String, Any> = HashMap()
            map["id"] = id
            map["styleId"] = Config.STYLE_ID
            RetrofitUtils.getService(AssistantService::class.java)
                .getAssistantsByType(
                    SpUser.getToken(),
                    CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
                )
        }, {
            // Filtering applies only when the channel equals one of three values; on any other
            // channel the list is posted unchanged.
            if (TextUtils.equals("huawei", ChannelHelper.getChannel())
                        || TextUtils.equals("oppo", ChannelHelper.getChannel())
                        || TextUtils.equals("vivo", ChannelHelper.getChannel())) {
                // If the body or its list is null, nothing is filtered, but the value is still
                // posted below.
                it?.list?.let {it1->
                    var index=it1.size - 1
                    while ( index>= 0 ) {
                        if (TextUtils.equals("星相占卜", it1.get(index).title) ||
                            TextUtils.equals("法律顾问", it1.get(index).title)
                        ) {
                            it1.removeAt(index)
                        }
                        index--
                    }
                }
            }
            getAssistantsByTypeResult.value = it
        }, {
            // Failure posts null, which replaces any earlier list held by this LiveData.
            getAssistantsByTypeResult.value = null
        }, {}, isShowDialog = false)
    }

    //获取AI画图助手列表
    fun getDrawAssists() {
        launchOnlyResultBody({
            RetrofitUtils.getService(AssistantService::class.java).getDrawAssists(SpUser.getToken())
        }, {
            getDrawAssistsResult.value = it
        }, {
            getDrawAssistsResult.value = null
        }, {}, isShowDialog = false)
    }
}
