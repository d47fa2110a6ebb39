/*
 * Backs the text-to-video screens: each public method starts one request through the base view
 * model's launch helpers and publishes the outcome in its own LiveData, where null (or false for
 * deletes) marks failure. The point, style, voice and music lookups receive an encrypted payload,
 * decrypt it, parse it with Gson into a BodyResult and accept it only when resultCode is 1. The
 * save, query and delete calls hand their handlers a typed result directly. The word-list methods
 * instead build requests for JSON files and run loader objects on new threads.
 */
package com.sw.textvideo.core.text_video

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrotro.log.KLog
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.http.ResponseThrowable
import com.sw.chatgpt.core.main.voice.ChannelWordLoader
import com.sw.chatgpt.core.main.voice.Type2WordLoader
import com.sw.textvideo.core.main.mine.bean.UserPointBean
import com.sw.textvideo.core.text_video.bean.MusicListBean
import com.sw.textvideo.core.text_video.bean.QueryVideoBean
import com.sw.textvideo.core.text_video.bean.QueryVideoListBean
import com.sw.textvideo.core.text_video.bean.SaveVideoContentSectionBean
import com.sw.textvideo.core.text_video.bean.SaveVideoInfoBean
import com.sw.textvideo.core.text_video.bean.VideoContentItemBean
import com.sw.textvideo.core.text_video.bean.VideoStyleListBean
import com.sw.textvideo.core.text_video.bean.VoiceListBean

import java.util.ArrayList

import kotlin.concurrent.thread

import okhttp3.Request

class TextVideoViewModel : BaseViewModel() {
    /**
     * Private and run only from getWord, so the channel list and the main list download at the
     * same time on separate threads.
     */
    private fun getChannelWord(context: Context) {
        var request = Request.Builder()
            .url("https://word-config.example/static/word/channelRsaWord.json")
            .build()
        // thread starts the loader at once and returns without waiting; nothing here learns when
        // or whether loading finished.
        thread(block = ChannelWordLoader(request, context))
    }

    /**
     * Starts two downloads with no ordering between them, since each runs on its own thread.
     */
    fun getWord(context: Context) {
        getChannelWord(context)
        var request = Request.Builder()
            .url("https://word-config.example/static/word/rsaWord.json")
            .build()
        thread(block = LoadSensitiveWords(request, context))
    }

    fun getType2Word(context: Context) {
        var request = Request.Builder()
            .url("https://word-config.example/static/word/reply.json")
            .build()
        thread(block = Type2WordLoader(request, context))
    }

    val getUserPointResult = MutableLiveData<UserPointBean?>()
    fun getUserPoint() {
        // The success handler throws ResponseThrowable with code -1 when the payload is missing,
        // and with the server's code and message when resultCode is anything but 1.
        launchOnlyBean({ GetUserPointAction()() }, {
            if (it.data == null) throw ResponseThrowable(-1, "获取失败")
            // Decrypts the payload a first time just for the log line; the parse below decrypts it
            // again.
            KLog.e("xinfengleo:okhttp:::getUserPoint::::${CryptoOffsiteUtils.getInstance().decrypt(it.data)}")
            // The TypeToken carries the full generic type BodyResult<UserPointBean>; without it
            // Gson cannot know the type of resultBody and would not build a UserPointBean.
            val entity = Gson().fromJson<BodyResult<UserPointBean>>(
                CryptoOffsiteUtils.getInstance().decrypt(it.data),
                object : TypeToken<BodyResult<UserPointBean>>() {}.type
            )
            if (entity.resultCode != 1) throw ResponseThrowable(entity.resultCode, entity.resultMsg)
            //用户当前积分
            SpUser.setUserPoint(entity.resultBody.userPoint)
            //用户当前文字生成视频
            SpUser.setUserVideoCount(entity.resultBody.videoCount)
            //用户当前文字生成插画
            SpUser.setUserImgCount(entity.resultBody.imgCount)
            // Set after the three SpUser writes, so an observer reacting to this value already
            // finds the new points and counts in SpUser.
            getUserPointResult.value = entity.resultBody
        }, {
            // Observers must treat null as a failed lookup.
            getUserPointResult.value = null
        }, GetUserPointDone, false)
    }

    /**
     * Publishes no LiveData; what is done with the config or with a failure is left to the handler
     * objects passed in.
     */
    fun getPaintConfig() {
        launchOnlyResultBody({ GetPaintConfigAction()() },
            PaintConfigApplier,
            PaintConfigFailureIgnored,
            GetPaintConfigDone,
            false
        )
    }

    val getVideoStylesResult = MutableLiveData<VideoStyleListBean?>()
    /**
     * Same decrypt, parse and resultCode check as getUserPoint, but nothing is stored in SpUser.
     */
    fun getVideoStyles() {
        launchOnlyBean({ fetchVideoStyles() }, {
            if (it.data == null) throw ResponseThrowable(-1, "获取失败")
            KLog.e("xinfengleo::::okhttp:::${CryptoOffsiteUtils.getInstance().decrypt(it.data)}")
            val entity = Gson().fromJson<BodyResult<VideoStyleListBean>>(
                CryptoOffsiteUtils.getInstance().decrypt(it.data),
                object : TypeToken<BodyResult<VideoStyleListBean>>() {}.type
            )
            if (entity.resultCode != 1) throw ResponseThrowable(entity.resultCode, entity.resultMsg)
            getVideoStylesResult.value = entity.resultBody
        }, {
            getVideoStylesResult.value = null
        }, EmptyVideoStylesCallback, false)
    }

