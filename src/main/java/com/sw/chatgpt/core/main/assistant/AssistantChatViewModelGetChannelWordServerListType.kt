/*
 * Subclassing TypeToken keeps the List<String> element type available to Gson at runtime.
 */
package com.sw.chatgpt.core.main.assistant

import com.google.gson.reflect.TypeToken

class AssistantChatViewModelGetChannelWordServerListType : TypeToken<List<String>>()
