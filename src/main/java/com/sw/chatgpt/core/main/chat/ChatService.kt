/*
 * Declares the chat-related server endpoints as a Retrofit interface of suspend functions, so
 * Retrofit builds the implementation and each call must run inside a coroutine. Every call sends
 * the session token in a "token" HTTP header, and calls that take parameters also send a
 * HashMap<String, Any> as the request body, whose keys are chosen by the caller. Responses come
 * back wrapped either in BodyResult<T> with a typed payload or in NoBodyResult for calls that only
 * report an outcome.
 */
package com.sw.chatgpt.core.main.chat

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.bean.ViolationInfoBean
import com.sw.chatgpt.core.feedback.bean.AnswerFeedBackListBean
import com.sw.chatgpt.core.main.chat.bean.ChatMarqueeBean
import com.sw.chatgpt.core.main.chat.bean.HotWordBean
import com.sw.chatgpt.core.main.chat.bean.LastFeedBackReplyBean
import com.sw.chatgpt.core.main.chat.bean.UnPayBean
import com.sw.chatgpt.core.paint.bean.ChatNoticeBean

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Endpoint paths are relative, so they resolve against the base URL of the Retrofit instance that
 * creates this service; getUnpayOrder and getChatNotice use GET with no body, while every other
 * call uses POST, including getChatMarquee, getLastFeedBackReply and getLimitCount, which send
 * only the header.
 */
interface ChatService {

    /**
     * 获取跑马灯
     */
    @POST("chat/getChatMarquee")
    suspend fun getChatMarquee(
        @Header("token") token: String
    ): BodyResult<ChatMarqueeBean>


    /**
     * 校验敏感词
     */
    @POST("chat/verifyWord")
    suspend fun verifyWord(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): NoBodyResult


    /**
     * 根据风格id获取热词
     */
    @POST("chat/getHotWordsByStyleId")
    suspend fun getHotWords(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): BodyResult<HotWordBean>


    /**
     * 获取 - 未支付订单
     */
    @GET("chat/getUnpayOrderNew")
    suspend fun getUnpayOrder(
        @Header("token") token: String,
    ): BodyResult<UnPayBean>



    /**
     * 发送 - 用户违规字信息 (新)
     */
    @POST("chat/sendViolationInfoNew")
    suspend fun sendViolationInfo(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): BodyResult<ViolationInfoBean>


    /**
     * 用户对回复不满意的地方反馈
     */
    @POST("chat/sendReturnViolationWord")
    suspend fun sendReturnViolationInfo(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): NoBodyResult


    /**
     * 获取 - 对文字回复不满意的反馈选项信息
     */
    @POST("chat/getReturnFeedBackAll")
    suspend fun getFeedBackReply(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): BodyResult<AnswerFeedBackListBean>


    /**
     * 获取最近一条反馈的回复
     */
    @POST("chat/getLastReturnFeedback")
    suspend fun getLastFeedBackReply(
        @Header("token") token: String
    ): BodyResult<LastFeedBackReplyBean>


    /**
     * 添加消息收藏
     */
    @POST("chat/addMsgCollection")
    suspend fun addMsgCollection(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): NoBodyResult


    /**
     * 获取聊天公告
     */
    @GET("chat/getChatNotice")
    suspend fun getChatNotice(
        @Header("token") token: String
    ): BodyResult<ChatNoticeBean>


    /**
     * 获取 - 次数限制信息
     */
    @POST("chat/getLimitCount")
    suspend fun getLimitCount(
        @Header("token") token: String
    ): BodyResult<CountLimitBean>


}