    val getVideoVoicesResult = MutableLiveData<VoiceListBean?>()
    /**
     * Same path as getVideoStyles, with VoiceListBean as the parsed body type.
     */
    fun getVideoVoices() {
        launchOnlyBean({ fetchVideoVoices() }, {
            if (it.data == null) throw ResponseThrowable(-1, "获取失败")
            KLog.e("xinfengleo::::okhttp:::${CryptoOffsiteUtils.getInstance().decrypt(it.data)}")
            val entity = Gson().fromJson<BodyResult<VoiceListBean>>(
                CryptoOffsiteUtils.getInstance().decrypt(it.data),
                object : TypeToken<BodyResult<VoiceListBean>>() {}.type
            )
            if (entity.resultCode != 1) throw ResponseThrowable(entity.resultCode, entity.resultMsg)
            getVideoVoicesResult.value = entity.resultBody
        }, {
            getVideoVoicesResult.value = null
        }, EmptyVideoVoicesCallback, false)
    }

    val getVideoBgmsResult = MutableLiveData<MusicListBean?>()
    /**
     * Same checks again; the parsed music list goes to getVideoBgmsResult unchanged.
     */
    fun getVideoBgms() {
        launchOnlyBean({ GetVideoBgmsAction()() }, {
            if (it.data == null) throw ResponseThrowable(-1, "获取失败")
            KLog.e("xinfengleo::::okhttp:::${CryptoOffsiteUtils.getInstance().decrypt(it.data)}")
            val entity = Gson().fromJson<BodyResult<MusicListBean>>(
                CryptoOffsiteUtils.getInstance().decrypt(it.data),
                object : TypeToken<BodyResult<MusicListBean>>() {}.type
            )
            if (entity.resultCode != 1) throw ResponseThrowable(entity.resultCode, entity.resultMsg)
            getVideoBgmsResult.value = entity.resultBody
        }, {
            getVideoBgmsResult.value = null
        }, GetVideoBgmsDone, false)
    }

    val saveVideoInfoResult = MutableLiveData<SaveVideoInfoBean?>()
    /**
     * The returned SaveVideoInfoBean goes to saveVideoInfoResult, or null on failure.
     */
    fun saveVideoInfo(
        //字体开关
        fontSwtich: Boolean,
        //视频文案
        content: String,
        //风格id
        styleId: Int,
        //分辨率
        videoSize: String,
        //音色名字
        voiceName: String,
        //音量
        voiceVolume: Int,
        //语速
        voiceSpeed: Int,
        //是否开启背景音乐
        bgmSettings: Boolean,
        //背景音乐
        musicUrl: String,
        //音量
        musicVolume: Int
    ) {
        // The block takes content first and the font switch second, the reverse of this method's
        // parameter order, so keep the two lists matched when adding parameters.
        launchOnlyResultBody({ saveVideoInfoBlock(
            content,
            fontSwtich,
            styleId,
            videoSize,
            voiceName,
            voiceVolume,
            voiceSpeed,
            bgmSettings,
            musicUrl,
            musicVolume
        ) },
            {
                saveVideoInfoResult.value = it
            }, {
                saveVideoInfoResult.value = null
            },
            {},
            false
        )
    }

    val saveVideoContentSectionsResult = MutableLiveData<SaveVideoContentSectionBean?>()
    /**
     * The id and the list are forwarded unchanged to the save block.
     */
    fun saveVideoContentSections(id: Int, beans: ArrayList<VideoContentItemBean>) {
        launchOnlyResultBody(
            { saveVideoContentSectionsBlock(id, beans) },
            {
                saveVideoContentSectionsResult.value = it
            }, {
                // The only failure handler here that shows the server's error message to the user
                // before publishing null.
                ToastUtil.show(it.errMsg)
                saveVideoContentSectionsResult.value = null
            },
            EmptySaveVideoContentSectionsCallback,
            false
        )
    }

    val queryVideoInfoByIdResult = MutableLiveData<QueryVideoBean?>()
    fun queryVideoInfoById(id: Int) {
        launchOnlyResultBody({ queryVideoInfoByIdBlock(id) },
            {
                queryVideoInfoByIdResult.value = it
            }, {
                queryVideoInfoByIdResult.value = null
            }, EmptyQueryVideoInfoCallback, false
        )
    }

    val queryVideoListResult = MutableLiveData<QueryVideoListBean?>()
    /**
     * Each success replaces the whole value with that page, so an observer that shows several
     * pages has to append them itself.
     */
    fun queryVideoList(page: Int, pageSize: Int) {
        launchOnlyResultBody({ queryVideoListBlock(page, pageSize) },
            {
                queryVideoListResult.value = it
            }, {
                queryVideoListResult.value = null
            }, EmptyQueryVideoListCallback, false
        )
    }

    /**
     * First holds the list position, second whether the delete succeeded.
     */
    val deleteVideoInfoByIdResult = MutableLiveData<Pair<Int, Boolean>>()
    /**
     * position is never sent with the request, only id; it is echoed back so the screen can update
     * that row, e.g. deleting id 42 shown at row 3 yields (3, true) on success or (3, false) on
     * failure.
     */
    fun deleteVideoInfoById(position: Int, id: Int) {
        launchNoResultBody({ DeleteVideoInfoByIdAction(id)() },
            {
                deleteVideoInfoByIdResult.value = Pair(position, true)
            }, {
                deleteVideoInfoByIdResult.value = Pair(position, false)
            }, DeleteVideoInfoByIdDone, false
        )
    }
}
