/*
 * Backs the photo-album AIGC screens. Each public method sends one request through RetrofitUtils
 * with the SpUser token and reports the outcome through its own LiveData or a local preference
 * store. Methods that take parameters put them in a HashMap, turn it into JSON with Gson and
 * encrypt it with CryptoOffsiteUtils.encryptMap. The launchOnlyBean callers decrypt the response's
 * data string, parse it as a BodyResult and accept it only when resultCode is 1. The methods share
 * no state except these fields, SpUser and SpPaintConfig, and nothing in the class makes one call
 * depend on another having run first.
 */
package com.sw.chatgpt.core.photo_album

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
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.http.ResponseThrowable
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.core.main.chat.ChatService
import com.sw.chatgpt.core.paint.draw.cache.SpPaintConfig
import com.sw.chatgpt.core.paint.paint.PaintService
import com.sw.chatgpt.core.photo_album.bean.AigcImageResultBean
import com.sw.chatgpt.core.photo_album.bean.CreateJobBean
import com.sw.chatgpt.core.photo_album.bean.DoAigcImageCreateBean
import com.sw.chatgpt.core.photo_album.bean.PaintPhotoJobBean
import com.sw.chatgpt.core.photo_album.bean.PaintPhotoRecordBean
import com.sw.chatgpt.core.photo_album.bean.PaintPhotoTemplateListBean
import com.sw.chatgpt.core.photo_album.bean.PaintPhotoTemplateTypeBean
import com.sw.chatgpt.core.photo_album.bean.UploadPhotoReturnBean
import com.sw.chatgpt.event.LimitCountEvent
import com.sw.chatgpt.http.RetrofitUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.util.ArrayList
import java.util.HashMap

class PaintPhotoViewModel : BaseViewModel() {
    /**
     * Each LiveData holds the latest outcome of the method with the matching name. The failure
     * handlers post null, so observers must handle a null value.
     */
    val getModelPicResult = MutableLiveData<PaintPhotoTemplateTypeBean>()
    val getModelPicChildResult = MutableLiveData<PaintPhotoTemplateListBean>()
    /**
     * Pairs the picked image's Uri with its verification result. The second member is null on
     * failure, and the Uri lets an observer match each answer to its image.
     */
    val verifyImgResult = MutableLiveData<Pair<Uri, UploadPhotoReturnBean?>>()
    val getAigcImagesResultByUserIdResult = MutableLiveData<PaintPhotoJobBean>()
    val doAigcImagesResult = MutableLiveData<CreateJobBean>()
    val getLimitCountResult = MutableLiveData<CountLimitBean>()
    val getAigcImagesResult = MutableLiveData<AigcImageResultBean>()
    val doAigcImageCreateResult = MutableLiveData<DoAigcImageCreateBean>()
    val getModelTrainPageResult = MutableLiveData<PaintPhotoRecordBean>()
    /**
     * The first value is the position given to deleteModelRecord. The second is true on success
     * and false on failure.
     */
    val deleteModelRecordResult = MutableLiveData<Pair<Int, Boolean>>()

    /**
     * Sends only the token, with no encrypted request body.
     */
    fun getModelPic() {
        launchOnlyBean({
            RetrofitUtils.getService(PaintPhotoService::class.java).getModelPic(SpUser.getToken())
        }, {
            // A missing data field counts as failure with code -1, before any decrypting or
            // parsing is tried.
            if (it.data == null) {
                throw ResponseThrowable(-1, "获取失败")
            }

            // The payload arrives encrypted and holds a BodyResult as JSON
            val str = CryptoOffsiteUtils.getInstance().decrypt(it.data)

            val resultBody = Gson().fromJson<BodyResult<PaintPhotoTemplateTypeBean>>(
                str,
                object : TypeToken<BodyResult<PaintPhotoTemplateTypeBean>>() {}.type
            )
            // Only resultCode 1 is success. Any other code is thrown as a ResponseThrowable that
            // carries the server's own code and message.
            if (resultBody.resultCode == 1) {
                getModelPicResult.value = resultBody.resultBody
            } else {
                throw ResponseThrowable(resultBody.resultCode, resultBody.resultMsg)
            }
        }, {
            // This handler clears the template-type result by posting null.
            getModelPicResult.value = null
        }, {}, false)
    }

