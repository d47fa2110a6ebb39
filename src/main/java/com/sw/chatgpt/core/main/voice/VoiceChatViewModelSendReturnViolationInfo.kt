/*
 * Sends a violation report holding content, word and question to the chat service and suspends
 * until its body-less result returns.
 */
package com.sw.chatgpt.core.main.voice

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.NoBodyResult
import com.sw.chatgpt.core.main.chat.ChatService
import com.sw.chatgpt.http.RetrofitUtils

internal suspend fun sendReturnViolationInfoBlock(
	content: String,
	word: String,
	question: String
): NoBodyResult {
	val map = HashMap<String, String>()
	map["content"] = content
	map["word"] = word
	map["question"] = question
	// The map goes out as encrypted JSON, with the saved user token passed alongside it.
	return RetrofitUtils.getService(ChatService::class.java)
		.sendReturnViolationInfo(
			SpUser.getToken(),
			CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
		)
}
