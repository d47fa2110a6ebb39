/*
 * Fetches and submits drawing-related data for a painting screen, and publishes each outcome
 * through its own LiveData, which receives null when the request fails. Every request carries the
 * token from SpUser. Request parameters are serialized to JSON with Gson and passed through
 * encryptMap. Most responses carry an encrypted string in data, which is decrypted and then parsed
 * into a Result or BodyResult wrapper. Two methods go through the BaseViewModel helpers
 * launchOnlyBean and launchOnlyResultBody, while the others run in viewModelScope with their own
 * try/catch, and getDalleInfo reads its response fields directly without decrypting.
 */
package com.sw.textvideo.core.paint.dalle3_paint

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
import com.sw.textvideo.core.paint.dalle3_paint.bean.DalleContentBean
import com.sw.textvideo.core.paint.dalle3_paint.bean.DalleContentDescBean
import com.sw.textvideo.core.paint.dalle3_paint.bean.DallePaintBean
import com.sw.textvideo.core.paint.dalle3_paint.bean.DalleTypeBean
import com.sw.textvideo.core.paint.dalle3_paint.bean.DalleTypeDescBean
import com.sw.textvideo.http.RetrofitUtils
import kotlinx.coroutines.launch

class DallePaintViewModel : BaseViewModel() {

    //积分
    val getUserPointResult = MutableLiveData<UserPointBean>()
    /**
     * On success, the point, video and image counts are written into SpUser before the LiveData is
     * set, so SpUser already holds the new values when observers run. Any other outcome throws
     * inside the success lambda, and the third lambda then posts null.
     */
    fun getUserPoint() {
        launchOnlyBean(
            {
                RetrofitUtils.getService(
                    PaintDalleService::class.java
                ).getUserPoint(SpUser.getToken())
            }, {
                if (it.data != null) {
                    // The payload is decrypted once here for the log line and again below for
                    // parsing.
                    KLog.e("xinfengleo:okhttp:::getUserPoint::::" + CryptoOffsiteUtils.getInstance().decrypt(it.data))
                    val result: BodyResult<UserPointBean> = Gson().fromJson(
                        CryptoOffsiteUtils.getInstance().decrypt(
                            it.data
                        ), object : TypeToken<BodyResult<UserPointBean?>?>() {}.type
                    )
                    // Only resultCode 1 counts as success, so a code of 0 throws a
                    // ResponseThrowable that carries the server's message.
                    if (result.resultCode == 1) {
                        SpUser.setUserPoint(result.resultBody.userPoint)
                        SpUser.setUserVideoCount(result.resultBody.videoCount)
                        SpUser.setUserImgCount(result.resultBody.imgCount)
                        getUserPointResult.value = result.resultBody
                    } else {
                        throw ResponseThrowable(result.resultCode, result.resultMsg)
                    }

                } else {
                    // A missing data field is turned into a ResponseThrowable with code -1, so it
                    // reaches the same null-posting path as a server error.
                    throw ResponseThrowable(-1, "获取失败")
                }
            }, {
                getUserPointResult.value = null
            }, {}, false
        )
    }

    //画风种类
    val getDallePaintStyleResult = MutableLiveData<DalleTypeBean>()
    /**
     * Sends only the token, with no encrypted parameters. Null is posted if the code is not 1, if
     * the body or its list is null, or if anything throws. When an exception is thrown, its
     * message is also shown as a toast.
     */
    fun getDallePaintStyle() {
        viewModelScope.launch {
            try {
                val param = HashMap<String, Any>()
                val result = RetrofitUtils.getService(PaintDalleService::class.java)
                    .getDallePaintStyle(SpUser.getToken())
                // The cast to String? means a non-string data value throws a ClassCastException,
                // which the catch below turns into a null result.
                val data: Result<DalleTypeBean> = Gson().fromJson(
                    CryptoOffsiteUtils.getInstance().decrypt(result.data as String?),
                    object : TypeToken<Result<DalleTypeBean>>() {}.type
                )
                if (data.resultCode == 1 && data.resultBody != null && data.resultBody.list != null) {
                    getDallePaintStyleResult.value = data.resultBody
                } else {
                    getDallePaintStyleResult.value = null
                }

            } catch (e: Exception) {
                ToastUtil.show(e.message)
                getDallePaintStyleResult.value = null
            }
        }
    }

