package com.sw.chatgpt.core.search

import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.core.main.create.bean.CreateHotBean
import com.sw.chatgpt.core.search.bean.SearchBean
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * @Description: 搜索
 */
interface SearchService {
    //内容搜索
    @POST("chat/queryAIListsByVideo")
    suspend fun getQueryAiLists(
        @Header("token") token: String,
        @Body body: HashMap<String, Any>,
    ): BodyResult<SearchBean>

    //热门搜索查询
    @POST("chat/getHotSearch")
    suspend fun getHotSearch(
        @Header("token") token: String,
    ): BodyResult<CreateHotBean>
}
