/*
 * Fetches draft video records and publishes them through queryVideoListResult for the fragment to
 * observe. queryVideoList builds a map of page, pageSize and a draft flag, turns it into JSON and
 * encrypts it. It then posts it with the stored token through launchOnlyResultBody, whose
 * callbacks set the LiveData to the result or to null.
 */
package com.sw.textvideo.core.main.article

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.textvideo.core.text_video.bean.QueryVideoListBean
import com.sw.chatgpt.http.RetrofitUtils

class ArticleViewModel : BaseViewModel() {

    val queryVideoListResult = MutableLiveData<QueryVideoListBean?>()

    fun queryVideoList(page: Int, pageSize: Int) {
        launchOnlyResultBody (
            {
                val map = hashMapOf<String, Any>()
                map["page"] = page
                map["pageSize"] = pageSize
                // The draft flag is 1 on every request.
                map["draft"] = 1
                RetrofitUtils.getService(ArticleService::class.java)
                    .queryVideoList(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
            }
            , {
                queryVideoListResult.value = it
            }
            , {
                // Posting null lets the observer tell a failed request from an empty list and keep
                // its current items.
                queryVideoListResult.value = null
            }
            , {}
            , false
        )
    }
}
