package com.sw.textvideo.core.text_video

import com.google.gson.reflect.TypeToken

/**
 * @describe 用于渠道敏感词汇列表的反序列化(http)
 */
class ChannelWordListTypeOne : TypeToken<List<String>>() {
}
