/*
 * Builds a page of the user's chat records for portraitId, placed after any records already
 * loaded, and posts the combined list to getAllChatAIInfoNoThinkingResult, or null on any failure.
 */
package com.sw.chatgpt.core.main.chat

import android.content.Context
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.ChatAIInfoBean

suspend fun getAllChatAIInfoNoThinkingByType(page: Int,pageSize:Int,oldBeans:MutableList<ChatAIInfoBean>?,context: Context,portraitId:Int,chatViewModel: ChatViewModel){
    try {
        // Pages start at 1, so page 3 with pageSize 20 skips 40 rows.
        val offset = (page - 1) * pageSize
        val resultBeans = mutableListOf<ChatAIInfoBean>()
        // already loaded beans come first, reversed, followed by the new page
        if(oldBeans != null && oldBeans.size > 0){
            // reverse() changes the caller's list in place, so passing the same list again flips
            // it back.
            oldBeans.reverse()
            resultBeans.addAll(oldBeans)
        }
        val appendBeans = AiInfoDatabase.getInstance(context)?.chatAiInfoDao()?.getAllChatInfo(-1,
            SpUser.getUserInfo().wxId,portraitId,pageSize,offset)
        // A null database or DAO makes appendBeans null, so !! throws and null is posted.
        resultBeans!!.addAll(appendBeans!!)
        chatViewModel.getAllChatAIInfoNoThinkingResult.postValue(resultBeans!!)
    }catch (e : Exception){
        chatViewModel.getAllChatAIInfoNoThinkingResult.postValue(null)
    }
}