    fun getModelPicChild(id: Int, page: Int, pageSize: Int) {
        launchOnlyBean({

            // The plaintext for id 3, page 1 and pageSize 20 is a JSON object with those three
            // keys, such as {"id":3,"page":1,"pageSize":20}. Key order follows HashMap iteration,
            // and the string is encrypted before it is sent.
            val map = HashMap<String, Any>()
            map["id"] = id
            map["page"] = page
            map["pageSize"] = pageSize
            val strJson = Gson().toJson(map);
            val mapJson = CryptoOffsiteUtils.getInstance().encryptMap(strJson)
            RetrofitUtils.getService(PaintPhotoService::class.java).getModelPicChild(SpUser.getToken(), mapJson)
        }, {
            if (it.data == null) {
                throw ResponseThrowable(-1, "获取失败")
            }

            // Logs the decrypted payload, then the next statement decrypts the same data again for
            // parsing.
            KLog.e("photolog::::" + CryptoOffsiteUtils.getInstance().decrypt(it.data))
            val resultBody = Gson().fromJson<BodyResult<PaintPhotoTemplateListBean>>(
                CryptoOffsiteUtils.getInstance().decrypt(it.data),
                object : TypeToken<BodyResult<PaintPhotoTemplateListBean>>() {}.type
            )
            if (resultBody.resultCode == 1) {
                getModelPicChildResult.value = resultBody.resultBody
            } else {
                throw ResponseThrowable(resultBody.resultCode, resultBody.resultMsg)
            }
        }, {
            getModelPicChildResult.value = null
        }, {}, false)
    }

    fun verifyImg(uri: Uri) {
        launchOnlyResultBody({

            // The androidx toFile call accepts only file-scheme Uris and throws
            // IllegalArgumentException for others, such as content Uris. The caller must therefore
            // pass a local file Uri.
            val requestBody =
                RequestBody.create("image/jpeg".toMediaTypeOrNull(), uri.toFile())
            // The image is sent as the multipart form field "fileUpload" under the file's own
            // name, always labelled image/jpeg.
            val part = MultipartBody.Part.createFormData(
                "fileUpload",
                uri.toFile().name,
                requestBody
            )
            RetrofitUtils.getService(PaintPhotoService::class.java).aigcVerifyImg(
                SpUser.getToken(), part
            )
        }, {
            // The success lambda receives the body already typed as UploadPhotoReturnBean, so
            // unlike the launchOnlyBean methods there is no decrypt or Gson step here.
            verifyImgResult.value = Pair(uri, it)
        }, {
            verifyImgResult.value = Pair(uri, null)
        }, {}, false)
    }

    /**
     * Sends only the token. The handler decodes the user's job data in the same way as
     * getModelPic.
     */
    fun getAigcImagesResultByUserId() {
        launchOnlyBean({
            RetrofitUtils.getService(PaintPhotoService::class.java).getAigcImagesResultByUserId(SpUser.getToken())
        }, {
            if (it.data == null) {
                throw ResponseThrowable(-1, "获取失败")
            }
            val resultBody = Gson().fromJson<BodyResult<PaintPhotoJobBean>>(
                CryptoOffsiteUtils.getInstance().decrypt(it.data),
                object : TypeToken<BodyResult<PaintPhotoJobBean>>() {}.type
            )
            if (resultBody.resultCode == 1) {
                getAigcImagesResultByUserIdResult.value = resultBody.resultBody
            } else {
                throw ResponseThrowable(resultBody.resultCode, resultBody.resultMsg)
            }
        }, {
            getAigcImagesResultByUserIdResult.value = null
        }, {}, false)
    }

