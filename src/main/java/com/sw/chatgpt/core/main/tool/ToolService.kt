/*
 * Retrofit declarations for the tool endpoints. Each is a suspend POST that sends the token header
 * and returns a BodyResult. The type list sends no body, while the by-type and by-name queries
 * send a map as the request body.
 */
package com.sw.chatgpt.core.main.tool

import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.core.main.tool.bean.ToolBean
import com.sw.chatgpt.core.main.tool.bean.ToolTypeBean

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * 获取工具列表
 */
interface ToolService {

    @POST("chat/getChatToolType")
    suspend fun getAIToolTypes(
        @Header("token") token: String,
    ): BodyResult<ToolTypeBean>

    @POST("chat/getChatTool")
    suspend fun getToolByType(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): BodyResult<ToolBean>

    @POST("chat/queryChatTool")
    suspend fun getToolByName(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): BodyResult<ToolBean>

}
