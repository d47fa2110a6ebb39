package com.sw.chatgpt.core.create

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.core.create.bean.CreateDetailBean
import com.sw.chatgpt.core.create.bean.CreateRecordBean
import com.sw.chatgpt.core.main.create.bean.CreateBean
import com.sw.chatgpt.core.main.create.bean.CreateTypeBean

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 *  AI创作Service
 */
interface CreateService {

    /**
     * 获取AI创作分类
     */
    @POST("chat/getAICreateTypes")
    suspend fun getAICreateTypes(@Header("token") token: String): BodyResult<CreateTypeBean>

    /**
     * 获取创作列表
     */
    @POST("chat/getAICreateListsByType")
    suspend fun getAICreateListsByType(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): BodyResult<CreateBean>

    /**
     * 获取创作详情
     */
    @POST("chat/getAICreateItems")
    suspend fun getAICreateItems(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): BodyResult<CreateDetailBean>

    /**
     * 获取创作记录列表
     */
    @POST("chat/getUserAICreateListsNew")
    suspend fun getUserAICreateLists(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): BodyResult<CreateRecordBean>

    /**
     * 删除创作记录
     */
    @POST("chat/deleteAICreate")
    suspend fun getDeleteAiCreate(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): NoBodyResult

}
