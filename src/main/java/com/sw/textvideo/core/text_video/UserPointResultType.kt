/*
 * Captures BodyResult<UserPointBean> as a full generic type, so Gson can deserialize the user
 * point reply with its type argument intact.
 */
package com.sw.textvideo.core.text_video

import com.google.gson.reflect.TypeToken
import com.sw.basiclib.entity.BodyResult
import com.sw.textvideo.core.main.mine.bean.UserPointBean

class UserPointResultType : TypeToken<BodyResult<UserPointBean>>() {
}
