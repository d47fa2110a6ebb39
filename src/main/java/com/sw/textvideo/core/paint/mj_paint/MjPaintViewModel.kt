/*
 * Holds the data and request calls behind the mj painting screen. Each public method sends one
 * request through PaintMjService with the token from SpUser and posts the outcome to its own
 * MutableLiveData. Request parameters are collected in a HashMap, turned into JSON and passed
 * through CryptoOffsiteUtils.encryptMap. Most responses carry an encrypted data string that is
 * decrypted and parsed by Gson into a typed wrapper, where resultCode 1 means success.
 * getUserPoint and getMjPaintSend use the BaseViewModel launch helpers with success and error
 * callbacks, while the others run in viewModelScope with their own try/catch and post null on any
 * failure.
 */
package com.sw.textvideo.core.paint.mj_paint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrotro.log.KLog
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.http.ResponseThrowable
import com.sw.basiclib.http.Result
import com.sw.textvideo.core.main.mine.bean.UserPointBean
import com.sw.textvideo.core.paint.mj_paint.bean.MjContentBean
import com.sw.textvideo.core.paint.mj_paint.bean.MjContentDescBean
import com.sw.textvideo.core.paint.mj_paint.bean.MjPaintBean
import com.sw.textvideo.core.paint.mj_paint.bean.MjPaintResultBean
import com.sw.textvideo.core.paint.mj_paint.bean.MjTypeBean
import com.sw.textvideo.core.paint.mj_paint.bean.MjTypeDescBean
import com.sw.textvideo.http.RetrofitUtils
import kotlinx.coroutines.launch

class MjPaintViewModel : BaseViewModel() {

    /**
     * Receives the decoded UserPointBean on success, and null from the error callback passed to
     * launchOnlyBean.
     */
    val getUserPointResult = MutableLiveData<UserPointBean?>()  // 获取用户信息
    fun getUserPoint() {
        launchOnlyBean({
            val token = SpUser.getToken()
            RetrofitUtils.getService(PaintMjService::class.java).getUserPoint(token)
        }, {
            // A response without data is turned into a ResponseThrowable with code -1 rather than
            // being handed to decrypt.
            if (it.data == null) {
                throw ResponseThrowable(-1, "获取失败")
            }
            // The payload is decrypted once for this log line and again for parsing below, so the
            // result is the same decrypted text both times.
            KLog.e("appdev:okhttp:::getUserPoint::::${CryptoOffsiteUtils.getInstance().decrypt(it.data)}")
            // The anonymous TypeToken subclass keeps the generic argument, so Gson builds
            // BodyResult<UserPointBean> instead of a raw map-based body.
            val type = object : TypeToken<BodyResult<UserPointBean>>() {}.type
            val result =
                Gson().fromJson<BodyResult<UserPointBean>>(
                    CryptoOffsiteUtils.getInstance().decrypt(it.data), type
                )

            // The point, video and image counts are written to SpUser before the LiveData is set,
            // so an observer that reads SpUser on this update already sees the new values.
            if (result.resultCode == 1) {
                SpUser.setUserPoint(result.resultBody.userPoint)
                SpUser.setUserVideoCount(result.resultBody.videoCount);
                SpUser.setUserImgCount(result.resultBody.imgCount);
                getUserPointResult.value = result.resultBody
            } else {
                throw ResponseThrowable(result.resultCode, result.resultMsg)
            }
        }, { getUserPointResult.value = null }, {}, false)
    }

    //获取mj绘画风格列表
    val getMjPaintStyleResult = MutableLiveData<MjTypeBean?>()
    fun getMjPaintStyle() {
        // viewModelScope runs on the main dispatcher, which lets the code below assign
        // LiveData.value directly. The job is cancelled when the view model is cleared.
        viewModelScope.launch {
            try {
                val token = SpUser.getToken()
                val result = RetrofitUtils.getService(PaintMjService::class.java).getMjPaintStyle(token)
                val type = object : TypeToken<Result<MjTypeBean>>() {}.type
                val data =
                    Gson().fromJson<Result<MjTypeBean>>(
                        CryptoOffsiteUtils.getInstance().decrypt(result.data), type
                    )
                // Observers get null in three cases they cannot tell apart: resultCode other than
                // 1, a missing body or list, or an exception. Only the exception case also shows a
                // toast.
                if (data.resultCode == 1) {
                    if (data.resultBody == null || data.resultBody.list == null) {
                        getMjPaintStyleResult.value = null
                    } else {
                        getMjPaintStyleResult.value = data.resultBody
                    }
                } else {
                    getMjPaintStyleResult.value = null
                }
            } catch (e: Exception) {
                ToastUtil.show(e.message)
                getMjPaintStyleResult.value = null
            }
        }
    }


    //获取mj风格对应的风格描述
    val getMjPaintStyleDescResult = MutableLiveData<MjTypeDescBean?>()
    /**
     * num is sent as the "id" field. For example, num 3 becomes the JSON {"id":3}, which is
     * encrypted before the call.
     */
    fun getMjPaintStyleDesc(num: Int) {
        viewModelScope.launch {
            try {
                val params = HashMap<String, Any>()
                params["id"] = num
                val token = SpUser.getToken()
                // The request goes to getMjPaintStyleChild, and the reply is checked the same way
                // as the style list: it must have a body and a non-null list.
                val result = RetrofitUtils.getService(PaintMjService::class.java).getMjPaintStyleChild(
                    token, CryptoOffsiteUtils.getInstance()
                        .encryptMap(Gson().toJson(params))
                )
                val type = object : TypeToken<Result<MjTypeDescBean>>() {}.type
                val data =
                    Gson().fromJson<Result<MjTypeDescBean>>(
                        CryptoOffsiteUtils.getInstance().decrypt(result.data), type
                    )
                if (data.resultCode == 1) {
                    if (data.resultBody == null || data.resultBody.list == null) {
                        getMjPaintStyleDescResult.value = null
                    } else {
                        getMjPaintStyleDescResult.value = data.resultBody
                    }
                } else {
                    getMjPaintStyleDescResult.value = null
                }
            } catch (e: Exception) {
                ToastUtil.show(e.message)
                getMjPaintStyleDescResult.value = null
            }
        }
    }

