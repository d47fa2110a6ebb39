/*
 * Fetches point totals, paint costs and video style, voice and music options from a remote
 * service, and saves, loads, lists and deletes videos, publishing each outcome through its own
 * LiveData field. Each method hands four blocks and a false flag to a launch helper from the base
 * class: a request block, a block that handles the response, a block that posts null or a false
 * flag, and an empty fourth block. Request bodies are built as maps, turned into JSON by Gson and
 * passed through encryptMap before sending. Responses read through launchOnlyBean arrive as an
 * encrypted data string that is decrypted and parsed into a BodyResult. Every request carries the
 * token held in SpUser.
 */
package com.sw.textvideo.core.paint

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrotro.log.KLog
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.http.ResponseThrowable
import com.sw.textvideo.core.main.mine.bean.UserPointBean
import com.sw.textvideo.core.paint.cache.SpPaintConfig
import com.sw.textvideo.core.text_video.bean.MusicListBean
import com.sw.textvideo.core.text_video.bean.QueryVideoBean
import com.sw.textvideo.core.text_video.bean.QueryVideoListBean
import com.sw.textvideo.core.text_video.bean.SaveVideoContentSectionBean
import com.sw.textvideo.core.text_video.bean.SaveVideoInfoBean
import com.sw.textvideo.core.text_video.bean.VideoContentItemBean
import com.sw.textvideo.core.text_video.bean.VideoStyleListBean
import com.sw.textvideo.core.text_video.bean.VoiceListBean
import com.sw.textvideo.http.RetrofitUtils

class PaintViewModel : BaseViewModel() {

    val getUserPointResult = MutableLiveData<UserPointBean>()
    val getVideoStylesResult = MutableLiveData<VideoStyleListBean>()
    val getVideoVoicesResult = MutableLiveData<VoiceListBean>()
    val getVideoBgmsResult = MutableLiveData<MusicListBean>()
    val saveVideoInfoResult = MutableLiveData<SaveVideoInfoBean>()
    val saveVideoContentSectionsResult = MutableLiveData<SaveVideoContentSectionBean>()
    val queryVideoInfoByIdResult = MutableLiveData<QueryVideoBean>()
    val queryVideoListResult = MutableLiveData<QueryVideoListBean>()
    /**
     * Pairs the position passed to deleteVideoInfoById with a success flag; the position is never
     * sent to the server, only echoed back with the outcome.
     */
    val deleteVideoInfoByIdResult = MutableLiveData<Pair<Int, Boolean>>()

    /**
     * The response is decrypted, parsed into BodyResult<UserPointBean> and rejected unless
     * resultCode is 1. The point total, video count and image count are written to SpUser before
     * the bean is posted, so SpUser already holds the new values when observers receive the bean.
     */
    fun getUserPoint() {

        launchOnlyBean({
            RetrofitUtils.getService(PaintService::class.java).getUserPoint(SpUser.getToken())
        }, {
            // A missing data string raises the same ResponseThrowable type used for a resultCode
            // other than 1, with code -1.
            if(it.data == null) throw ResponseThrowable(-1, "获取失败")
            KLog.e("devtag:okhttp:::getUserPoint::::"+CryptoOffsiteUtils.getInstance().decrypt(it.data))
            // The anonymous TypeToken subclass keeps the generic argument, so Gson builds
            // resultBody as a UserPointBean instead of a plain map.
            val result: BodyResult<UserPointBean> = Gson().fromJson(CryptoOffsiteUtils.getInstance().decrypt(it.data), object : TypeToken<BodyResult<UserPointBean>>() {}.type)
            if (result.resultCode != 1) {
                throw ResponseThrowable(result.resultCode, result.resultMsg)
            }
            SpUser.setUserPoint(result.resultBody.userPoint)
            SpUser.setUserVideoCount(result.resultBody.videoCount)
            SpUser.setUserImgCount(result.resultBody.imgCount)
            getUserPointResult.value = result.resultBody
        }, {
            getUserPointResult.value = null
        }, {

        }, false)
    }

