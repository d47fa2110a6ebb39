/*
 * Declares the Retrofit endpoints for assistant data. Each call suspends, sends the session token
 * in a "token" header and returns its payload wrapped in `BodyResult`.
 */
package com.sw.chatgpt.core.main.assistant

import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.core.main.assistant.bean.AssistantBean
import com.sw.chatgpt.core.main.assistant.bean.AssistantTypeBean
import com.sw.chatgpt.core.main.assistant.bean.DrawAssistantBean
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface AssistantService {
    @POST("chat/getAIAssistTypes")
    suspend fun getAIAssistTypes(@Header("token") token: String): BodyResult<AssistantTypeBean>

    @POST("chat/getAIAssistVideoByType")
    suspend fun getAssistantsByType(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<AssistantBean>

    /**
     * A GET with no body, so the token is its only input.
     */
    @GET("chat/getDrawAssists")
    suspend fun getDrawAssists(@Header("token") token: String): BodyResult<DrawAssistantBean>
}
