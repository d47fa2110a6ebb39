/*
 * Backs the portrait screens: each public method sends one request through a service from
 * RetrofitUtils, with the user token from SpUser, and reports the outcome to the UI through a
 * matching MutableLiveData or a stored flag. Upload, create, update and sound lookups go through
 * BaseViewModel helpers that take a request lambda, a success lambda, an error lambda and a fourth
 * lambda. The two query methods instead run their own coroutine with try/catch. JSON bodies are
 * built in a HashMap, turned into JSON by Gson and passed through encryptMap before sending. Most
 * failures post null or false.
 */
package com.sw.chatgpt.core.portrait

import android.net.Uri
import androidx.core.net.toFile
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.chache.SpAiSound
import com.sw.chatgpt.config.Config
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.portrait.bean.PortraitListBean
import com.sw.chatgpt.core.splash.SplashService
import com.sw.chatgpt.http.RetrofitUtils
import com.sw.chatgpt.util.sound.AISoundUtil
import com.sw.chatgpt.util.sound.SoundBean
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PortraitViewModel : BaseViewModel() {

    //上传图片
    val uploadImgResult = MutableLiveData<String>()

    //关闭上传的loading
    val stopUploadLoadingResult = MutableLiveData<Boolean>()

    /**
     * toFile only accepts a file-scheme Uri and throws for any other scheme. The file goes out as
     * multipart part "file" with type image/jpeg whatever its real format, and AD_ID goes with it
     * as a plain form field.
     */
    fun uploadImg(uri: Uri) {
        launchOnlyData({
            val requestBody: RequestBody = RequestBody.create(
                "image/jpeg".toMediaTypeOrNull(), uri.toFile()
            )
            val multipartBody: MultipartBody.Part =
                MultipartBody.Part.createFormData("file", uri.toFile().name, requestBody)
            val adId = RequestBody.create(MultipartBody.FORM, ConfigManager.getInstance().AD_ID)
            RetrofitUtils.getService(PortraitService::class.java)
                .uploadImg(SpUser.getToken(), multipartBody, adId)
        }, {
            //返回图片
            uploadImgResult.value = it
        }, {
            // Posting null after the toast lets observers tell a failed upload from a returned
            // value.
            ToastUtil.show(it.errMsg)
            uploadImgResult.value = null
        }, {
            //关闭loading
            stopUploadLoadingResult.value = true
        }, false)
    }

    //创建Ai形象
    val createPortraitResult = MutableLiveData<Boolean>()

    /**
     * Only true or false is posted; the response body is not read.
     */
    fun createPortrait(imgId: String, relation: String, address: String, memory: String, voice: Int) {
        launchNoData({
            val map = HashMap<String, Any>()
            map["imgId"] = imgId
            // Every encrypted JSON request in this class carries appId from Config.STYLE_ID.
            map["appId"] = Config.STYLE_ID
            map["relation"] = relation
            map["address"] = address
            map["memory"] = memory
            map["voice"] = voice
            RetrofitUtils.getService(PortraitService::class.java)
                .createPortrait(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
        }, {
            createPortraitResult.value = true
        }, {
            ToastUtil.show(it.errMsg)
            createPortraitResult.value = false
        }, {}, false)
    }

    //查询ai形象
    val queryPortraitResult = MutableLiveData<PortraitListBean>()

    fun queryPortrait() {
        // The response code is checked here rather than by a helper. Only code 1 with non-null
        // data and a non-null list counts as success. Any other response posts null with no toast.
        // A thrown exception shows its message and also posts null.
        viewModelScope.launch {
            try {
                val map = HashMap<String, Any>()
                map["appId"] = Config.STYLE_ID
                val userResult = RetrofitUtils.getService(PortraitService::class.java).queryPortrait(
                    SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
                )
                if (userResult.code == 1 && userResult.data != null && userResult.data?.list != null) {
                    queryPortraitResult.value = userResult.data
                } else {
                    queryPortraitResult.value = null
                }
            } catch (e: Exception) {
                ToastUtil.show(e.message)
                queryPortraitResult.value = null
            }
        }
    }

    //更新Ai形象
    val updatePortraitResult = MutableLiveData<Boolean>()

    fun updatePortrait(imgId: String, relation: String, address: String, memory: String, voice: Int) {
        launchNoData({
            val map = HashMap<String, Any>()
            // The id goes under the key "id" here, while createPortrait sends it under "imgId".
            // The other fields match.
            map["id"] = imgId
            map["appId"] = Config.STYLE_ID
            map["relation"] = relation
            map["address"] = address
            map["memory"] = memory
            map["voice"] = voice
            RetrofitUtils.getService(PortraitService::class.java)
                .updatePortrait(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
        }, {
            // Unlike createPortrait, success also shows a toast.
            ToastUtil.show("修改成功")
            updatePortraitResult.value = true
        }, {
            ToastUtil.show(it.errMsg)
            updatePortraitResult.value = false
        }, {}, false)
    }

    //查询用户的ai形象
    val queryUserPortraitResult = MutableLiveData<PortraitListBean>()

    /**
     * Same flow as queryPortrait, but it calls queryUserPortrait and posts to
     * queryUserPortraitResult.
     */
    fun queryUserPortrait() {
        viewModelScope.launch {
            try {
                val map = HashMap<String, Any>()
                map["appId"] = Config.STYLE_ID
                val userResult =
                    RetrofitUtils.getService(PortraitService::class.java).queryUserPortrait(
                        SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
                    )
                if (userResult.code == 1 && userResult.data != null && userResult.data?.list != null) {
                    queryUserPortraitResult.value = userResult.data
                } else {
                    queryUserPortraitResult.value = null
                }
            } catch (e: Exception) {
                ToastUtil.show(e.message)
                queryUserPortraitResult.value = null
            }
        }
    }

    //查询获取Ai的声音
    val getAiSoundResult = MutableLiveData<SoundBean>()
    /**
     * Uses SplashService and sends no token. The result goes to the SpAiSound flag and, when
     * sounds exist, to AISoundUtil.
     */
    fun getAiSound() {
        launchOnlyResultBody({
            RetrofitUtils.getService(SplashService::class.java)
                .getAiSound()
        }, {
            // A null body or a null list counts as size 0. For example, an empty list skips
            // initAiSound and stores false.
            if ((it?.list?.size ?: 0) > 0) {
                //不为0则 初始化 音频资源
                AISoundUtil.initAiSound(it.list)
                SpAiSound.setAiSound(true)
            } else {
                SpAiSound.setAiSound(false)
            }
        }, {
            ToastUtil.show(it.errMsg)
            // A failed request stores false, the same as an empty list.
            SpAiSound.setAiSound(false)
        }, {}, false)
    }

}
