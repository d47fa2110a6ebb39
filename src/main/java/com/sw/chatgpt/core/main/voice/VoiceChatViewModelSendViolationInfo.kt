/*
 * Reports flagged content to the chat service and suspends until it answers with a result carrying
 * a ViolationInfoBean.
 */
package com.sw.chatgpt.core.main.voice

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.bean.ViolationInfoBean
import com.sw.chatgpt.core.main.chat.ChatService
import com.sw.chatgpt.http.RetrofitUtils

internal suspend fun sendViolationInfoBlock(
	content: String,
	word: String,
	type: String
): BodyResult<ViolationInfoBean> {
	val map = HashMap<String, String>()
	map["content"] = content
	map["word"] = word
	map["type"] = type
	// Gson serializes the map of content, word and type to JSON, which is encrypted and sent
	// together with the stored user token.
	return RetrofitUtils.getService(ChatService::class.java)
		.sendViolationInfo(
			SpUser.getToken(),
			CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
		)
}
