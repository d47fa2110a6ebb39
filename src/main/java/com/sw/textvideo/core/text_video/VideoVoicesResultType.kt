package com.sw.textvideo.core.text_video

import com.google.gson.reflect.TypeToken
import com.sw.basiclib.entity.BodyResult
import com.sw.textvideo.core.text_video.bean.VoiceListBean

/**
 * 获取声音列表返回 泛型
 */
class VideoVoicesResultType: TypeToken<BodyResult<VoiceListBean>>()
