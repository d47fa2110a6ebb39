/*
 * Loads one page of tool-chat AI info for a type and the user's wxId into the view model's result;
 * any exception stores null instead.
 */
package com.sw.chatgpt.core.main.tool

import android.content.Context

import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.data.AiInfoDatabase

suspend fun loadAllChatAIInfoNoThinkingByType(page: Int, pageSize: Int, viewModel: ToolChatViewModel, context: Context, type: Int){
    try {
        //计算偏移量
        val offset = (page - 1) * pageSize
        viewModel.allChatAIInfoNoThinkingResult.value = AiInfoDatabase.getInstance(context)?.toolChatAiInfoDao()?.getAllToolChatInfo(
            type, SpUser.getUserInfo().wxId,pageSize,offset)
    }catch (e : Exception){
        viewModel.allChatAIInfoNoThinkingResult.value = null
    }
}
