/*
 * Wraps the voice-portrait network calls for a screen: uploading a local image, creating and
 * updating a portrait, listing the user's portraits, and loading the AI voice list. Each public
 * method passes a request block plus success and error handlers to a launch helper from the base
 * class. Each method reports its outcome through its own LiveData field rather than a return
 * value. Every request carries the token from SpUser, and create and update send their fields as a
 * Gson JSON string passed through CryptoOffsiteUtils.encryptMap.
 */
package com.sw.chatgpt.core.main.voice.create

import android.net.Uri
import androidx.core.net.toFile
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrotro.log.KLog
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.chache.SpAiSound
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.main.voice.VoiceService
import com.sw.chatgpt.core.main.voice.bean.VoicePortraitListBean
import com.sw.chatgpt.core.splash.SplashService
import com.sw.chatgpt.http.RetrofitUtils
import com.sw.chatgpt.util.sound.AISoundUtil
import com.sw.chatgpt.util.sound.SoundBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class VoicePortraitViewModel : BaseViewModel() {
    /**
     * Holds the uploaded image's sourceImg on success and null on failure, so observers must
     * handle null.
     */
    val uploadImgResult: MutableLiveData<String> = MutableLiveData()
    /**
     * Set to true in the complete handler, apart from the result, so the screen can end its upload
     * progress whatever the outcome.
     */
    val stopUploadLoadingResult: MutableLiveData<Boolean> = MutableLiveData()

    fun uploadImg(
        uri: Uri
    ) {
            // The uri must use the file scheme, because toFile rejects any other; the file is sent
            // as a JPEG multipart part named fileUpload under its own file name.
            launchOnlyResultBody(block = {

                val requestFile =
                    uri.toFile().asRequestBody("image/jpeg".toMediaTypeOrNull())
                val img = MultipartBody.Part.createFormData(
                    "fileUpload", uri.toFile().name, requestFile
                )
                val adId = ConfigManager.getInstance().AD_ID.toRequestBody(
                    MultipartBody.FORM
                )
                RetrofitUtils.getService(VoiceService::class.java).upVoiceLoadImg(
                    SpUser.getToken(), img
                )
            }, success = {
                uploadImgResult.value = it.sourceImg
            }, error = {
                ToastUtil.show(it.errMsg)
                uploadImgResult.value = null
            }, complete = {
                stopUploadLoadingResult.value = true
            })

    }

    /**
     * True after a successful create, false after an error whose message has already been shown as
     * a toast.
     */
    val createPortraitResult: MutableLiveData<Boolean> = MutableLiveData()

    fun createPortrait(imgId: String, relation: String, memory: String, voice: Int) {
        // The keys imgUrl, nickName, describeStr and voice form the request body; the map is
        // serialized to JSON and encrypted before sending, so the server reads these exact key
        // names.
        launchNoResultBody(block = {
            val hashMap = HashMap<String, Any>()
            hashMap["imgUrl"] = imgId
            hashMap["nickName"] = relation
            hashMap["describeStr"] = memory
            hashMap["voice"] = voice
            KLog.e("imgUrl:${imgId}---nickName${relation}---describeStr:${memory}--voice:${voice}")
            RetrofitUtils.getService(VoiceService::class.java).createVoicePortrait(
                SpUser.getToken(),
                CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(hashMap))
            )
        }, success = {
            createPortraitResult.value = true
        }, error = {
            ToastUtil.show(it.errMsg)
            createPortraitResult.value = false
        }, complete = {})
    }

    /**
     * Receives the portrait list, or null when the request fails.
     */
    val queryPortraitResult: MutableLiveData<VoicePortraitListBean> = MutableLiveData()
    fun queryPortraitUser() {
        launchOnlyResultBody(block = {
            RetrofitUtils.getService(VoiceService::class.java).queryUserPortraitVoice(
                SpUser.getToken()
            )
        }, success = {
            queryPortraitResult.value = it
        }, error = {
            ToastUtil.show(it.errMsg)
            queryPortraitResult.value = null
        }, complete = {})
    }

    val updatePortraitResult = MutableLiveData<Boolean>()
    /**
     * Builds the same encrypted JSON body as createPortrait, but without imgUrl and with the
     * portrait id, so this call cannot change the image.
     */
    fun updatePortrait(nickName: String, describeStr: String, voice: Int, id: Int) {
        launchNoResultBody(block = {
            val map = HashMap<String, Any?>()
            map["nickName"] = nickName
            map["describeStr"] = describeStr
            map["voice"] = voice
            map["id"] = id
            RetrofitUtils.getService(VoiceService::class.java).updateVoicePortrait(
                SpUser.getToken(),
                CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
            )
        }, success = {
            ToastUtil.show("修改成功")
            updatePortraitResult.value = true
        }, error = {
            ToastUtil.show(it.errMsg)
            updatePortraitResult.value = false
        }, complete = {})
    }

    /**
     * Only set when the sound list is non-empty; on an empty list or an error no value is posted,
     * and availability is read from SpAiSound instead.
     */
    val getAiSoundResult: MutableLiveData<SoundBean> = MutableLiveData()
    fun getAiSound() {
        launchOnlyResultBody(block = {
            RetrofitUtils.getService(SplashService::class.java).getAiSound()
        }, success = {
            if (it.list?.size!! > 0) {
                // The list is stored in AISoundUtil before the flag is set and the result posted,
                // so anything reacting to the result finds it already initialized.
                AISoundUtil.initAiSound(it.list)
                //是否可用，可用为true
                SpAiSound.setAiSound(true)
                getAiSoundResult.value = it
            } else {
                // An empty list marks AI sound unavailable, the same as a request error does.
                SpAiSound.setAiSound(false)
            }
        }, error = {
            //出错时标记为不可用
            ToastUtil.show(it.errMsg)
            SpAiSound.setAiSound(false)
        }, complete = {})
    }
}
