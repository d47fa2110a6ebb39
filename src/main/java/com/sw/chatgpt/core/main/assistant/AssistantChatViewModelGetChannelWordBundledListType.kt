/*
 * Gives Gson the full List<String> type, which runtime type erasure would otherwise drop.
 */
package com.sw.chatgpt.core.main.assistant

import com.google.gson.reflect.TypeToken

class AssistantChatViewModelGetChannelWordBundledListType : TypeToken<List<String>>()
