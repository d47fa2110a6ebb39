/*
 * Declares Retrofit POST calls for the assistant chat: checking sent and returned text, reporting
 * violations, reading the usage count and fetching assistant tips. Every call sends the token as a
 * header, and most also send a string-keyed map as the request body.
 */
package com.sw.chatgpt.core.main.assistant

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.bean.ViolationInfoBean
import com.sw.chatgpt.core.main.assistant.bean.DefaultQuestionBean
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit builds the implementation, so each suspend method must be called from a coroutine and
 * fails by throwing.
 */
interface AssistantChatService {

    /**
     * 检测发送的消息是否符合规范
     */
    @POST("chat/verifyWord")
    suspend fun verifyWord(@Header("token") token: String, @Body map: HashMap<String, Any>): NoBodyResult

    /**
     * 检测回复的消息是否符合规范
     */
    @POST("chat/sendReturnViolationWord")
    suspend fun sendReturnViolationInfo(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>,
    ): NoBodyResult

    /**
     * Unlike the two checks above, this call returns a body whose data is a ViolationInfoBean.
     */
    @POST("chat/sendViolationInfoNew")
    suspend fun sendViolationInfo(@Header("token") token: String,
                                  @Body map: HashMap<String, Any>): BodyResult<ViolationInfoBean>

    /**
     * 次数统计接口
     */
    @POST("chat/getLimitCount")
    suspend fun getLimitCount(@Header("token") token: String): BodyResult<CountLimitBean>

    /**
     * 智能助手提示语
     */
    @POST("chat/getAssistTips")
    suspend fun getAssistTips(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<DefaultQuestionBean>

}