    //画风种类表情选择
    val getDallePaintStyleDescResult = MutableLiveData<DalleTypeDescBean>()
    /**
     * The num argument is sent as the id of the parent style, so num = 3 is encrypted from the
     * JSON {"id":3}. The success and failure rules match getDallePaintStyle.
     */
    fun getDallePaintStyleDesc(num: Int) {
        viewModelScope.launch {
            try {
                val param = HashMap<String, Any>()
                param["id"] = num
                val result = RetrofitUtils.getService(PaintDalleService::class.java)
                    .getDallePaintStyleChild(
                        SpUser.getToken(),
                        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(param))
                    )
                val data: Result<DalleTypeDescBean> = Gson().fromJson(
                    CryptoOffsiteUtils.getInstance().decrypt(result.data as String?),
                    object : TypeToken<Result<DalleTypeDescBean>>() {}.type
                )
                if (data.resultCode == 1 && data.resultBody != null && data.resultBody.list != null) {
                    getDallePaintStyleDescResult.value = data.resultBody
                } else {
                    getDallePaintStyleDescResult.value = null
                }

            } catch (e: Exception) {
                ToastUtil.show(e.message)
                getDallePaintStyleDescResult.value = null
            }
        }
    }

    //发送
    val getDallePaintSendResult = MutableLiveData<Pair<DallePaintBean?, String>>()
    /**
     * Submits a drawing request whose map keys are content, type and styleId, with resolution sent
     * under type. Both outcomes post a Pair: (bean, "success") on success and (null, errMsg) on
     * failure. Observers therefore test the first element for null and can show the second element
     * as the message.
     */
    fun getDallePaintSend(content: String, resolution: String, style: String) {
        launchOnlyResultBody({
            val map = HashMap<String, Any>()
            map["content"] = content
            map["type"] = resolution
            map["styleId"] = style
            RetrofitUtils.getService(PaintDalleService::class.java).getDallePaintSend(
                SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(
                    Gson().toJson(map)
                )
            )

        }, {
            getDallePaintSendResult.value = Pair(it, "success")

        }, {
            getDallePaintSendResult.value = Pair(null, it.errMsg)
        }, {}, false)
    }


    //描述内容
    val getDalleDescContentResult = MutableLiveData<DalleContentBean>()
    /**
     * Takes no arguments and sends only the token. It follows the same decrypt, parse and
     * null-on-failure pattern as the style list.
     */
    fun getDalleDescContent() {
        viewModelScope.launch {
            try {
                val param = HashMap<String, Any>()
                val result = RetrofitUtils.getService(PaintDalleService::class.java)
                    .getDalleDescContentResult(SpUser.getToken())
                // The nullable TypeToken lets Gson produce a null body, which the check below
                // treats the same as a failed call.
                val data: Result<DalleContentBean?> = Gson().fromJson(
                    CryptoOffsiteUtils.getInstance().decrypt(result.data as String?),
                    object : TypeToken<Result<DalleContentBean?>?>() {}.type
                )

                if (data.resultCode == 1 && data.resultBody != null && data.resultBody.list != null) {
                    getDalleDescContentResult.value = data.resultBody
                } else {
                    getDalleDescContentResult.value = null
                }

            } catch (e: Exception) {
                ToastUtil.show(e.message)
                getDalleDescContentResult.value = null
            }

        }
    }


    //描述内容详情
    val getDalleDescContentIdResult = MutableLiveData<DalleContentDescBean>()
    /**
     * The id is encrypted the same way as in getDallePaintStyleDesc. Unlike the list requests,
     * success here requires resultBody.data to be non-null rather than a list.
     */
    fun getDalleDescContentId(num: Int) {
        viewModelScope.launch {
            try {
                val param = HashMap<String, Any>()
                param["id"] = num
                val result = RetrofitUtils.getService(PaintDalleService::class.java)
                    .getDalleDescContentIdResult(
                        SpUser.getToken(),
                        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(param))
                    )
                val data: Result<DalleContentDescBean> = Gson().fromJson(
                    CryptoOffsiteUtils.getInstance().decrypt(result.data as String?),
                    object : TypeToken<Result<DalleContentDescBean>>() {}.type
                )
                if (data.resultCode == 1 && data.resultBody != null && data.resultBody.data != null) {
                    getDalleDescContentIdResult.value = data.resultBody
                } else {
                    getDalleDescContentIdResult.value = null
                }

            } catch (e: Exception) {
                ToastUtil.show(e.message)
                getDalleDescContentIdResult.value = null
            }

        }
    }

    //获取当前结果
    val getDalleResult = MutableLiveData<DallePaintBean?>()
    /**
     * Unlike the other methods, the id is a String, and the response fields are read directly
     * without decrypting data. Every failure, including an exception, posts null without a toast,
     * so callers polling for a result only see null.
     */
    fun getDalleInfo(id: String) {
        viewModelScope.launch {
            try {
                val param = HashMap<String, Any>()
                param["id"] = id
                val result = RetrofitUtils.getService(PaintDalleService::class.java)
                    .getDallePaintSendResult(
                        SpUser.getToken(),
                        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(param))
                    )
                // A code of 1 is still not enough on its own: the inner data must also be present,
                // otherwise null is posted.
                if (result.resultCode == 1) {
                    if (result.resultBody.data != null) {
                        getDalleResult.value = result.resultBody.data
                    } else {
                        getDalleResult.value = null
                    }
                } else {
                    getDalleResult.value = null
                }

            } catch (e: Exception) {
                getDalleResult.value = null
            }

        }
    }


}
