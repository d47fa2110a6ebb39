/*
 * Retrofit version check: posts the map as body, returns Result wrapping UpdateBean.
 */
package com.sw.chatgpt.core.update

import com.sw.basiclib.http.Result

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST

interface UpdateService {
    @POST("app/getVersionInfo")
    suspend fun getVersionInfo(@Body map: HashMap<String, Any?>): Result<UpdateBean>
}
