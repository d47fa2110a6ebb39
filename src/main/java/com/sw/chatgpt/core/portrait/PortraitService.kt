/*
 * Retrofit endpoints for portraits, each a suspend call that sends the caller's token as the token
 * header. Queries return a PortraitListBean wrapped in DataResult, the upload returns an optional
 * string, and create and update return only a NoDataResult status.
 */
package com.sw.chatgpt.core.portrait

import com.sw.basiclib.entity.DataResult
import com.sw.basiclib.entity.NoDataResult
import com.sw.chatgpt.core.portrait.bean.PortraitListBean
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface PortraitService {

    /**
     * Sent as multipart: the file part carries its own name and headers, and appId goes as a
     * separate named text part.
     */
    @Multipart
    @POST("chat/ai_character/img_censor")
    suspend fun uploadImg(
        @Header("token") token: String,
        @Part file: MultipartBody.Part,
        @Part("appId") appId: RequestBody
    ): DataResult<String?>


    @POST("chat/ai_character/get_character")
    suspend fun queryPortrait(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): DataResult<PortraitListBean>

    /**
     * Takes the same body map and returns the same type as queryPortrait; only the path differs.
     */
    @POST("chat/ai_character/get_user_character")
    suspend fun queryUserPortrait(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): DataResult<PortraitListBean>

    @POST("chat/ai_character/generate")
    suspend fun createPortrait(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): NoDataResult


    @POST("chat/ai_character/update_character")
    suspend fun updatePortrait(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): NoDataResult

}
