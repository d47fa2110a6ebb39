/*
 * Runs four network requests for the picture-painting screen through launchOnlyResultBody, and
 * each request sends the token from SpUser. The first lambda of each call builds the request. The
 * next lambda posts the result to that call's own MutableLiveData, and the one after it posts a
 * failure value instead: null, or a pair whose first value is -1. The limit request also stores
 * the returned quotas in SpUser and posts a LimitCountEvent. The image-to-image request sends its
 * parameters as JSON encrypted by CryptoOffsiteUtils.
 */
package com.sw.chatgpt.core.paint.draw.model

import android.net.Uri
import androidx.core.net.toFile
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.http.ResponseThrowable
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.core.main.chat.ChatService
import com.sw.chatgpt.core.paint.bean.PaintDrawIdBean
import com.sw.chatgpt.core.paint.bean.PaintStyleBean
import com.sw.chatgpt.core.paint.bean.PaintUpLoadBean
import com.sw.chatgpt.core.paint.paint.PaintService
import com.sw.chatgpt.event.LimitCountEvent
import com.sw.chatgpt.http.RetrofitUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PicturePaintViewModel : BaseViewModel() {
    val getLimitCountResult = MutableLiveData<CountLimitBean?>()

    val verifyImgResult = MutableLiveData<PaintUpLoadBean?>()

    val getImgToImgStylesResult = MutableLiveData<PaintStyleBean?>()

    /**
     * Holds the returned id paired with "success", or -1 paired with the error message, so
     * observers can test the first value alone.
     */
    val tencentImgToTmgResult = MutableLiveData<Pair<Int,String>>()

    /**
     * 获取限制次数
     */
    fun getLimitCount(){
        launchOnlyResultBody(
            {
                RetrofitUtils.getService(ChatService::class.java).getLimitCount(SpUser.getToken())
            },
            {
                // The quotas are written to SpUser before the event is posted, so LimitCountEvent
                // subscribers that read SpUser see the new values.
                SpUser.setCountLimit(it.countLimit)
                SpUser.setToolLimit(it.toolLimit)
                SpUser.setAiLimit(it.aiLimit)
                SpUser.setAssistLimit(it.assistLimit)
                SpUser.setDrawLimit(it.drawLimit)
                SpUser.setCallLimit(it.callLimit)
                EventBusHelper.post(LimitCountEvent())
                getLimitCountResult.value = it
            },
            {
                // Null tells observers the request failed, because a successful result is never
                // null here.
                getLimitCountResult.value = null
            },
            {},
            false
        )

    }

    /**
     * 上传图片
     */
    fun verifyImg(uri: Uri){
        launchOnlyResultBody(
            {
                // toFile only accepts a file-scheme Uri, so a content Uri cannot be passed here.
                // The part is always labelled image/jpeg, whatever the real format is.
                val body: RequestBody = RequestBody.create("image/jpeg".toMediaTypeOrNull(), uri.toFile())
                // Sent as the form field "fileUpload" under the file's own name.
                val multipartBody = MultipartBody.Part.createFormData("fileUpload", uri.toFile().name, body)
                RetrofitUtils.getService(PaintService::class.java).verifyImg(SpUser.getToken(),
                    multipartBody)
            },
            {
                verifyImgResult.value = it
            },
            {
                verifyImgResult.value = null
            },
            {},
            false
        )

    }

    /**
     * 获取以图画图的风格
     */
    fun getImgToImgStyles(){
        launchOnlyResultBody(
            {
                RetrofitUtils.getService(PaintService::class.java).getImgToImgStyles(SpUser.getToken())
            },
            {
                getImgToImgStylesResult.value = it
            },
            {
                getImgToImgStylesResult.value = null
            },
            {},
            false
        )

    }
    /**
     * 以图画图
     */
    fun tencentImgToTmg(sourceImg:String,resolution:String,style:String,strength:Float){
        launchOnlyResultBody(
            {
                val map = HashMap<String, Any>()
                // The prompt is always sent empty, so only the source image, resolution, style and
                // strength guide the result.
                map["prompt"] = ""
                map["sourceImg"] = sourceImg
                map["resolution"] = resolution
                map["style"] = style
                map["strength"] = strength
                // The map is serialized to JSON with Gson before encryption, so strength goes out
                // as a JSON number, for example 0.5.
                val encryptMap = CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
                RetrofitUtils.getService(PaintService::class.java).tencentImgToTmg(SpUser.getToken(), encryptMap)
            },
            {
                tencentImgToTmgResult.value = Pair(it.id,"success")
            },
            {
                tencentImgToTmgResult.value = Pair(-1,it.errMsg)
            },
            {},
            false
        )

    }
}
