/*
 * Runs the network calls behind a picture-drawing screen and publishes each outcome through its
 * own MutableLiveData field, which the screen observes. Two request styles are mixed. Limit and
 * send requests go through the base class's launchOnlyResultBody with success and error lambdas.
 * The style, content and detail lookups run in viewModelScope: they send the token, plus a Gson
 * JSON map encrypted by CryptoOffsiteUtils when an id is needed, then decrypt the response's data
 * string and parse it into a Result wrapper. Every lookup path ends by setting its LiveData, to a
 * body on success and to null otherwise, so observers always get an answer.
 */
package com.sw.chatgpt.core.paint.draw.dalle3.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.DataResult
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.http.ResponseThrowable
import com.sw.basiclib.http.Result
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.core.main.chat.ChatService
import com.sw.chatgpt.core.paint.draw.dalle3.bean.DalleContentBean
import com.sw.chatgpt.core.paint.draw.dalle3.bean.DalleContentDescBean
import com.sw.chatgpt.core.paint.draw.dalle3.bean.DallePaintBean
import com.sw.chatgpt.core.paint.draw.dalle3.bean.DalleTypeBean
import com.sw.chatgpt.core.paint.draw.dalle3.bean.DalleTypeDescBean
import com.sw.chatgpt.core.paint.paint.PaintService
import com.sw.chatgpt.event.LimitCountEvent
import com.sw.chatgpt.http.RetrofitUtils

import kotlinx.coroutines.launch

class DallePaintViewModel :BaseViewModel(){

    /**
     * Holds null when the limit query fails, so observers can tell a failure from a loaded
     * CountLimitBean.
     */
    val getLimitCountResult = MutableLiveData<CountLimitBean?>()

    /**
     *  查询限制提问数
     */
    fun getLimitCount() {
        launchOnlyResultBody(
            {
                val service = RetrofitUtils.getService(ChatService::class.java)
                val token = SpUser.getToken()
                service.getLimitCount(token)
            }, {

                // Caches each quota in SpUser before anything is notified, so code that reacts to
                // the event or the LiveData reads the new values.
                SpUser.setCountLimit(it.countLimit)
                SpUser.setToolLimit(it.toolLimit)
                SpUser.setAiLimit(it.aiLimit)
                SpUser.setAssistLimit(it.assistLimit)
                SpUser.setDrawLimit(it.drawLimit)
                SpUser.setCallLimit(it.callLimit)
                // The LimitCountEvent carries no data; receivers are expected to read the quotas
                // cached just above.
                EventBusHelper.post(LimitCountEvent())
                getLimitCountResult.value = it
            }, {
                // Error lambda: only clears the result; this call shows no message of its own.
                getLimitCountResult.value = null
            }, {

            },false
        )
    }

    val getDallePaintStyleResult = MutableLiveData<DalleTypeBean?>()

    fun getDallePaintStyle(){
        viewModelScope.launch {
            try {
                val map = HashMap<String, Any>()
                val result = RetrofitUtils.getService(PaintService::class.java)
                    .getDallePaintStyle(SpUser.getToken())

                // 转成 Result<DalleTypeBean>
                val registerType = object : TypeToken<Result<DalleTypeBean>>() {}.type

                // The cast throws if data is null or not a String; that exception, like a failed
                // decrypt or parse, lands in the catch below.
                val decryptData = CryptoOffsiteUtils.getInstance().decrypt(
                    result.data as String
                )

                // Inside the TypeToken the anonymous subclass keeps the full generic type
                // Result<DalleTypeBean>, so Gson can build the nested body instead of a plain map.
                val bean = Gson().fromJson<Result<DalleTypeBean>>(decryptData,
                    registerType)
                // Success needs resultCode 1 and a non-null list; a body with a null list is
                // treated the same as a server error.
                if (bean.resultCode == 1&&bean.resultBody!=null&&bean.resultBody?.list!=null) {

                    // viewModelScope runs on the main dispatcher, so assigning value directly
                    // after the suspending call is allowed here.
                    getDallePaintStyleResult.value = bean.resultBody

                } else {
                    getDallePaintStyleResult.value = null
                }
            } catch (e: Exception) {
                // Shows the exception text, then still publishes null so the observer is not left
                // waiting.
                ToastUtil.show(e.message)
                getDallePaintStyleResult.value = null
            }
        }
    }

    val getDallePaintStyleDescResult = MutableLiveData<DalleTypeDescBean?>()

