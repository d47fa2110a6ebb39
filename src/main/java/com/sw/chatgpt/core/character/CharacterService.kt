/*
 * Declares the Retrofit calls for the user's characters. Each call is a suspend POST that carries
 * the user token in a "token" header. Listing sends no body and returns BodyResult<AssistantBean>.
 * Update and add send a caller-built HashMap as the body and return BodyResult<UserRoleBean>,
 * while delete sends a map and returns NoBodyResult.
 */
package com.sw.chatgpt.core.character

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.core.character.bean.UserRoleBean
import com.sw.chatgpt.core.main.assistant.bean.AssistantBean

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * All functions suspend, so they must be called from a coroutine. The map keys are not fixed by
 * this interface and are chosen by each caller.
 */
interface CharacterService {

    /**
     * 获取用户的角色或机器人
     *
     * @param token 用户token
     * @return 响应值
     */
    @POST("chat/getUserRoles")
    suspend fun getUserRoles(
        @Header("token") token: String,
    ): BodyResult<AssistantBean>

    /**
     * 更新用户的角色或机器人
     *
     * @param token 用户token
     * @return 响应值
     */
    @POST("chat/updateUserRole")
    suspend fun updateUserRole(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>,
    ): BodyResult<UserRoleBean>

    /**
     * 删除用户的角色或机器人
     *
     * @param token 用户token
     * @return 响应值
     */
    @POST("chat/deleteUserRole")
    suspend fun deleteUserRole(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>,
    ): NoBodyResult

    /**
     * 添加用户的角色或机器人
     *
     * @param token 用户token
     * @return 响应值
     */
    @POST("chat/addUserRole")
    suspend fun addUserRole(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>,
    ): BodyResult<UserRoleBean>

}
