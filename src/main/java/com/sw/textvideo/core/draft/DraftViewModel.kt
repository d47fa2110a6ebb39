/*
 * Loads pages of draft videos and deletes single drafts through DraftService, posting each outcome
 * to LiveData for the screen to observe. Each request puts its parameters in a map, turns it into
 * JSON with Gson, passes that through CryptoOffsiteUtils.encryptMap and sends it with the stored
 * user token.
 */
package com.sw.textvideo.core.draft

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.textvideo.core.text_video.bean.QueryVideoListBean
import com.sw.chatgpt.http.RetrofitUtils

class DraftViewModel : BaseViewModel() {
    val queryVideoListResult = MutableLiveData<QueryVideoListBean?>()
    fun queryVideoList(page: Int, pageSize: Int) {
        launchOnlyResultBody({
            val paramMap = HashMap<String, Any?>()
            paramMap["page"] = page
            paramMap["pageSize"] = pageSize
            // Sends draft as 1 on every list request, while page and pageSize come straight from
            // the caller.
            paramMap["draft"] = 1
            val service = RetrofitUtils.getService(
                DraftService::class.java
            )
            service.queryVideoList(
                SpUser.getToken(),
                CryptoOffsiteUtils.getInstance()
                    .encryptMap(Gson().toJson(paramMap))
            )
        }, {
            queryVideoListResult.value = it
        }, {
            // A failed load posts null, so observers cannot tell it apart from a call that
            // returned a null body.
            queryVideoListResult.value = null
        }, {
        }, false)
    }

    /**
     * Pairs the position passed in with the result, e.g. deleting the row at position 3 posts (3,
     * true) or (3, false), so the observer knows which row it concerns.
     */
    val deleteVideoInfoByIdResult = MutableLiveData<Pair<Int, Boolean>>()
    fun deleteVideoInfoById(position: Int, id: Int) {
        launchNoResultBody({
            val paramMap = HashMap<String, Any?>()
            paramMap["id"] = id
            val service = RetrofitUtils.getService(
                DraftService::class.java
            )
            service.deleteVideoInfoById(
                SpUser.getToken(),
                CryptoOffsiteUtils.getInstance()
                    .encryptMap(Gson().toJson(paramMap))
            )
        }, {
            deleteVideoInfoByIdResult.value = Pair(position, true)
        }, {
            deleteVideoInfoByIdResult.value = Pair(position, false)
        }, {
        }, false)
    }
}
