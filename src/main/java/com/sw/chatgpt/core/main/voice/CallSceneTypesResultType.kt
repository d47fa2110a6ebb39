package com.sw.chatgpt.core.main.voice

import com.google.gson.reflect.TypeToken
import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.core.main.voice.bean.VoiceSceneTypeBean

/**
 * 获取类型列表请求的结果 解析泛型
 */
typealias CallSceneTypesResultType = TypeToken<BodyResult<VoiceSceneTypeBean>>
