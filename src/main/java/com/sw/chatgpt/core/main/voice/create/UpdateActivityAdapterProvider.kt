/*
 * Function object that returns a new VoiceTypeAdapter instance on every invocation.
 */
package com.sw.chatgpt.core.main.voice.create

import com.sw.chatgpt.core.main.voice.adapter.VoiceTypeAdapter

/**
 * 创建语音类型适配器
 */
internal object UpdateActivityAdapterProvider : () -> VoiceTypeAdapter {
    override fun invoke(): VoiceTypeAdapter {
        return VoiceTypeAdapter()
    }


}
