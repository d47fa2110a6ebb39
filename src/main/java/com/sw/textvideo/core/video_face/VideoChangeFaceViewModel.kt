/*
 * Runs the server calls for a face-swap video feature. Each public method builds its request from
 * the stored user token. Most also build a parameter map, which Gson turns into JSON and
 * encryptMap encrypts. The method then passes the request, a success block, a failure block, an
 * empty block and false to a BaseViewModel launcher. Results reach the UI through the
 * MutableLiveData declared beside each method, and every failure block except getPaintConfig's
 * writes null or a false flag there. getUserPoint and getPaintConfig also store values in SpUser
 * and SpPaintConfig.
 */
package com.sw.textvideo.core.video_face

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
import com.sw.basiclib.http.ResponseThrowable
import com.sw.chatgpt.core.video.VideoChangeFaceService
import com.sw.chatgpt.core.photo_album.bean.UploadPhotoReturnBean
import com.sw.textvideo.core.main.mine.bean.UserPointBean
import com.sw.chatgpt.core.paint.draw.cache.SpPaintConfig
import com.sw.chatgpt.core.video.bean.QueryVideoFusionResultBean
import com.sw.chatgpt.core.video.bean.VideoFusionResultBean
import com.sw.chatgpt.core.video.bean.VideoRecordBean
import com.sw.chatgpt.core.video.bean.VideoTemplateBean
import com.sw.chatgpt.core.video.bean.VideoTemplateTypeBean
import com.sw.chatgpt.http.RetrofitUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Keeps no request state of its own: the token is read from SpUser.getToken() on every call, and
 * encryption goes through the CryptoOffsiteUtils singleton.
 */
class VideoChangeFaceViewModel : BaseViewModel() {

    val getUserPointResult = MutableLiveData<UserPointBean>()

    /**
     * Uses launchOnlyBean, whose success block gets a wrapper holding an encrypted data string
     * rather than a parsed body, so the method decrypts and checks the result itself.
     */
    fun getUserPoint() {
        launchOnlyBean({
            RetrofitUtils.getService(VideoChangeFaceService::class.java).getUserPoint(SpUser.getToken())
        }, {
            // A missing payload becomes a ResponseThrowable with code -1 instead of being passed
            // to decrypt.
            if (it.data == null) throw ResponseThrowable(-1, "获取失败")
            // Decrypts the payload for logging; the parse below decrypts the same string again.
            KLog.e("devtrace:okhttp:::getUserPoint::::" + CryptoOffsiteUtils.getInstance()
                .decrypt(it.data))
            // The decrypted text is a JSON BodyResult, and the TypeToken keeps the generic type so
            // Gson builds resultBody as a UserPointBean and not as a map.
            val resultFinal: BodyResult<UserPointBean> = Gson().fromJson(
                CryptoOffsiteUtils.getInstance().decrypt(it.data),
                object : TypeToken<BodyResult<UserPointBean>>() {}.type
            )
            // Only resultCode 1 counts as success; any other code is thrown with the server's own
            // code and message, and the LiveData is not set.
            if (resultFinal.resultCode != 1) throw ResponseThrowable(resultFinal.resultCode, resultFinal.resultMsg)
            // The three counts go into SpUser before the LiveData is set, so an observer that
            // reads SpUser during the update already sees the new values.
            SpUser.setUserPoint(resultFinal.resultBody.userPoint)
            SpUser.setUserVideoCount(resultFinal.resultBody.videoCount)
            SpUser.setUserImgCount(resultFinal.resultBody.imgCount)
            getUserPointResult.value = resultFinal.resultBody
        }, {
            getUserPointResult.value = null
        }, {}, false)
    }


    /**
     * Fills the SpPaintConfig cost table and publishes nothing; because its failure block is
     * empty, a failed fetch leaves earlier saved values untouched.
     */
    fun getPaintConfig() {
        launchOnlyResultBody(
            {
                RetrofitUtils.getService(VideoChangeFaceService::class.java).getPaintConfig(SpUser.getToken())
            },
            {
                // config is force-unwrapped, so a body without a config list throws a
                // NullPointerException inside the success block.
                it.config!!.forEach { bean ->
                    if (bean.sizeType != null) {
                        SpPaintConfig.saveScoreConsume(bean.type, bean.sizeType, bean.score)
                    } else {
                        SpPaintConfig.saveScoreConsume(bean.type, "", bean.score)
                    }
                }
            },
            {
            },
            {},
            false)
    }

