package com.sw.chatgpt.core.main.voice

import com.google.gson.reflect.TypeToken
import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.core.main.voice.bean.VoicePortraitBean

//Type 解析
object VoiceChatViewModelQueryPortraitResultType :
    TypeToken<BodyResult<VoicePortraitBean>>()
