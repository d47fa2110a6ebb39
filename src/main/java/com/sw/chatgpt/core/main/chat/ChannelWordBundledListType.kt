package com.sw.chatgpt.core.main.chat

import com.google.gson.reflect.TypeToken

/*
* 子渠道关键词
* */
internal class ChannelWordBundledListType : TypeToken<List<String>>() {}