    val getFaceVideoFusionTypeResult = MutableLiveData<VideoTemplateTypeBean>()

    /**
     * Follows the same decrypt, parse and resultCode check as getUserPoint, without the logging
     * and without writing to SpUser.
     */
    fun getFaceVideoFusionType() {
        launchOnlyBean({
            RetrofitUtils.getService(VideoChangeFaceService::class.java).getFaceVideoFusionType(SpUser.getToken())
        }, {
            if (it.data == null) throw ResponseThrowable(-1, "获取失败")
            val resultFinal: BodyResult<VideoTemplateTypeBean> = Gson().fromJson(
                CryptoOffsiteUtils.getInstance().decrypt(it.data),
                object : TypeToken<BodyResult<VideoTemplateTypeBean>>() {}.type
            )
            if (resultFinal.resultCode != 1) throw ResponseThrowable(resultFinal.resultCode, resultFinal.resultMsg)
            getFaceVideoFusionTypeResult.value = resultFinal.resultBody
        }, {
            getFaceVideoFusionTypeResult.value = null
        }, {}, false)
    }

    val getFaceVideoFusionTemplateResult = MutableLiveData<VideoTemplateBean>()

    fun getFaceVideoFusionTemplate(page: Int, pageSize: Int, type: Int) {
        launchOnlyBean({
            // Paging values go only inside the encrypted JSON; page 1, pageSize 20, type 3 becomes
            // a JSON object with those three keys before encryptMap.
            val mapParams = HashMap<String, Any>()
            mapParams.put("page", page)
            mapParams.put("pageSize", pageSize)
            mapParams.put("type", type)
            RetrofitUtils.getService(VideoChangeFaceService::class.java)
                .getFaceVideoFusionTemplate(
                    SpUser.getToken(),
                    CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(mapParams))
                )
        }, {
            if (it.data == null) throw ResponseThrowable(-1, "获取失败")
            val resultFinal: BodyResult<VideoTemplateBean> = Gson().fromJson(
                CryptoOffsiteUtils.getInstance().decrypt(it.data),
                object : TypeToken<BodyResult<VideoTemplateBean>>() {}.type
            )
            if (resultFinal.resultCode != 1) throw ResponseThrowable(resultFinal.resultCode, resultFinal.resultMsg)
            getFaceVideoFusionTemplateResult.value = resultFinal.resultBody
        }, {
            getFaceVideoFusionTemplateResult.value = null
        }, {}, false)
    }

    /**
     * Declared nullable because the failure block stores null here.
     */
    val verifyImgResult = MutableLiveData<UploadPhotoReturnBean?>()

    /**
     * 验证图片合法性
     */
    fun verifyImg(uri: Uri) {
        // launchOnlyResultBody's success block receives the already parsed body, so this method
        // has no decrypt or resultCode step.
        launchOnlyResultBody(
            {
                // androidx toFile accepts only a file-scheme Uri and throws for any other scheme;
                // the part is always labelled image/jpeg whatever the file's real format.
                val requestFile: RequestBody = RequestBody.create("image/jpeg".toMediaTypeOrNull(), uri.toFile())
                // The multipart field is named fileUpload and carries the file's own name as its
                // filename.
                val body: MultipartBody.Part = MultipartBody.Part.createFormData(
                    "fileUpload",
                    uri.toFile().name,
                    requestFile
                )
                RetrofitUtils.getService(VideoChangeFaceService::class.java)
                    .aigcVerifyImg(SpUser.getToken(), body)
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


    val faceFusionResult = MutableLiveData<VideoFusionResultBean>()

    /**
     * 提交人脸视频合成请求
     */
    fun faceFusion(templateId: Int, imageUrl: String, duration: Int) {
        // Submits one synthesis job; the response body goes straight into faceFusionResult, and a
        // failure sets it to null.
        launchOnlyResultBody(
            {
                val mapParams = HashMap<String, Any>()
                mapParams.put("templateId", templateId)
                mapParams.put("imageUrl", imageUrl)
                mapParams.put("duration", duration)
                // Logs the plain map before it is encrypted.
                KLog.e("devtrace::::map:::" + mapParams)
                RetrofitUtils.getService(VideoChangeFaceService::class.java)
                    .faceFusion(
                        SpUser.getToken(),
                        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(mapParams))
                    )
            },
            {
                faceFusionResult.value = it
            },
            {
                faceFusionResult.value = null
            },
            {},
            false
        )
    }


    val adviceResult = MutableLiveData<VideoFusionResultBean>()

    /**
     * The first argument is sent under the key content and imageUrl under imgUrl, so the server
     * receives them by those names.
     */
    fun adviceRequest(templateId: String, imageUrl: String) {
        launchOnlyResultBody(
            {
                val mapParams = HashMap<String, Any>()
                mapParams.put("content", templateId)
                mapParams.put("imgUrl", imageUrl)
                KLog.e("devtrace::::map:::" + mapParams)
                RetrofitUtils.getService(VideoChangeFaceService::class.java)
                    .advice(
                        SpUser.getToken(),
                        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(mapParams))
                    )
            },
            {
                adviceResult.value = it
            },
            {
                adviceResult.value = null
            },
            {},
            false
        )
    }

    /**
     * 查询单条记录状态
     */

    val queryFaceFusionResult = MutableLiveData<QueryVideoFusionResultBean>()

    /**
     * Fetches one record's status by id; the failure block logs errMsg from the failure object
     * before clearing the LiveData.
     */
    fun queryFaceFusion(id: Int) {
        launchOnlyResultBody(
            {
                val mapParams = HashMap<String, Any>()
                mapParams.put("id", id)
                RetrofitUtils.getService(VideoChangeFaceService::class.java)
                    .queryFaceFusion(
                        SpUser.getToken(),
                        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(mapParams))
                    )
            },
            {
                queryFaceFusionResult.value = it
            },
            {
                KLog.e("devtrace::::hahahahah:::" + it.errMsg)
                queryFaceFusionResult.value = null
            },
            {},
            false
        )
    }

    /**
     * 查询记录列表
     */

    val queryFaceFusionListResult = MutableLiveData<VideoRecordBean?>()

    fun queryFaceFusionList(page: Int, pageSize: Int) {
        // Takes the raw launchOnlyBean route, so it decrypts and checks resultCode by hand like
        // getUserPoint.
        launchOnlyBean({
            val mapParams = HashMap<String, Any>()
            mapParams.put("page", page)
            mapParams.put("pageSize", pageSize)
            RetrofitUtils.getService(VideoChangeFaceService::class.java)
                .queryFaceFusionList(
                    SpUser.getToken(),
                    CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(mapParams))
                )
        }, {
            // As elsewhere, a null payload is raised as code -1 before any decryption.
            if (it.data == null) throw ResponseThrowable(-1, "获取失败")

            KLog.e(
                "devtrace::::okhttp::::queryFaceFusionList::" + CryptoOffsiteUtils.getInstance()
                    .decrypt(it.data)
            )
            // On resultCode other than 1 the throw skips the LiveData update below.
            val resultFinal: BodyResult<VideoRecordBean> = Gson().fromJson(
                CryptoOffsiteUtils.getInstance().decrypt(it.data),
                object : TypeToken<BodyResult<VideoRecordBean>>() {}.type
            )
            if (resultFinal.resultCode != 1) throw ResponseThrowable(resultFinal.resultCode, resultFinal.resultMsg)
            queryFaceFusionListResult.value = resultFinal.resultBody
        }, {
            queryFaceFusionListResult.value = null
        }, {}, false)
    }


    /**
     * 删除历史记录
     */

    val deleteFaceFusionResult = MutableLiveData<Pair<Int, Boolean>>()
    fun deleteFaceFusion(position: Int, ids: String) {
        // launchNoResultBody is used because only success or failure matters here; no body is
        // read.
        launchNoResultBody(
            {
                val mapParams = HashMap<String, Any>()
                // ids is sent as one string exactly as given; the method does not split or check
                // it.
                mapParams.put("ids", ids)
                RetrofitUtils.getService(VideoChangeFaceService::class.java)
                    .deleteFaceFusion(
                        SpUser.getToken(),
                        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(mapParams))
                    )
            },
            {
                // position is never sent to the server; it is only paired with the outcome so the
                // caller can match the result to the row it asked to delete.
                deleteFaceFusionResult.value = Pair(position, true)
            },
            {
                deleteFaceFusionResult.value = Pair(position, false)
            },
            {},
            false
        )
    }


}