    fun doAigcImages(idList: ArrayList<String>) {
        // This is the only call in the class that passes true as the last launch argument. All
        // others pass false.
        launchOnlyBean({


            val map = HashMap<String, Any>()
            // The list is stored under the key picUrl, and Gson writes it as a JSON array, so
            // ["a","b"] becomes {"picUrl":["a","b"]}.
            map["picUrl"] = idList
            val strJson = Gson().toJson(map);
            val mapJson = CryptoOffsiteUtils.getInstance().encryptMap(strJson)
            RetrofitUtils.getService(PaintPhotoService::class.java).doAigcImages(SpUser.getToken(), mapJson)
        }, {
            if (it.data == null) {
                throw ResponseThrowable(-1, "获取失败")
            }
            val resultBody = Gson().fromJson<BodyResult<CreateJobBean>>(
                CryptoOffsiteUtils.getInstance().decrypt(it.data),
                object : TypeToken<BodyResult<CreateJobBean>>() {}.type
            )
            if (resultBody.resultCode == 1) {
                doAigcImagesResult.value = resultBody.resultBody
            } else {
                throw ResponseThrowable(resultBody.resultCode, resultBody.resultMsg)
            }

        }, {
            doAigcImagesResult.value = null
        }, {}, true)
    }

    /**
     * Publishes no LiveData. It only caches per-type score costs in SpPaintConfig, and its failure
     * handler does nothing.
     */
    fun getPaintConfig() {
        launchOnlyResultBody({
            RetrofitUtils.getService(PaintService::class.java).getPaintConfig(
                SpUser.getToken()
            )
        }, {
            // An entry with no sizeType is stored under the empty string. For example, type T with
            // score 5 and sizeType null is saved as (T, "", 5).
            it.config!!.forEach { value ->
                if (value.sizeType != null) {
                    SpPaintConfig.saveScoreConsume(value.type, value.sizeType, value.score)
                } else {
                    SpPaintConfig.saveScoreConsume(value.type, "", value.score)
                }
            }
        }, {

        }, {}, false)
    }


    /**
     * Refreshes the cached usage limits as well as publishing them.
     */
    fun getLimitCount() {
        launchOnlyResultBody({
            RetrofitUtils.getService(ChatService::class.java).getLimitCount(
                SpUser.getToken()
            )
        }, {
            // The six limits are written to SpUser before LimitCountEvent is posted. Any
            // subscriber that reads SpUser when the event arrives therefore sees the new values.
            // The LiveData is set last.
            SpUser.setCountLimit(it.countLimit)
            SpUser.setToolLimit(it.toolLimit)
            SpUser.setAiLimit(it.aiLimit)
            SpUser.setAssistLimit(it.assistLimit)
            SpUser.setDrawLimit(it.drawLimit)
            SpUser.setCallLimit(it.callLimit)
            EventBusHelper.post(LimitCountEvent())
            getLimitCountResult.value = it
        }, {
            getLimitCountResult.value = null
        }, {}, false)
    }

    /**
     * The job id is sent under the key trainJobId. The decrypted result is logged before it is
     * parsed.
     */
    fun getAigcImages(jobId: String) {
        launchOnlyBean({
            val map = HashMap<String, Any>()
            map["trainJobId"] = jobId
            val strJson = Gson().toJson(map);
            val mapJson = CryptoOffsiteUtils.getInstance().encryptMap(strJson)
            RetrofitUtils.getService(PaintPhotoService::class.java).getAigcImagesResult(
                SpUser.getToken(),
                mapJson
            )
        }, {
            if (it.data == null) {
                throw ResponseThrowable(-1, "获取失败")
            }

            KLog.e("photolog:okhttp:::getAigcImages" + "::::"+CryptoOffsiteUtils.getInstance().decrypt(it.data))

            val resultBody = Gson().fromJson<BodyResult<AigcImageResultBean>>(
                CryptoOffsiteUtils.getInstance().decrypt(it.data),
                object : TypeToken<BodyResult<AigcImageResultBean>>() {}.type
            )
            if (resultBody.resultCode == 1) {
                getAigcImagesResult.value = resultBody.resultBody
            } else {
                throw ResponseThrowable(resultBody.resultCode, resultBody.resultMsg)
            }
        }, {
            getAigcImagesResult.value = null
        }, {}, false)
    }

