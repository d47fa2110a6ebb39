/*
 * Loads the current user's chat records through getAllChatInfoNoPortrait, assigns each one the
 * given portraitId and saves it via chatViewModel.updateAiInfo. It then publishes the list on
 * getAllChatAIInfoNoPortraitResult, or null if the query throws.
 */
package com.sw.chatgpt.core.main.chat

import android.content.Context
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.data.AiInfoDatabase

suspend fun getAllChatAIInfoNoPortrait(context: Context,portraitId:Int,chatViewModel: ChatViewModel){
    val resultBeans = try {
        AiInfoDatabase.getInstance(context)?.chatAiInfoDao()?.getAllChatInfoNoPortrait(-1,
            SpUser.getUserInfo().wxId,0)
    }catch (e : Exception){
        chatViewModel.getAllChatAIInfoNoPortraitResult.value = null
        return
    }
    try {
        // A null database or DAO leaves resultBeans null, so !! throws and the catch publishes
        // null; an empty list is published unchanged.
        if(resultBeans!!.size > 0){
            for ( item in resultBeans!!){
                item.portraitId = portraitId
                // A failure here stops the loop; items already saved keep the new portraitId while
                // null is published.
                chatViewModel.updateAiInfo(context,item)
            }
            chatViewModel.getAllChatAIInfoNoPortraitResult.value = resultBeans!!
        }else{
            chatViewModel.getAllChatAIInfoNoPortraitResult.value = resultBeans!!
        }
    }catch (e : Exception){
        chatViewModel.getAllChatAIInfoNoPortraitResult.value = null
    }
}