    //提交mj绘画内容
    val getMjPaintSendResult = MutableLiveData<Pair<Int, String>>()
    /**
     * style is sent as "styleChildId" and resolution as "size", alongside the prompt text in
     * "content".
     */
    fun getMjPaintSend(content: String, resolution: String, style: String) {
        launchOnlyResultBody({
            val params = HashMap<String, Any>()
            params["content"] = content
            params["size"] = resolution
            params["styleChildId"] = style
            val token = SpUser.getToken()
            RetrofitUtils.getService(PaintMjService::class.java).getMjPaintSend(
                token, CryptoOffsiteUtils.getInstance()
                    .encryptMap(Gson().toJson(params))
            )
        }, {
            // On success the first element of the pair is the returned id. On failure it is -1
            // with the error message, so observers can branch on whether the first element is -1.
            getMjPaintSendResult.value = Pair(it.id, "success")
        }, {
            getMjPaintSendResult.value = Pair(-1, it.errMsg)
        }, {}, false)
    }

    //获取mj绘画内容描述
    val getMjDescContentResult = MutableLiveData<MjContentBean?>()
    /**
     * Takes no parameters besides the token. It accepts the reply only when both the body and its
     * list are present.
     */
    fun getMjDescContent() {
        viewModelScope.launch {
            try {
                val token = SpUser.getToken()
                val result = RetrofitUtils.getService(PaintMjService::class.java).getMjDescContentResult(token)
                val type = object : TypeToken<Result<MjContentBean>>() {}.type
                val data =
                    Gson().fromJson<Result<MjContentBean>>(
                        CryptoOffsiteUtils.getInstance().decrypt(result.data), type
                    )
                if (data.resultCode == 1) {
                    if (data.resultBody == null || data.resultBody.list == null) {
                        getMjDescContentResult.value = null
                    } else {
                        getMjDescContentResult.value = data.resultBody
                    }
                } else {
                    getMjDescContentResult.value = null
                }
            } catch (e: Exception) {
                ToastUtil.show(e.message)
                getMjDescContentResult.value = null
            }
        }
    }


    //查询mj绘画结果，生成中时返回状态为1的占位记录
    val getMjResult = MutableLiveData<MjPaintBean?>()
    /**
     * Unlike the other queries, this response is not decrypted: resultCode, resultMsg and
     * resultBody are read straight from the service result.
     */
    fun getMjInfo(id: String) {
        viewModelScope.launch {
            try {
                val params = HashMap<String, Any>()
                params["id"] = id
                val token = SpUser.getToken()
                val result = RetrofitUtils.getService(PaintMjService::class.java).getMjPaintSendResult(
                    token, CryptoOffsiteUtils.getInstance()
                        .encryptMap(Gson().toJson(params))
                )
                if (result.resultCode == 1) {
                    // Exact string equality on the message decides the in-progress case. Any other
                    // message with code 1 falls through to the body branch.
                    if (result.resultMsg == "生成中") {
                        // The placeholder has only status set to 1; every other field keeps the
                        // MjPaintBean defaults.
                        val item = MjPaintBean()
                        item.status = 1
                        getMjResult.value = item
                    } else if (result.resultBody != null) {
                        // If resultCode is 1, the message is not the in-progress text and the body
                        // is null, nothing is posted, so observers keep the previous value.
                        getMjResult.value = (result.resultBody as MjPaintResultBean).chatMjRecord
                    }
                } else {
                    getMjResult.value = null
                }
            } catch (e: Exception) {
                // Failures here post null without a toast, unlike the other query methods.
                getMjResult.value = null
            }


        }
    }


    /**
     * Receives the description details for one content id, or null when the request fails.
     */
    val getMjDescContentIdResult = MutableLiveData<MjContentDescBean?>()
    fun getMjDescContentId(num: Int) {
        viewModelScope.launch {
            try {
                val params = HashMap<String, Any>()
                params["id"] = num
                val token = SpUser.getToken()
                val result = RetrofitUtils.getService(PaintMjService::class.java).getMjDescContentIdResult(
                    token, CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(params))
                )
                val type = object : TypeToken<Result<MjContentDescBean>>() {}.type
                val data =
                    Gson().fromJson<Result<MjContentDescBean>>(
                        CryptoOffsiteUtils.getInstance().decrypt(result.data), type
                    )
                if (data.resultCode == 1) {
                    // This check requires the body's data field rather than a list, because
                    // MjContentDescBean is validated on data.
                    if (data.resultBody == null || data.resultBody.data == null) {
                        getMjDescContentIdResult.value = null
                    } else {
                        getMjDescContentIdResult.value = data.resultBody
                    }
                } else {
                    getMjDescContentIdResult.value = null
                }
            } catch (e: Exception) {
                // The exception message is shown to the user before null is posted.
                ToastUtil.show(e.message)
                getMjDescContentIdResult.value = null
            }

        }
    }


}
