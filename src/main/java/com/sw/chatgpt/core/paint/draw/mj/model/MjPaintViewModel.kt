/*
 * Fetches and publishes drawing data for this screen: the user's remaining quotas, style
 * categories and their sub-styles, content lists and single content entries, and submits a drawing
 * request. Each public method writes only to its own LiveData field, so observers pick the field
 * that matches the call. Two calls go through the inherited launchOnlyResultBody helper. The other
 * four run their own coroutine: the request arguments, if any, become Gson JSON passed through
 * encryptMap; the response's data string is decrypted, then parsed into a typed Result. The body
 * is published only when its result code and list (or data) check pass; otherwise null is
 * published.
 */
package com.sw.chatgpt.core.paint.draw.mj.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.http.Result
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.core.main.chat.ChatService
import com.sw.chatgpt.core.paint.draw.mj.bean.MjContentBean
import com.sw.chatgpt.core.paint.draw.mj.bean.MjContentDescBean
import com.sw.chatgpt.core.paint.draw.mj.bean.MjTypeBean
import com.sw.chatgpt.core.paint.draw.mj.bean.MjTypeDescBean
import com.sw.chatgpt.core.paint.paint.PaintService
import com.sw.chatgpt.event.LimitCountEvent
import com.sw.chatgpt.http.RetrofitUtils

import java.lang.reflect.Type

import kotlinx.coroutines.launch

class MjPaintViewModel : BaseViewModel() {
    /**
     * Holds the quota body on success and null on failure, so observers must treat null as a
     * failed fetch.
     */
    val getLimitCountResult = MutableLiveData<CountLimitBean?>()
    val getMjPaintStyleResult = MutableLiveData<MjTypeBean?>()
    val getMjPaintStyleDescResult = MutableLiveData<MjTypeDescBean?>()
    /**
     * First is the request id from the response body, or -1 on error; second is the literal
     * "success" or the error's errMsg.
     */
    val getMjPaintSendResult = MutableLiveData<Pair<Int, String?>>()
    val getMjDescContentResult = MutableLiveData<MjContentBean?>()
    val getMjDescContentIdResult = MutableLiveData<MjContentDescBean?>()


    //用户额度
    fun getLimitCount() {
        getLimitCountResult.apply {
            // The first lambda builds the request, the second receives the response body and the
            // third receives the failure; the trailing empty lambda and false are passed as they
            // stand.
            launchOnlyResultBody(
                {
                    RetrofitUtils.getService(
                        ChatService::class.java
                    ).getLimitCount(SpUser.getToken())
                }, {
                    // The six limits are written to SpUser before the event is posted, so any
                    // handler that reads SpUser on LimitCountEvent sees the new values.
                    SpUser.setCountLimit(it.countLimit)
                    SpUser.setToolLimit(it.toolLimit)
                    SpUser.setAiLimit(it.aiLimit)
                    SpUser.setAssistLimit(it.assistLimit)
                    SpUser.setDrawLimit(it.drawLimit)
                    SpUser.setCallLimit(it.callLimit)
                    EventBusHelper.post(LimitCountEvent())
                    this.value = it
                }, {
                    this.value = null
                }, {}, false
            )
        }
    }


    fun getMjPaintStyle() {
        getMjPaintStyleResult.apply {
            // Launched in viewModelScope, so the request is cancelled when the ViewModel is
            // cleared; that scope runs on the main thread, which lets the code set value directly
            // rather than using postValue.
            viewModelScope.launch {
                try {
                    val res = RetrofitUtils.getService(PaintService::class.java)
                        .getMjPaintStyle(SpUser.getToken())
                    // The anonymous TypeToken subclass keeps the generic argument at runtime, so
                    // Gson builds MjTypeBean inside Result rather than a plain map.
                    val listType: Type = object : TypeToken<Result<MjTypeBean>>() {}.getType()
                    // res.data is cast to String before decryption; a non-string value throws
                    // ClassCastException, which the catch below turns into a toast and a null
                    // result.
                    val result: Result<MjTypeBean> = Gson().fromJson(
                        CryptoOffsiteUtils.getInstance().decrypt(res.data as String), listType
                    )
                    // A resultCode of 1 alone is not enough: a success whose body or list is null
                    // still publishes null, the same as a failure.
                    if (result.resultCode == 1 && result.resultBody != null && result.resultBody.list != null) {
                        this@apply.value = result.resultBody
                    } else {
                        this@apply.value = null
                    }
                } catch (e: Exception) {
                    // Any exception, whether from the network, decryption or JSON parsing, ends
                    // here.
                    ToastUtil.show(e.message)
                    this@apply.value = null
                }
            }

        }
    }


