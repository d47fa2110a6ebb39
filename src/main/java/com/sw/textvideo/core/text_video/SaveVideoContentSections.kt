/*
 * Saves the content sections of the video with the given id. It serialises the id and the list
 * with Gson, passes the JSON through encryptMap and sends it with the token to TextVideoService.
 */
package com.sw.textvideo.core.text_video

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.textvideo.core.text_video.bean.SaveVideoContentSectionBean
import com.sw.textvideo.core.text_video.bean.VideoContentItemBean
import com.sw.chatgpt.http.RetrofitUtils
import java.util.ArrayList
import java.util.HashMap

/**
 * 保存视频内容
 */
suspend fun saveVideoContentSectionsBlock(
    id: Int,
    contentSections: ArrayList<VideoContentItemBean>): BodyResult<SaveVideoContentSectionBean> {

    val map = HashMap<String, Any>()
    map["id"] = id
    // Gson writes each VideoContentItemBean by its fields under the list key, so an empty list is
    // sent as [].
    map["list"] = contentSections

    return RetrofitUtils.getService(TextVideoService::class.java).saveVideoContentSections(
        SpUser.getToken(),
        CryptoOffsiteUtils.getInstance().encryptMap(
            Gson().toJson(map)
        )
    )
}
