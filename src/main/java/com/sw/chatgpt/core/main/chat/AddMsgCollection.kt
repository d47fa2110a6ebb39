/*
 * Sends a message-collection request to the chat service with the saved user token and the title,
 * question and answer, serialised to JSON and encrypted as one payload.
 */
package com.sw.chatgpt.core.main.chat

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.http.RetrofitUtils

/**
 * 添加消息收藏
 */
suspend fun addMsgCollection(title:String,question:String,answer:String): NoBodyResult {
        val paramMap = HashMap<String, Any>()
        paramMap["title"] = title
        paramMap["question"] = question
        paramMap["answer"] = answer
        // The type is fixed at 1 for every collection made through this call.
        paramMap["type"] = 1
        return RetrofitUtils.getService(ChatService::class.java).addMsgCollection(
            SpUser.getToken(),
            CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(paramMap))
        )
    }
