/*
 * Backs the video face-swap screens: each public action sends one request carrying the SpUser
 * token through a base-class launch helper, then publishes the outcome to a matching
 * MutableLiveData that the view observes. Failures publish null, or a false flag for deletes. Most
 * requests send their parameters as a JSON map encrypted by CryptoOffsiteUtils. Calls made through
 * launchOnlyBean receive an encrypted payload that is decrypted, parsed into a BodyResult with
 * Gson and checked for resultCode 1 before its body is published, while the other helpers hand the
 * success callback an already parsed body. Two calls also refresh local caches, for usage limits
 * and for paint score costs.
 */
package com.sw.chatgpt.core.video

import android.net.Uri
import androidx.core.net.toFile
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrotro.log.KLog
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.CryptoBean
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.http.ResponseThrowable
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.core.main.chat.ChatService
import com.sw.chatgpt.core.paint.draw.cache.SpPaintConfig
import com.sw.chatgpt.core.paint.paint.PaintService
import com.sw.chatgpt.core.photo_album.PaintPhotoService
import com.sw.chatgpt.core.photo_album.bean.UploadPhotoReturnBean
import com.sw.chatgpt.core.video.bean.QueryVideoFusionResultBean
import com.sw.chatgpt.core.video.bean.VideoFusionResultBean
import com.sw.chatgpt.core.video.bean.VideoRecordBean
import com.sw.chatgpt.core.video.bean.VideoTemplateBean
import com.sw.chatgpt.core.video.bean.VideoTemplateTypeBean
import com.sw.chatgpt.event.LimitCountEvent
import com.sw.chatgpt.http.RetrofitUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class VideoChangeFaceViewModel : BaseViewModel() {

    /**
     * 次数限制
     */
    private val getLimitCountResult = MutableLiveData<CountLimitBean>()
    /**
     * Returns the backing MutableLiveData itself, not a read-only LiveData, so callers can observe
     * it and can also write to it; every getter below works the same way.
     */
    fun getGetLimitCountResult(): MutableLiveData<CountLimitBean> {
        return getLimitCountResult
    }

    /**
     * Fetches the user's usage quotas with only the token, caches them in SpUser, then notifies
     * listeners in two ways.
     */
    fun getLimitCount() {
        launchOnlyResultBody(
            {
                RetrofitUtils.getService(ChatService::class.java).getLimitCount(
                    SpUser.getToken()
                )
            },
            {
                // All six limits are written to SpUser before LimitCountEvent is posted, so
                // subscribers that react to the event by reading SpUser see the new values.
                SpUser.setCountLimit(it.countLimit)
                SpUser.setToolLimit(it.toolLimit)
                SpUser.setAiLimit(it.aiLimit)
                SpUser.setAssistLimit(it.assistLimit)
                SpUser.setDrawLimit(it.drawLimit)
                SpUser.setCallLimit(it.callLimit)
                EventBusHelper.post(LimitCountEvent())
                // Observers get the full bean here, but on failure they receive null, even though
                // the type argument is not nullable.
                getLimitCountResult.value = it
            },
            {
                getLimitCountResult.value = null
            },
            {
            }, false
        )
    }

    /**
     * 绘画积分配置，缓存各类型的积分消耗
     */
    fun getPaintConfig() {
        // Nothing is published to LiveData: the result only goes into SpPaintConfig, and both
        // callbacks after the success one are empty, so on failure any earlier cached costs are
        // left as they were.
        launchOnlyResultBody(
            {
                RetrofitUtils.getService(PaintService::class.java).getPaintConfig(
                    SpUser.getToken()
                )
            },
            { bean ->
                bean.config!!.forEach {
                    // Entries without a size type are saved with an empty size key rather than
                    // null, which keeps one score per type for unsized entries.
                    if (it.sizeType != null)
                        SpPaintConfig.saveScoreConsume(it.type, it.sizeType, it.score)
                    else
                        SpPaintConfig.saveScoreConsume(it.type, "", it.score)
                }
            },
            {
            },
            {
            }, false
        )
    }

    //------------------------------------------------------------------------------------------
    /**
     * 获取视频换脸类型
     */
    private val getFaceVideoFusionTypeResult = MutableLiveData<VideoTemplateTypeBean?>()
    fun getGetFaceVideoFusionTypeResult(): MutableLiveData<VideoTemplateTypeBean?> {
        return getFaceVideoFusionTypeResult
    }

    /**
     * Requests the list of face-swap categories; no parameters besides the token are sent.
     */
    fun getFaceVideoFusionType() {
        launchOnlyBean(
            {
                RetrofitUtils.getService(VideoChangeFaceService::class.java).getFaceVideoFusionType(
                    SpUser.getToken()
                )
            },
            {
                // A missing payload becomes a ResponseThrowable with code -1 before any decryption
                // is tried.
                if (it.data == null) {
                    throw ResponseThrowable(-1, "获取失败")
                }

                val gson = Gson()
                // Decrypts the payload to JSON and parses it; the anonymous TypeToken subclass
                // keeps the generic argument, so Gson builds a VideoTemplateTypeBean for
                // resultBody instead of a plain map.
                val body: BodyResult<VideoTemplateTypeBean> = gson.fromJson<BodyResult<VideoTemplateTypeBean>>(
                    CryptoOffsiteUtils.getInstance().decrypt(it.data),
                    object : TypeToken<BodyResult<VideoTemplateTypeBean?>?>() {}.type
                )
                // Only resultCode 1 counts as success; any other code is thrown again with the
                // server's own code and message.
                if (body.resultCode != 1) {
                    throw ResponseThrowable(body.resultCode, body.resultMsg)
                }

                getFaceVideoFusionTypeResult.value = body.resultBody
            },
            {
                getFaceVideoFusionTypeResult.value = null
            },
            {
            }, false
        )
    }


    /**
     * 获取换脸视频合成模板
     */
    private val getFaceVideoFusionTemplateResult = MutableLiveData<VideoTemplateBean?>()
    fun getGetFaceVideoFusionTemplateResult(): MutableLiveData<VideoTemplateBean?> {
        return getFaceVideoFusionTemplateResult
    }

    /**
     * Pages through the templates of one category; page, pageSize and type travel as one JSON
     * object, encrypted by encryptMap, rather than as separate request fields.
     */
    fun getFaceVideoFusionTemplate(page: Int, pageSize: Int, type: Int) {
        launchOnlyBean(
            {
                val params: MutableMap<String, Any> = HashMap()
                params["page"] = page
                params["pageSize"] = pageSize
                params["type"] = type
                RetrofitUtils.getService(VideoChangeFaceService::class.java)
                    .getFaceVideoFusionTemplate(
                        SpUser.getToken(),
                        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(params))
                    )
            },
            {
                // Same check, decryption and resultCode test as in getFaceVideoFusionType, here
                // with VideoTemplateBean as the body type.
                if (it.data == null) {
                    throw ResponseThrowable(-1, "获取失败")
                }

                val gson = Gson()
                val body: BodyResult<VideoTemplateBean> = gson.fromJson<BodyResult<VideoTemplateBean>>(
                    CryptoOffsiteUtils.getInstance().decrypt(it.data),
                    object : TypeToken<BodyResult<VideoTemplateBean?>?>() {}.type
                )
                if (body.resultCode != 1) {
                    throw ResponseThrowable(body.resultCode, body.resultMsg)
                }

                getFaceVideoFusionTemplateResult.value = body.resultBody
            },
            {
                getFaceVideoFusionTemplateResult.value = null
            },
            {
            }, false
        )
    }

    //------------------------------------------------------------------------------------------
    /**
     * 验证图片
     */
    private val verifyImgResult = MutableLiveData<UploadPhotoReturnBean?>()
    fun getVerifyImgResult(): MutableLiveData<UploadPhotoReturnBean?> {
        return verifyImgResult
    }

    /**
     * The uri must use the file scheme, because toFile throws IllegalArgumentException for any
     * other scheme. The file is sent as multipart part fileUpload under its own file name, always
     * labeled image/jpeg.
     */
    fun verifyImg(uri: Uri) {
        launchOnlyResultBody(
            {
                val formData = RequestBody.create("image/jpeg".toMediaTypeOrNull(), uri.toFile())
                val file = MultipartBody.Part.createFormData(
                    "fileUpload",
                    uri.toFile().name,
                    formData
                )
                RetrofitUtils.getService(PaintPhotoService::class.java).aigcVerifyImg(
                    SpUser.getToken(),
                    file
                )

            },
            {
                // The parsed UploadPhotoReturnBean is published as is; a failed upload or check
                // publishes null instead.
                verifyImgResult.value = it
            },
            {
                verifyImgResult.value = null
            },
            {
            }
            , false
        )
    }

    //-----------------------------------上传视频合成------------------------------------------
    /**
     * 上传视频合成
     */
    private val faceFusionResult = MutableLiveData<VideoFusionResultBean?>()
    fun getFaceFusionResult(): MutableLiveData<VideoFusionResultBean?> {
        return faceFusionResult
    }

    /**
     * Submits one synthesis job for templateId using the image at imageUrl; duration is passed
     * through unchanged in the encrypted JSON map.
     */
    fun faceFusion(templateId: Int, imageUrl: String, duration: Int) {
        launchOnlyResultBody(
            {

                val params: MutableMap<String, Any> = HashMap()
                params["templateId"] = templateId
                params["imageUrl"] = imageUrl
                params["duration"] = duration
                KLog.e("devlog::::map:::"+params)
                RetrofitUtils.getService(VideoChangeFaceService::class.java).faceFusion(
                    SpUser.getToken(),
                    CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(params))
                )
            },
            {
                // The returned VideoFusionResultBean is published directly, with no decryption
                // here, because launchOnlyResultBody hands over the parsed body.
                faceFusionResult.value = it
            },
            {
                faceFusionResult.value = null
            },
            {
            }
            , false
        )
    }


    //-----------------------------------查询视频合成------------------------------------------

    /**
     * 查询视频合成
     */
    private val queryFaceFusionResult = MutableLiveData<QueryVideoFusionResultBean?>()
    fun getQueryFaceFusionResult(): MutableLiveData<QueryVideoFusionResultBean?> {
        return queryFaceFusionResult
    }

    /**
     * Looks up the state of one synthesis job by id, sent as the only key of the encrypted map.
     */
    fun queryFaceFusion(id: Int) {
        launchOnlyResultBody(
            {
                val params: MutableMap<String, Any> = HashMap()
                params["id"] = id
                RetrofitUtils.getService(VideoChangeFaceService::class.java).queryFaceFusion(
                    SpUser.getToken(),
                    CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(params))
                )
            },
            {
                queryFaceFusionResult.value = it
            },
            {
                // The error message is logged before null is published, so observers see only that
                // the lookup failed, not why.
                KLog.e("devlog::::hahahahah:::"+it.errMsg)
                queryFaceFusionResult.value = null
            },
            {
            }
            , false
        )
    }

    //-----------------------------------获取视频合成历史------------------------------------------

    /**
     * 获取视频合成历史列表
     */
    private val queryFaceFusionListResult = MutableLiveData<VideoRecordBean?>()
    fun getQueryFaceFusionListResult(): MutableLiveData<VideoRecordBean?> {
        return queryFaceFusionListResult
    }

    /**
     * Pages through the user's synthesis history; only page and pageSize are sent.
     */
    fun queryFaceFusionList(page: Int, pageSize: Int) {
        launchOnlyBean(
            {
                val params: MutableMap<String, Any> = HashMap()
                params["page"] = page
                params["pageSize"] = pageSize
                RetrofitUtils.getService(VideoChangeFaceService::class.java).queryFaceFusionList(
                    SpUser.getToken(),
                    CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(params))
                )
            },
            {
                if (it.data == null) {
                    throw ResponseThrowable(-1, "获取失败")
                }

                // The payload is decrypted twice, once for this log line and once more for parsing
                // below.
                KLog.e("devlog::::okhttp::::queryFaceFusionList::"+CryptoOffsiteUtils.getInstance().decrypt(it.data))
                val gson = Gson()
                val body: BodyResult<VideoRecordBean> = gson.fromJson<BodyResult<VideoRecordBean>>(
                    CryptoOffsiteUtils.getInstance().decrypt(it.data),
                    object : TypeToken<BodyResult<VideoRecordBean?>?>() {}.type
                )
                // As in the other launchOnlyBean calls, any resultCode other than 1 is thrown with
                // the server's code and message.
                if (body.resultCode != 1) {
                    throw ResponseThrowable(body.resultCode, body.resultMsg)
                }

                queryFaceFusionListResult.value = body.resultBody
            },
            {
                queryFaceFusionListResult.value = null
            },
            {
            }, false
        )
    }

    //-----------------------------------删除------------------------------------------

    /**
     * 删除视频合成绘画
     */
    private val deleteFaceFusionResult = MutableLiveData<Pair<Int, Boolean>>()
    fun getDeleteFaceFusionResult(): MutableLiveData<Pair<Int, Boolean>> {
        return deleteFaceFusionResult
    }

    /**
     * ids goes to the server as a single string value. position is never sent; it only comes back
     * in the Pair so the observer can tell which list row the outcome belongs to.
     */
    fun deleteFaceFusion(position: Int, ids: String) {
        // launchNoResultBody gives the success callback no body, so the outcome is reduced to a
        // flag: deleting the item at row 4 publishes (4, true) on success or (4, false) on
        // failure.
        launchNoResultBody(
            {
                val params: MutableMap<String, Any> = HashMap()
                params["ids"] = ids
                RetrofitUtils.getService(VideoChangeFaceService::class.java).deleteFaceFusion(
                    SpUser.getToken(),
                    CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(params))
                )
            },
            {
                deleteFaceFusionResult.value = Pair(position, true)
            },
            {
                deleteFaceFusionResult.value = Pair(position, false)
            },
            {
            }
            , false
        )
    }

}
