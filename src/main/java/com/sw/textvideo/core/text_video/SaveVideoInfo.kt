/*
 * Builds and sends the request that saves one text-to-video job. The caller's copy, subtitle
 * switch, style, size, voice and background-music settings go into a map alongside fixed values
 * for font, size, background, alignment, pitch and pauses. The map is turned into JSON with Gson,
 * passed through CryptoOffsiteUtils.encryptMap, and posted with the stored user token through
 * TextVideoService.saveVideoInfo. The service's BodyResult is returned as is.
 */
package com.sw.textvideo.core.text_video

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.textvideo.core.text_video.bean.SaveVideoInfoBean
import com.sw.chatgpt.http.RetrofitUtils

// 保存视频信息
suspend fun saveVideoInfoBlock(
    textString: String,//文案字符串
    fontImagSwatch: Boolean,//字幕开关
    textStyle: Int,//文案样式
    videoSize: String,//视频尺寸
    voiceTypeName: String,//音色类型
    voiceVolume: Int,//音量
    voiceSpeed: Int,//语速
    bgMusicType: Boolean,//是否开启背景音乐
    bgMusicUrl: String,//音乐链接地址
    bgMusicVolume: Int,//音乐音量
): BodyResult<SaveVideoInfoBean> {
    // Values mix String, Int and Boolean, so the map is typed Any and Gson writes each with its
    // own JSON type.
    val map = HashMap<String, Any>()
    map["content"] = textString
    map["fontSwtich"] = fontImagSwatch
    map["style"] = textStyle //样式
    map["font"] = "阿里巴巴普惠体"//样式字体
    map["fontSize"] = 0 //	字体大小
    map["fontBackground"] = "none"//文字背景
    map["fontAlignment"] = "down-center"//字体位置
    map["videoBackground"] = "1"//背景视频
    map["videoSize"] = videoSize//视频尺寸
    map["voice"] = voiceTypeName//音色类型
    map["volume"] = voiceVolume //音量
    map["speed"] = voiceSpeed //语速
    map["pitch"] = 0 //	语调
    map["tonePauseSec"] = 0 //段落停顿
    map["wrapPauseSec"] = 0 //换行停顿
    map["bgmSettingsSwtich"] = bgMusicType //	是否开启音乐
    map["audioUrl"] = bgMusicUrl //	音乐链接地址
    map["bgmVolume"] = bgMusicVolume //	音乐音量
    val service: TextVideoService = RetrofitUtils.getService(TextVideoService::class.java)
    val token = SpUser.getToken()
    val toJson = Gson().toJson(map)
    // Only this encrypted map is sent as the body; the plain JSON string is not given to the
    // service.
    val map1 = CryptoOffsiteUtils.getInstance()
        .encryptMap(toJson)
    return service.saveVideoInfo(token, map1)
}
