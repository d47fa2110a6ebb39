package com.sw.textvideo.core.text_video

import com.google.gson.reflect.TypeToken
import com.sw.basiclib.entity.BodyResult
import com.sw.textvideo.core.text_video.bean.VideoStyleListBean

/**
 * 获取视频样式返回 泛型
 */
class VideoStylesResultType: TypeToken<BodyResult<VideoStyleListBean>>()
