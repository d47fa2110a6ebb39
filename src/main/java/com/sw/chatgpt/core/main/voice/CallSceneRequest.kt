/*
 * Fetches one call scene's details: the id goes into a map, the map is serialized to JSON and
 * encrypted, and the result is sent with the user token through the voice service.
 */
package com.sw.chatgpt.core.main.voice

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.CryptoBean
import com.sw.chatgpt.http.RetrofitUtils

/**
 * 场景详情的请求
 */
internal suspend fun getCallSceneBlock(id: Int): CryptoBean {
    val map: HashMap<String, Any> = HashMap()
    map["id"] = id

    val service = RetrofitUtils.getService(VoiceService::class.java)
    val token = SpUser.getToken()
    // Gson turns the map into JSON such as {"id":5} before encryption, so only the encrypted form
    // reaches the server.
    val encryptMap = CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))

    return service.getChatCallScene(token = token,params = encryptMap)
}
