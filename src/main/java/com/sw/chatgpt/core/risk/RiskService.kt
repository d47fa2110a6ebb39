package com.sw.chatgpt.core.risk

import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.http.HttpConstant
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import java.util.HashMap

/**
 * 风控 service
 */
interface RiskService {
    /**
     * 检测机型是否存在风控
     */
    @POST(HttpConstant.CHECK_RISK)
    suspend fun checkRisk(@Header("token") token: String, @Body params: HashMap<String, Any>): NoBodyResult
}
