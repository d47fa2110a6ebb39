package com.sw.textvideo.core.ai_photo

import com.google.gson.reflect.TypeToken
import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.core.photo_album.bean.PaintPhotoTemplateListBean

/**
 * GetModelPicChildResult 的最终类型，用于接收返回的基本数据
 */
class GetModelPicChildResultFinal
    :
    TypeToken<BodyResult<PaintPhotoTemplateListBean>>()
