/*
 * Thin internal aliases that pass the request and context unchanged to the matching loader in
 * core.main.tool and return whatever that loader returns.
 */
package com.sw.chatgpt.core.character

import android.content.Context
import com.sw.chatgpt.core.main.tool.loadChannelWord
import com.sw.chatgpt.core.main.tool.loadType2Word
import com.sw.chatgpt.core.main.tool.loadWord
import okhttp3.Request

// 词库加载与工具对话共用同一份实现（见 core/main/tool/Load*Word.kt）
internal fun fetchChannelWord(request: Request, context: Context) = loadChannelWord(request, context)

internal fun fetchWord(request: Request, context: Context) = loadWord(request, context)

internal fun fetchType2Word(request: Request, context: Context) = loadType2Word(request, context)
