/*
 * Runs three network requests for the search screen (a title search, the hot-search list and a
 * tool lookup by name) and publishes each outcome to its own LiveData. Each method builds its
 * request in the first block given to launchOnlyResultBody, using the stored user token. The title
 * search and the tool lookup serialise their parameters to JSON and pass that through encryptMap
 * before sending. The second block posts the returned bean, after oppo-channel filtering where it
 * applies, and the third block posts null.
 */
package com.sw.chatgpt.core.search

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.utils.ChannelHelper
import com.sw.chatgpt.config.Config
import com.sw.chatgpt.core.main.create.bean.CreateHotBean
import com.sw.chatgpt.core.main.tool.ToolService
import com.sw.chatgpt.core.main.tool.bean.ToolBean
import com.sw.chatgpt.core.search.bean.SearchBean
import com.sw.chatgpt.http.RetrofitUtils

class SearchViewModel : BaseViewModel() {
    /**
     * Observers receive either the returned bean or null from the failure block, so they must
     * handle null.
     */
    val searchResult = MutableLiveData<SearchBean>()
    val searchHotResult = MutableLiveData<CreateHotBean>()
    val getToolByNameResult = MutableLiveData<ToolBean>()

    fun search(title: String) {
        launchOnlyResultBody(
            {
                val map = hashMapOf<String, Any>()
                // The id is always -1 here and the style id always comes from Config; only the
                // title key is optional.
                map["id"] = -1
                // An empty title leaves the key out, so the request carries just id and styleId.
                if (!TextUtils.isEmpty(title)) {
                    map["title"] = title
                }
                map["styleId"] = Config.STYLE_ID
                val service = RetrofitUtils.getService(SearchService::class.java)
                val token = SpUser.getToken()

                // The map is sent as the encryptMap output of its JSON form, not as raw fields.
                val encryptMap = CryptoOffsiteUtils.getInstance()
                    .encryptMap(Gson().toJson(map))

                service.getQueryAiLists(token, encryptMap)
            },
            {
                // The oppo channel hides the "论文" entries; walk backwards so removal keeps indices valid
                if (TextUtils.equals("oppo", ChannelHelper.getChannel())) {
                    // A null createList skips filtering, and the bean is still posted unchanged.
                    it.createList?.let { list ->
                        for (index in list.size - 1 downTo 0) {
                            if (TextUtils.equals("论文", list[index].title)) {
                                list.removeAt(index)
                            }
                        }
                    }
                }
                searchResult.value = it
            },
            {
                searchResult.value = null
            },
            {
            },
            false
        )
    }


    /**
     * No parameters are sent beyond the token, so nothing is serialised or passed through
     * encryptMap.
     */
    fun getSearchHotData() {
        launchOnlyResultBody(
            {
                val service = RetrofitUtils.getService(SearchService::class.java)
                val token = SpUser.getToken()

                service.getHotSearch(token)
            },
            {
                searchHotResult.value = it
            },
            {
                searchHotResult.value = null
            },
            {
            },
            false
        )
    }

    fun getToolByName(name: String) {
        launchOnlyResultBody(
            {
                val map = hashMapOf<String, Any>()
                // Unlike title in search, the name is sent even when it is empty.
                map["name"] = name
                val token = SpUser.getToken()

                val encryptMap = CryptoOffsiteUtils.getInstance()
                    .encryptMap(Gson().toJson(map))
                // This request goes through ToolService rather than SearchService but follows the
                // same token and encryptMap pattern.
                RetrofitUtils.getService(ToolService::class.java).getToolByName(token,encryptMap)
            },
            {
                // The oppo channel hides the "论文" entries; walk backwards so removal keeps indices valid
                if (TextUtils.equals("oppo", ChannelHelper.getChannel())) {
                    it.list?.let { list ->
                        for (index in list.size - 1 downTo 0) {
                            if (TextUtils.equals("论文", list[index].title)) {
                                list.removeAt(index)
                            }
                        }
                    }
                }
                getToolByNameResult.value = it
            },
            {
                getToolByNameResult.value = null
            },
            {
            },
            false
        )
    }
}