    fun getDallePaintStyleDesc(num:Int){
        viewModelScope.launch {

            try {
                val map = HashMap<String, Any>()
                // For num = 3 the JSON encrypted below is {"id":3}.
                map["id"] =num

                val result = RetrofitUtils.getService(PaintService::class.java)
                    .getDallePaintStyleChild(
                        SpUser.getToken(),
                        CryptoOffsiteUtils.getInstance()
                            .encryptMap(Gson().toJson(map))
                    )

                // 转成 Result<DalleTypeDescBean>
                val registerType = object : TypeToken<Result<DalleTypeDescBean>>() {}.type

                val decryptData = CryptoOffsiteUtils.getInstance().decrypt(
                    result.data as String
                )

                val bean = Gson().fromJson<Result<DalleTypeDescBean>>(decryptData,
                    registerType)
                if (bean.resultCode == 1&&bean.resultBody!=null&&bean.resultBody?.list!=null) {

                    getDallePaintStyleDescResult.value = bean.resultBody

                } else {
                    getDallePaintStyleDescResult.value = null
                }
            } catch (e: Exception) {
                ToastUtil.show(e.message)
                getDallePaintStyleDescResult.value = null
            }
        }
    }
    /**
     * The first element is null on failure, and the second then holds the server's error text; on
     * success it is the fixed string "success".
     */
    val getDallePaintSendResult: MutableLiveData<Pair<DallePaintBean?,String?>> = MutableLiveData()

    fun getDallePaintSend(content:String,
                          resolution:String,
                          style:String){
        launchOnlyResultBody(
            {
                val map = HashMap<String, Any>()
                map["content"] =content
                map["type"] =resolution
                // resolution is sent under the key "type", and style under "styleId". For example,
                // ("cat", "1024", "5") sends those values under content, type and styleId.
                map["styleId"] =style
                RetrofitUtils.getService(PaintService::class.java)
                    .getDallePaintSend(
                        SpUser.getToken(),
                        CryptoOffsiteUtils.getInstance()
                            .encryptMap(Gson().toJson(map))
                    )


            }, {

                getDallePaintSendResult.value = Pair(it, "success")
            }, {

                // errMsg comes from the error object passed to this lambda, so the screen can show
                // why the send was refused.
                getDallePaintSendResult.value =
                    Pair(null, it.errMsg)
            }, {

            }, false
        )
    }

    val getDalleDescContentResult = MutableLiveData<DalleContentBean?>()

    fun getDalleDescContent(){
        viewModelScope.launch {

            try {
                val result = RetrofitUtils.getService(PaintService::class.java)
                    .getDalleDescContentResult(
                        SpUser.getToken()
                    )

                // 转成 Result<DalleContentBean>
                val registerType = object : TypeToken<Result<DalleContentBean>>() {}.type

                val decryptData = CryptoOffsiteUtils.getInstance().decrypt(
                    result.data as String
                )

                val bean = Gson().fromJson<Result<DalleContentBean>>(decryptData,
                    registerType)
                // This checks the same list as the style lookups, but the body type is
                // DalleContentBean.
                if (bean.resultCode == 1&&bean.resultBody!=null&&bean.resultBody?.list!=null) {

                    getDalleDescContentResult.value = bean.resultBody

                } else {
                    getDalleDescContentResult.value = null
                }
            } catch (e: Exception) {
                ToastUtil.show(e.message)
                getDalleDescContentResult.value = null
            }
        }
    }

    val getDalleDescContentIdResult = MutableLiveData<DalleContentDescBean?>()

    fun getDalleDescContentId(num:Int){
        viewModelScope.launch {

            try {
                val map = HashMap<String, Any>()
                map["id"] =num

                val result = RetrofitUtils.getService(PaintService::class.java)
                    .getDalleDescContentIdResult(
                        SpUser.getToken(),
                        CryptoOffsiteUtils.getInstance()
                            .encryptMap(Gson().toJson(map))
                    )

                // 转成 Result<DalleContentDescBean>
                val registerType = object : TypeToken<Result<DalleContentDescBean>>() {}.type

                val decryptData = CryptoOffsiteUtils.getInstance().decrypt(
                    result.data as String
                )

                val bean = Gson().fromJson<Result<DalleContentDescBean>>(decryptData,
                    registerType)
                // Unlike the other lookups, this success test checks the body's data field instead
                // of a list.
                if (bean.resultCode == 1&&bean.resultBody!=null&&bean.resultBody?.data!=null) {

                    getDalleDescContentIdResult.value = bean.resultBody

                } else {
                    getDalleDescContentIdResult.value = null
                }
            } catch (e: Exception) {
                ToastUtil.show(e.message)
                getDalleDescContentIdResult.value = null
            }
        }
    }

    val getDalleResult = MutableLiveData<DallePaintBean?>()

    fun getDalleInfo(id: String){
        viewModelScope.launch {

            try {
                val map = HashMap<String, Any>()
                map["id"] =id

                // The response is used as it arrives, with no decrypt or Gson step, so it reads
                // resultCode and resultBody directly.
                val result = RetrofitUtils.getService(PaintService::class.java)
                    .getDallePaintSendResult(
                        SpUser.getToken(),
                        CryptoOffsiteUtils.getInstance()
                            .encryptMap(Gson().toJson(map))
                    )


                if (result.resultCode == 1) {

                    // Even with resultCode 1, this becomes null if the body or its data is
                    // missing.
                    getDalleResult.value = result.resultBody?.data

                } else {
                    getDalleResult.value = null
                }
            } catch (e: Exception) {
                // Unlike the other lookups, no toast is shown on an exception; the observer only
                // receives null.
                getDalleResult.value = null
            }
        }
    }
}