    /**
     * The template picture id is sent as a JSON number under the key templatePicId.
     */
    fun doAigcImageCreate(templatePicId: Int) {
        launchOnlyBean({

            val map = HashMap<String, Any>()
            map["templatePicId"] = templatePicId
            val strJson = Gson().toJson(map);
            val mapJson = CryptoOffsiteUtils.getInstance().encryptMap(strJson)
            RetrofitUtils.getService(PaintPhotoService::class.java).doAigcImageCreate(
                SpUser.getToken(),mapJson
            )
        }, {
            if (it.data == null) {
                throw ResponseThrowable(-1, "获取失败")
            }
            val resultBody = Gson().fromJson<BodyResult<DoAigcImageCreateBean>>(
                CryptoOffsiteUtils.getInstance().decrypt(it.data),
                object : TypeToken<BodyResult<DoAigcImageCreateBean>>() {}.type
            )
            if (resultBody.resultCode == 1) {
                doAigcImageCreateResult.value = resultBody.resultBody
            } else {
                throw ResponseThrowable(resultBody.resultCode, resultBody.resultMsg)
            }
        }, {
            doAigcImageCreateResult.value = null
        }, {}, false)
    }

    /**
     * This is paged like getModelPicChild but sends no id. The plaintext for page 2 and pageSize
     * 10 holds only those two keys.
     */
    fun getModelTrainPage(page: Int, pageSize: Int) {
        launchOnlyBean({
            val map = HashMap<String, Any>()
            map["page"] = page
            map["pageSize"] = pageSize
            val strJson = Gson().toJson(map);
            val mapJson = CryptoOffsiteUtils.getInstance().encryptMap(strJson)
            RetrofitUtils.getService(PaintPhotoService::class.java).getModelTrainPage(
                SpUser.getToken(),
                mapJson
            )
        }, {
            if (it.data == null) {
                throw ResponseThrowable(-1, "获取失败")
            }
            KLog.e("photolog::::okhttp:::" + CryptoOffsiteUtils.getInstance().decrypt(it.data))
            val resultBody = Gson().fromJson<BodyResult<PaintPhotoRecordBean>>(
                CryptoOffsiteUtils.getInstance().decrypt(it.data),
                object : TypeToken<BodyResult<PaintPhotoRecordBean>>() {}.type
            )
            if (resultBody.resultCode == 1) {
                getModelTrainPageResult.value = resultBody.resultBody
            } else {
                throw ResponseThrowable(resultBody.resultCode, resultBody.resultMsg)
            }
        }, {
            // Unlike the other methods, this failure handler logs the error message before
            // clearing the result.
            KLog.e("photolog::::okhttp111:::" + it.errMsg)
            getModelTrainPageResult.value = null
        }, {}, false)
    }

    /**
     * The ids string is sent unchanged under the key ids. The position is never sent and is only
     * echoed back in deleteModelRecordResult, so the observer knows which row the answer belongs
     * to.
     */
    fun deleteModelRecord(position: Int, ids: String) {
        // The success lambda reads no response body, so reaching it is reported as true with the
        // given position.
        launchNoResultBody({
            val map = HashMap<String, Any>()
            map["ids"] = ids
            val strJson = Gson().toJson(map);
            val mapJson = CryptoOffsiteUtils.getInstance().encryptMap(strJson)
            RetrofitUtils.getService(PaintPhotoService::class.java).deleteModelRecord(
                SpUser.getToken(), mapJson
            )
        }, {
            deleteModelRecordResult.value = Pair(position, true)
        }, {
            deleteModelRecordResult.value = Pair(position, false)
        }, {}, false)
    }

}
