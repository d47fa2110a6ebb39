package com.sw.chatgpt.core.main.voice

import com.google.gson.reflect.TypeToken
import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.core.main.voice.bean.VoiceSceneBean

/**
 * 获取场景详情请求的结果 解析泛型
 */
typealias CallSceneResultType = TypeToken<BodyResult<VoiceSceneBean>>