    /**
     * Publishes no LiveData; it only stores the score cost of each config entry in SpPaintConfig,
     * keyed by type and size type. For example, an entry with a null sizeType and score 10 is
     * saved under its type with an empty size key and a score of 10.
     */
    fun getPaintConfig() {
        launchOnlyResultBody({
            RetrofitUtils.getService(PaintService::class.java).getPaintConfig(SpUser.getToken())
        }, {
            for (config in it.config!!) {
                if(config.sizeType != null){
                    SpPaintConfig.saveScoreConsume(config.type, config.sizeType, config.score)
                }else{
                    SpPaintConfig.saveScoreConsume(config.type, "", config.score)
                }

            }
        }, {

        }, {

        }, false)
    }

    /**
     * Decrypts, parses and checks resultCode the same way getUserPoint does, but caches nothing
     * and posts only the style list.
     */
    fun getVideoStyles() {
        launchOnlyBean({
            RetrofitUtils.getService(PaintService::class.java).getVideoStyles(SpUser.getToken())
        }, {
            if(it.data == null) throw ResponseThrowable(-1, "获取失败")
            KLog.e("devtag::::okhttp:::"+CryptoOffsiteUtils.getInstance().decrypt(it.data))
            val result: BodyResult<VideoStyleListBean> = Gson().fromJson(CryptoOffsiteUtils.getInstance().decrypt(it.data), object : TypeToken<BodyResult<VideoStyleListBean>>() {}.type)
            if (result.resultCode != 1) {
                throw ResponseThrowable(result.resultCode, result.resultMsg)
            }
            getVideoStylesResult.value = result.resultBody
        }, {
            getVideoStylesResult.value = null
        }, {

        }, false)
    }

    /**
     * Same flow as getVideoStyles, parsed into a VoiceListBean.
     */
    fun getVideoVoices() {
        launchOnlyBean({
            RetrofitUtils.getService(PaintService::class.java).getVideoVoices(SpUser.getToken())
        }, {
            if(it.data == null) throw ResponseThrowable(-1, "获取失败")
            KLog.e("devtag::::okhttp:::"+CryptoOffsiteUtils.getInstance().decrypt(it.data))
            val result: BodyResult<VoiceListBean> = Gson().fromJson(CryptoOffsiteUtils.getInstance().decrypt(it.data), object : TypeToken<BodyResult<VoiceListBean>>() {}.type)
            if (result.resultCode != 1) {
                throw ResponseThrowable(result.resultCode, result.resultMsg)
            }
            getVideoVoicesResult.value = result.resultBody
        }, {
            getVideoVoicesResult.value = null
        }, {

        }, false)
    }

    /**
     * Same flow as getVideoStyles, parsed into a MusicListBean.
     */
    fun getVideoBgms() {
        launchOnlyBean({
            RetrofitUtils.getService(PaintService::class.java).getVideoBgms(SpUser.getToken())
        }, {
            if(it.data == null) throw ResponseThrowable(-1, "获取失败")
            KLog.e("devtag::::okhttp:::"+CryptoOffsiteUtils.getInstance().decrypt(it.data))
            val result: BodyResult<MusicListBean> = Gson().fromJson(CryptoOffsiteUtils.getInstance().decrypt(it.data), object : TypeToken<BodyResult<MusicListBean>>() {}.type)
            if (result.resultCode != 1) {
                throw ResponseThrowable(result.resultCode, result.resultMsg)
            }
            getVideoBgmsResult.value = result.resultBody
        }, {
            getVideoBgmsResult.value = null
        }, {

        }, false)
    }

