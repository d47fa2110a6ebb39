/*
 * Declares the Retrofit suspend endpoints the complaint screens use: upload an image for
 * verification, submit a complaint, and fetch a page of complaint records. Each call sends the
 * token as a header. The JSON body is a map whose keys the callers supply.
 */
package com.sw.chatgpt.core.complaint

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.core.complaint.bean.ComplaintRecordBean
import com.sw.chatgpt.core.complaint.bean.ImageBean
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Image verification and the record list return a BodyResult that carries a payload. Submitting a
 * complaint returns only a NoBodyResult status.
 */
interface ComplaintService {
    /**
     * 验证图片
     */
    @Multipart
    @POST("chat/verifyImg")
    suspend fun verifyImg(
        @Header("token") token: String?,
        @Part file: MultipartBody.Part?
    ): BodyResult<ImageBean>

    /**
     * 提交投诉
     */
    @POST("chat/submitReport")
    suspend fun submitReport(@Header("token") token: String,
                             @Body map: HashMap<String, Any>):
            NoBodyResult

    /**
     * 获取投诉记录列表
     */
    @POST("chat/getChatReports")
    suspend fun getChatReports(@Header("token") token: String,
                               @Body map: HashMap<String, Any>):
            BodyResult<ComplaintRecordBean>



}
