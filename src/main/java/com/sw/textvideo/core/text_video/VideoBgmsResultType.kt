/*
 * Captures BodyResult<MusicListBean> as a full generic type, so Gson can deserialize the
 * background music list reply without losing the type argument.
 */
package com.sw.textvideo.core.text_video

import com.google.gson.reflect.TypeToken
import com.sw.basiclib.entity.BodyResult
import com.sw.textvideo.core.text_video.bean.MusicListBean

class VideoBgmsResultType : TypeToken<BodyResult<MusicListBean>>() {
}
