/*
 * Declares the Retrofit suspend endpoints for submitting, listing, deleting and marking read user
 * feedback and its replies. Most calls carry the token header and a map sent as the request body,
 * with results wrapped in BodyResult or NoBodyResult. feedBack instead takes a full URL and sends
 * its map as query parameters with no token.
 */
package com.sw.chatgpt.core.feedback

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.bean.SubmitUserFeedbackBean
import com.sw.chatgpt.core.feedback.bean.AnswerFeedBackListBean
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface FeedBackService {

    @POST("chat/submitSendVerifyContent")
    suspend fun submitSendVerifyContent(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): NoBodyResult

    @POST("chat/submitCreateFeedback")
    suspend fun submitCreateFeedback(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): BodyResult<SubmitUserFeedbackBean>

    @POST
    suspend fun feedBack(
        @Url url: String,
        @QueryMap map: HashMap<String, Any>
    ): NoBodyResult


    @POST("chat/submitReturnFeedback")
    suspend fun submitUserFeedback(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): BodyResult<SubmitUserFeedbackBean>

    @POST("chat/getReturnFeedBackAll")
    suspend fun getFeedBackReply(
        @Header("token") token: String,
        @Body map: java.util.HashMap<String, Any>
    ): BodyResult<AnswerFeedBackListBean>

    @POST("chat/deleteReturnFeedBackById")
    suspend fun deleteReturnFeedBackById(
        @Header("token") token: String,
        @Body map: java.util.HashMap<String, Any>
    ): NoBodyResult

    /**
     * The only GET; it sends no body, just the token.
     */
    @GET("chat/deleteAllReturnFeedBacks")
    suspend fun deleteAllReturnFeedBacks(@Header("token") token: String): NoBodyResult

    @POST("chat/readedReturnFeedBack")
    suspend fun readFeedBackReply(
        @Header("token") token: String,
        @Body map: java.util.HashMap<String, Any>
    ): NoBodyResult

    /**
     * FEEDBACK_URL is a var, so it can be reassigned at runtime before feedBack is called with it.
     */
    companion object {
        /** The feedback host; a setting, so the stand-in can take its place. */
        var FEEDBACK_URL = "http://www.feedback-host.example/api/feedback/feedback"
    }
}