    /**
     * Only the style, video size, voice, voice volume, voice speed, music switch, music URL and
     * music volume come from the caller. The font, font size, font background, alignment, video
     * background, pitch and both pause values are always sent as fixed values. The success block
     * receives a SaveVideoInfoBean directly, with no decryption step in this class.
     */
    fun saveVideoInfo(styleId: Int, videoSize: String, voiceName: String,
                      voiceVolume: Int,
                      voiceSpeed: Int,
                      bgmSettings: Boolean,
                      musicUrl: String,
                      musicVolume: Int){
        launchOnlyResultBody({
            // Map keys become JSON field names exactly as written, so renaming a key changes the
            // request the server receives.
            val params: HashMap<String, Any> = HashMap()
            params["style"] = styleId
            params["font"] = "阿里巴巴普惠体"
            params["fontSize"] = 0
            params["fontBackground"] = "none"
            params["fontAlignment"] = "down-center"
            params["videoBackground"] = "1"
            params["videoSize"] = videoSize
            params["voice"] = voiceName
            params["volume"] = voiceVolume
            params["speed"] = voiceSpeed
            params["pitch"] = 0
            params["tonePauseSec"] = 0
            params["wrapPauseSec"] = 0
            params["bgmSettingsSwtich"] = bgmSettings
            params["audioUrl"] = musicUrl
            params["bgmVolume"] = musicVolume
            RetrofitUtils.getService(PaintService::class.java).saveVideoInfo(SpUser.getToken(),
                CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(params))
            )
        }, {
            saveVideoInfoResult.value = it
        }, {
            saveVideoInfoResult.value = null
        }, {

        }, false)
    }

    /**
     * Gson writes the bean list as a JSON array under "list" next to the video id, so every
     * section is saved in one request.
     */
    fun saveVideoContentSections(id: Int, beans: ArrayList<VideoContentItemBean>){
        launchOnlyResultBody({
            val params: HashMap<String, Any> = HashMap()
            params["id"] = id
            params["list"] = beans
            RetrofitUtils.getService(PaintService::class.java).saveVideoContentSections(SpUser.getToken(),
                CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(params))
            )
        }, {
            saveVideoContentSectionsResult.value = it
        }, {
            saveVideoContentSectionsResult.value = null
        }, {

        }, false)
    }

    /**
     * Sends a body holding only the id. The success block posts the returned QueryVideoBean, and
     * the third block posts null.
     */
    fun queryVideoInfoById(id: Int){
        launchOnlyResultBody({
            val params: HashMap<String, Any> = HashMap()
            params["id"] = id
            RetrofitUtils.getService(PaintService::class.java).queryVideoInfoById(SpUser.getToken(),
                CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(params))
            )
        }, {
            queryVideoInfoByIdResult.value = it
        }, {
            queryVideoInfoByIdResult.value = null

        }, {

        }, false)
    }

    /**
     * The page and pageSize values are sent unchanged, with no bounds check. For example, a page
     * of 0 or a pageSize of 0 still goes to the server as given.
     */
    fun queryVideoList(page: Int, pageSize: Int) {
        launchOnlyResultBody({
            val params: HashMap<String, Any> = HashMap()
            params["page"] = page
            params["pageSize"] = pageSize
            RetrofitUtils.getService(PaintService::class.java).queryVideoList(SpUser.getToken(),
                CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(params))
            )
        }, {
            queryVideoListResult.value = it
        }, {
            queryVideoListResult.value = null
        }, {

        }, false)
    }

    /**
     * launchNoResultBody hands no body to the success block, so the outcome is posted only as a
     * flag. For example, deleting id 42 shown at row 3 posts Pair(3, true) from the success block
     * or Pair(3, false) from the third block.
     */
    fun deleteVideoInfoById(position: Int, id: Int) {
        launchNoResultBody({
            val params: HashMap<String, Any> = HashMap()
            params["id"] = id
            RetrofitUtils.getService(PaintService::class.java).deleteVideoInfoById(SpUser.getToken(),
                CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(params))
            )
        }, {
            deleteVideoInfoByIdResult.value = Pair(position, true)
        }, {
            deleteVideoInfoByIdResult.value = Pair(position, false)
        }, {

        }, false)
    }

}
