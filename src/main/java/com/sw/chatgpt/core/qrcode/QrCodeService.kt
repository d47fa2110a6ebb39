package com.sw.chatgpt.core.qrcode

import com.sw.basiclib.entity.NoBodyResult
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import java.util.HashMap

/**
 * 界面描述：扫描二维码 service
 *
 *
 */
interface QrCodeService {
    /**
     * 扫码
     */
    @POST("chat/scanQr")
    suspend fun scanQr(@Header("token") token: String, @Body params: HashMap<String, Any>): NoBodyResult

    /**
     * 确认登录
     */
    @POST("chat/qrLogin")
    suspend fun qrLogin(@Header("token") token: String, @Body params: HashMap<String, Any>): NoBodyResult

}
