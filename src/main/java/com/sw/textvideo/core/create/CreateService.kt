/*
 * Declares the Retrofit POST endpoints for login, reporting violations, checking words, reading
 * usage limits, and listing, reading and deleting a user's AI creation records. Request bodies are
 * loose HashMaps of key to value, and replies are wrapped in BodyResult or, when no payload comes
 * back, NoBodyResult.
 */
package com.sw.textvideo.core.create

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.bean.LoginBean
import com.sw.chatgpt.bean.ViolationInfoBean
import com.sw.chatgpt.core.create.bean.CreateDetailBean
import com.sw.chatgpt.core.create.bean.CreateRecordBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import java.util.HashMap

/**
 * Every method is a suspend function and must be called from a coroutine; all except login send
 * the user token as a "token" header.
 */
interface CreateService {
    /**
     * 登录
     */
    @POST("chat/loginByPoint")
    suspend fun login(
        @Body body: HashMap<String, Any>
    ): BodyResult<LoginBean>

    /**
     * 发送违规信息
     */
    @POST("chat/sendViolationInfoNew")
    suspend fun sendViolationInfo(
        @Header("token") token: String,
        @Body body: HashMap<String, Any>
    ): BodyResult<ViolationInfoBean>

    /**
     * 检查敏感词
     */
    @POST("chat/verifyWord")
    suspend fun verifyWord(
        @Header("token") token: String,
        @Body body: HashMap<String, Any>
    ): NoBodyResult

    /**
     * 获取限制次数
     */
    @POST("chat/getLimitCount")
    suspend fun getLimitCount(
        @Header("token") token: String,
    ): BodyResult<CountLimitBean>

    /**
     * 获取当前用户分页创作记录
     */
    @POST("chat/getUserAICreateListsNew")
    suspend fun getUserAICreateLists(
        @Header("token") token: String,
        @Body body: HashMap<String, Any>
    ): BodyResult<CreateRecordBean>

    /**
     * 获取AI创作历史记录详情
     */
    @POST("chat/getAICreateItems")
    suspend fun getAICreateItems(
        @Header("token") token: String,
        @Body body: HashMap<String, Any>
    ): BodyResult<CreateDetailBean>

    /**
     * 删除创作记录
     */
    @POST("chat/deleteAICreate")
    suspend fun getDeleteAiCreate(
        @Header("token") token: String,
        @Body body: HashMap<String, Any>
    ): NoBodyResult
}