    fun getMjPaintStyleDesc(num: Int) {
        getMjPaintStyleDescResult.apply {
            viewModelScope.launch {
                try {
                    // For num = 5 the JSON passed to encryptMap is {"id":5}.
                    val params: MutableMap<String, Any> = mutableMapOf<String, Any>()
                    params["id"] = num
                    val res = RetrofitUtils.getService(PaintService::class.java)
                        .getMjPaintStyleChild(
                            SpUser.getToken(),
                            CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(params))
                        )
                    val listType: Type = object : TypeToken<Result<MjTypeDescBean>>() {}.getType()
                    val result: Result<MjTypeDescBean> = Gson().fromJson(
                        CryptoOffsiteUtils.getInstance().decrypt(res.data as String), listType
                    )
                    // Same rule as the style list: code 1 plus a non-null body and list, otherwise
                    // null.
                    if (result.resultCode == 1 && result.resultBody != null && result.resultBody.list != null) {
                        this@apply.value = result.resultBody
                    } else {
                        this@apply.value = null
                    }
                } catch (e: Exception) {
                    ToastUtil.show(e.message)
                    this@apply.value = null
                }
            }

        }
    }


    fun getMjPaintSend(content: String, resolution: String, style: String) {
        getMjPaintSendResult.apply {
            launchOnlyResultBody(
                {
                    // The keys sent differ from the parameter names: resolution goes under "size"
                    // and style under "styleChildId".
                    val params: MutableMap<String, Any> = mutableMapOf<String, Any>()
                    params["content"] = content
                    params["size"] = resolution
                    params["styleChildId"] = style
                    RetrofitUtils.getService(
                        PaintService::class.java
                    ).getMjPaintSend(
                        SpUser.getToken(),
                        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(params))
                    )
                }, {
                    // The id is taken from the response body and paired with "success", so
                    // observers can tell this case from the -1 error case.
                    this.value = Pair(it.id, "success")
                }, { e ->
                    this.value = Pair(-1, e.errMsg)
                }, {}, false
            )
        }
    }

    /**
     * Same flow as getMjPaintStyle, without request parameters; the result reaches
     * getMjDescContentResult.
     */
    fun getMjDescContent() {
        getMjDescContentResult.apply {
            viewModelScope.launch {
                try {
                    val res = RetrofitUtils.getService(PaintService::class.java)
                        .getMjDescContentResult(SpUser.getToken())
                    val listType: Type = object : TypeToken<Result<MjContentBean>>() {}.getType()
                    val result: Result<MjContentBean> = Gson().fromJson(
                        CryptoOffsiteUtils.getInstance().decrypt(res.data as String), listType
                    )
                    if (result.resultCode == 1 && result.resultBody != null && result.resultBody.list != null) {
                        this@apply.value = result.resultBody
                    } else {
                        this@apply.value = null
                    }
                } catch (e: Exception) {
                    ToastUtil.show(e.message)
                    this@apply.value = null
                }
            }

        }
    }


    /**
     * Sends the id as encrypted {"id": num} and publishes one content entry.
     */
    fun getMjDescContentId(num: Int) {
        getMjDescContentIdResult.apply {
            viewModelScope.launch {
                try {
                    val params: MutableMap<String, Any> = mutableMapOf<String, Any>()
                    params["id"] = num
                    val res = RetrofitUtils.getService(PaintService::class.java)
                        .getMjDescContentIdResult(
                            SpUser.getToken(),
                            CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(params))
                        )
                    val listType: Type = object : TypeToken<Result<MjContentDescBean>>() {}.getType()
                    val result: Result<MjContentDescBean> = Gson().fromJson(
                        CryptoOffsiteUtils.getInstance().decrypt(res.data as String), listType
                    )
                    // Unlike the other list calls, this checks the body's data field rather than
                    // list before publishing.
                    if (result.resultCode == 1 && result.resultBody != null && result.resultBody.data != null) {
                        this@apply.value = result.resultBody
                    } else {
                        this@apply.value = null
                    }
                } catch (e: Exception) {
                    ToastUtil.show(e.message)
                    this@apply.value = null
                }
            }

        }
    }

}
