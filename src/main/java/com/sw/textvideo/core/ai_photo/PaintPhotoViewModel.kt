/*
 * Backs the AI painting screens with requests for templates, photo upload, drawing jobs, results,
 * user points and training records, each reported through its own MutableLiveData. Most requests
 * take one path: a body bean is turned into JSON by Gson, passed through CryptoOffsiteUtils
 * confusion, wrapped in a CryptoBean and sent through RetrofitHelper.service inside a
 * BaseViewModel launch helper. Their replies are decrypted, parsed as a BodyResult of the expected
 * bean, and accepted only when resultCode is 1. The error callbacks publish null, or a Pair
 * holding null or false, so observers must expect both outcomes.
 */
package com.sw.textvideo.core.ai_photo

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrotro.log.KLog
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.CryptoBean
import com.sw.basiclib.http.ResponseThrowable
import com.sw.textvideo.core.ai_photo.bean.AigcImageResultBean
import com.sw.textvideo.core.ai_photo.bean.CreateJobBean
import com.sw.textvideo.core.ai_photo.bean.DoAigcImageCreateBean
import com.sw.textvideo.core.ai_photo.bean.PaintPhotoJobBean
import com.sw.textvideo.core.ai_photo.bean.PaintPhotoRecordBean
import com.sw.textvideo.core.ai_photo.bean.PaintPhotoTemplateListBean
import com.sw.textvideo.core.ai_photo.bean.PaintPhotoTemplateTypeBean
import com.sw.textvideo.core.ai_photo.bean.UploadPhotoReturnBean
import com.sw.textvideo.core.main.mine.bean.UserPointBean
import java.util.ArrayList

/**
 * Each public method starts one request and returns nothing, so callers learn the outcome only by
 * observing the matching LiveData field.
 */
class PaintPhotoViewModel : BaseViewModel() {
    val getModelPicResult = MutableLiveData<PaintPhotoTemplateTypeBean?>()
    val getModelPicChildResult = MutableLiveData<PaintPhotoTemplateListBean?>()
    /**
     * Pairs the uploaded Uri with the server reply, so an observer handling several uploads can
     * tell which photo a result belongs to; the second element is null when the upload failed.
     */
    val verifyImgResult = MutableLiveData<Pair<Uri, UploadPhotoReturnBean?>>()
    val getAigcImagesResultByUserIdResult = MutableLiveData<PaintPhotoJobBean?>()
    val doAigcImagesResult = MutableLiveData<CreateJobBean?>()
    val getUserPointResult = MutableLiveData<UserPointBean?>()
    val getAigcImagesResult = MutableLiveData<AigcImageResultBean?>()
    val doAigcImageCreateResult = MutableLiveData<DoAigcImageCreateBean?>()
    val getModelTrainPageResult = MutableLiveData<PaintPhotoRecordBean?>()
    /**
     * First element is the list position given to deleteModelRecord, second is whether the delete
     * succeeded; this class never sets the field itself to null.
     */
    val deleteModelRecordResult = MutableLiveData<Pair<Int, Boolean>?>()

    /**
     * 获取绘图模板列表
     */
    fun getModelPic() {

        // Serializes a default PaintPhotoTemplateTypeBodyBean, runs it through confusion and sends
        // it as CryptoBean.data; the trailing !! turns a null from confusion into a
        // NullPointerException inside the block instead of sending a request.
        launchOnlyBean(block = {
            CryptoOffsiteUtils.getInstance().confusion(Gson().toJson(PaintPhotoTemplateTypeBodyBean()))?.let {
                // Calls the getPaintconfig endpoint, the same one getPaintConfig uses, but with a
                // different body bean.
                RetrofitHelper.service.getPaintconfig(
                    CryptoBean(data = it)
                )
            }!!
        }, success = { response: CryptoBean ->
            if (response.data == null) {
                // A reply without data is treated as a failure with code -1 rather than published
                // as an empty result.
                throw ResponseThrowable(-1, "获取失败")
            } else {
                // The anonymous TypeToken subclass keeps the generic
                // BodyResult<PaintPhotoTemplateTypeBean> type at runtime, which Gson needs to
                // build resultBody as that bean instead of a map.
                val s: BodyResult<PaintPhotoTemplateTypeBean> = Gson().fromJson(
                    CryptoOffsiteUtils.getInstance().decrypt(response.data),
                    object : TypeToken<BodyResult<PaintPhotoTemplateTypeBean>>() {}.type
                )
                // Only resultCode 1 counts as success; for example, a reply with resultCode 0
                // throws ResponseThrowable(0, resultMsg), and getModelPicResult is not set here.
                if (s.resultCode != 1) {
                    throw ResponseThrowable(s.resultCode, s.resultMsg)
                } else {
                    getModelPicResult.value = s.resultBody
                }

            }

        }, error = {
            getModelPicResult.value = null
        }, complete = {
        }, isShowDialog = false)
    }

    /**
     * 获取绘图模板列表子页面
     */
    fun getModelPicChild(id: Int, page: Int, pageSize: Int) {
        // Sends id, page and pageSize in one body bean; for example, getModelPicChild(3, 1, 20)
        // asks for page 1 with 20 entries for id 3.
        launchOnlyBean(block = {
            CryptoOffsiteUtils.getInstance()
                .confusion(Gson().toJson(PaintPhotoTemplateChildBodyBean(id, page, pageSize)))?.let {
                    RetrofitHelper.service.getModelPic(
                        CryptoBean(data = it)
                    )
                }!!
        }, success = { response: CryptoBean ->
            if (response.data == null) {
                throw ResponseThrowable(-1, "获取失败")
            } else {
                // The reply is decrypted once for this log line and again below for parsing, so
                // each reply is decrypted twice.
                KLog.e("tracer::::" + CryptoOffsiteUtils.getInstance().decrypt(response.data))
                val s: BodyResult<PaintPhotoTemplateListBean> = Gson().fromJson(
                    CryptoOffsiteUtils.getInstance().decrypt(response.data),
                    object : TypeToken<BodyResult<PaintPhotoTemplateListBean>>() {}.type
                )

                if (s.resultCode != 1) {
                    throw ResponseThrowable(s.resultCode, s.resultMsg)
                } else {
                    // Publishes the parsed page; since the error path publishes null, observers
                    // must handle a null page.
                    getModelPicChildResult.value = s.resultBody
                }

            }

        }, error = {
            getModelPicChildResult.value = null
        }, complete = {
        }, isShowDialog = false)
    }

    /**
     * 上传照片
     */
    fun verifyImg(uri: Uri) {
        // Sends uri.path straight to uploadPhoto with no JSON or confusion step; a Uri whose path
        // is null throws at the !! inside the block.
        launchOnlyResultBody(block = {
            RetrofitHelper.service.uploadPhoto(
                uri.path!!
            )
        }, success = { response: UploadPhotoReturnBean ->
            verifyImgResult.value = Pair(uri, response)
        }, error = {
            verifyImgResult.value = Pair(uri, null)
        }, complete = {
        }, isShowDialog = false)
    }

    /**
     * 获取用户绘图job
     */
    fun getAigcImagesResultByUserId() {
        // SpUser.userId is read when the call starts, so the job list belongs to whichever user is
        // stored at that moment.
        launchOnlyBean(block = {
            CryptoOffsiteUtils.getInstance()
                .confusion(Gson().toJson(PaintPhotoJobBodyBean(SpUser.userId)))?.let {
                    RetrofitHelper.service.getAigcImagesJob(
                        CryptoBean(data = it)
                    )
                }!!
        }, success = { response: CryptoBean ->
            if (response.data == null) {
                throw ResponseThrowable(-1, "获取失败")
            } else {
                val s: BodyResult<PaintPhotoJobBean> = Gson().fromJson(
                    CryptoOffsiteUtils.getInstance().decrypt(response.data),
                    object : TypeToken<BodyResult<PaintPhotoJobBean>>() {}.type
                )

                // Same acceptance rule as the other requests: any resultCode other than 1 becomes
                // a ResponseThrowable carrying the server's code and message.
                if (s.resultCode != 1) {
                    throw ResponseThrowable(s.resultCode, s.resultMsg)
                } else {
                    getAigcImagesResultByUserIdResult.value = s.resultBody
                }
            }
        }, error = {
            getAigcImagesResultByUserIdResult.value = null
        }, complete = {
        }, isShowDialog = false)
    }

    /**
     * 创建job
     */
    fun doAigcImages(idList: ArrayList<String>) {
        // Wraps the caller's idList in PaintBodyIDBean; this is the only request in this class
        // launched with isShowDialog = true.
        launchOnlyBean(block = {
            CryptoOffsiteUtils.getInstance()
                .confusion(Gson().toJson(PaintBodyIDBean(idList)))?.let {
                    RetrofitHelper.service.doAigcImages(
                        CryptoBean(data = it)
                    )
                }!!
        }, success = { response: CryptoBean ->
            if (response.data == null) {
                throw ResponseThrowable(-1, "获取失败")
            } else {
                val s: BodyResult<CreateJobBean> = Gson().fromJson(
                    CryptoOffsiteUtils.getInstance().decrypt(response.data),
                    object : TypeToken<BodyResult<CreateJobBean>>() {}.type
                )
                if (s.resultCode != 1) {
                    throw ResponseThrowable(s.resultCode, s.resultMsg)
                } else {
                    // Publishes the created job; a later call replaces this value with its own
                    // result or with null.
                    doAigcImagesResult.value = s.resultBody
                }
            }
        }, error = {
            doAigcImagesResult.value = null
        }, complete = {
        }, isShowDialog = true)
    }

    /**
     * 获取绘图配置
     */
    fun getPaintConfig() {
        // Unlike the other encrypted requests, this one runs through launchOnlyResultBody, and
        // nothing here decrypts or parses its reply.
        launchOnlyResultBody(block = {
            CryptoOffsiteUtils.getInstance()
                .confusion(Gson().toJson(PaintPhotoBean()))?.let {
                    RetrofitHelper.service.getPaintconfig(
                        CryptoBean(data = it)
                    )
                }!!
        }, success = {
        }, error = {
        }, complete = {
        }, isShowDialog = false)
    }

    /**
     * 获取用户信息
     */
    fun getUserPoint() {

        // Sends a default UserPointBodyBean; no user id is added to the body here.
        launchOnlyBean(block = {
            CryptoOffsiteUtils.getInstance()
                .confusion(Gson().toJson(UserPointBodyBean()))
                ?.let {
                    RetrofitHelper.service.getUserPoint(
                        CryptoBean(data = it)
                    )
                }!!
        }, success = { response: CryptoBean ->
            if (response.data == null) {
                throw ResponseThrowable(-1, "获取失败")
            } else {
                // Decrypts the reply once to log it; the same data is decrypted again for parsing
                // below.
                KLog.e(
                    "tracer:okhttp:::getUserPoint::::" + CryptoOffsiteUtils.getInstance()
                        .decrypt(response.data)
                )
                val s: BodyResult<UserPointBean> = Gson().fromJson(
                    CryptoOffsiteUtils.getInstance().decrypt(response.data),
                    object : TypeToken<BodyResult<UserPointBean>>() {}.type
                )

                if (s.resultCode != 1) {
                    throw ResponseThrowable(s.resultCode, s.resultMsg)
                } else {
                    // The three counts are copied into SpUser before getUserPointResult is set, so
                    // an observer reacting to the LiveData already reads the new cached values.
                    SpUser.userPoint = s.resultBody.userPoint
                    SpUser.userVideoCount = s.resultBody.videoCount
                    SpUser.userImgCount = s.resultBody.imgCount
                    getUserPointResult.value = s.resultBody
                }

            }

        }, error = {
            getUserPointResult.value = null
        }, complete = {
        }, isShowDialog = false)
    }

    /**
     * 获取绘图结果
     */
    fun getAigcImages(jobId: String) {

        // Requests the result of one job, with jobId wrapped in PaintPhotoJobIdBean.
        launchOnlyBean(block = {
            CryptoOffsiteUtils.getInstance()
                .confusion(Gson().toJson(PaintPhotoJobIdBean(jobId)))
                ?.let {
                    RetrofitHelper.service.getAigcImages(
                        CryptoBean(data = it)
                    )
                }!!
        }, success = { response: CryptoBean ->
            if (response.data == null) {
                throw ResponseThrowable(-1, "获取失败")
            } else {
                KLog.e(
                    "tracer:okhttp:::getAigcImages::::" + CryptoOffsiteUtils.getInstance()
                        .decrypt(response.data)
                )
                // Parses the decrypted text as BodyResult<AigcImageResultBean>; the TypeToken
                // keeps the generic type that Gson needs.
                val s: BodyResult<AigcImageResultBean> = Gson().fromJson(
                    CryptoOffsiteUtils.getInstance().decrypt(response.data),
                    object : TypeToken<BodyResult<AigcImageResultBean>>() {}.type
                )

                if (s.resultCode != 1) {
                    throw ResponseThrowable(s.resultCode, s.resultMsg)
                } else {
                    // Publishes the job result; the error callback sets null, so an observer
                    // cannot tell a failed request apart from an empty one.
                    getAigcImagesResult.value = s.resultBody
                }

            }

        }, error = {
            getAigcImagesResult.value = null
        }, complete = {
        }, isShowDialog = false)
    }

    /**
     * 生成绘图图片
     */
    fun doAigcImageCreate(templatePicId: Int) {
        // Sends the chosen templatePicId as the only field of PaintPhotoTemplateIdBodyBean.
        launchOnlyBean(block = {
            CryptoOffsiteUtils.getInstance()
                .confusion(Gson().toJson(PaintPhotoTemplateIdBodyBean(templatePicId)))?.let {
                    RetrofitHelper.service.doAigcImageCreate(
                        CryptoBean(data = it)
                    )
                }!!
        }, success = { response: CryptoBean ->
            if (response.data == null) {
                throw ResponseThrowable(-1, "获取失败")
            } else {
                val s: BodyResult<DoAigcImageCreateBean> = Gson().fromJson(
                    CryptoOffsiteUtils.getInstance().decrypt(response.data),
                    object : TypeToken<BodyResult<DoAigcImageCreateBean>>() {}.type
                )
                if (s.resultCode != 1) {
                    throw ResponseThrowable(s.resultCode, s.resultMsg)
                } else {
                    // Set only after resultCode 1; any failure publishes null.
                    doAigcImageCreateResult.value = s.resultBody
                }

            }

        }, error = {
            doAigcImageCreateResult.value = null
        }, complete = {
        }, isShowDialog = false)
    }

    /**
     * 获取用户训练列表
     */
    fun getModelTrainPage(page: Int, pageSize: Int) {
        // Pages through the user's training records with page and pageSize carried in
        // PhotoModelRecordBean.
        launchOnlyBean(block = {
            CryptoOffsiteUtils.getInstance()
                .confusion(Gson().toJson(PhotoModelRecordBean(page, pageSize)))
                ?.let {
                    RetrofitHelper.service.getModelTrainPage(
                        CryptoBean(data = it)
                    )
                }!!
        }, success = { response: CryptoBean ->
            if (response.data == null) {
                throw ResponseThrowable(-1, "获取失败")
            } else {
                // Logs the decrypted reply before it is parsed; the error callback below also logs
                // the error's errMsg before publishing null.
                KLog.e("tracer::::okhttp:::" + CryptoOffsiteUtils.getInstance().decrypt(response.data))
                val s: BodyResult<PaintPhotoRecordBean> = Gson().fromJson(
                    CryptoOffsiteUtils.getInstance().decrypt(response.data),
                    object : TypeToken<BodyResult<PaintPhotoRecordBean>>() {}.type
                )
                if (s.resultCode != 1) {
                    throw ResponseThrowable(s.resultCode, s.resultMsg)
                } else {
                    // Publishes the parsed record page for the list observer.
                    getModelTrainPageResult.value = s.resultBody
                }
            }

        }, error = {
            KLog.e("tracer::::okhttp111:::" + it.errMsg)
            getModelTrainPageResult.value = null
        }, complete = {
        }, isShowDialog = false)
    }

    /**
     * 删除训练记录
     */
    fun deleteModelRecord(position: Int, ids: String) {
        // Uses launchNoResultBody, and no reply body is read, so a successful call alone produces
        // (position, true). The ids string goes into PaintPhotoJobIdBean, the same bean
        // getAigcImages uses for a jobId.
        launchNoResultBody(block = {
            CryptoOffsiteUtils.getInstance()
                .confusion(Gson().toJson(PaintPhotoJobIdBean(ids)))?.let {
                    // The same !! rule applies here: a null from confusion throws inside the block
                    // rather than sending an empty delete request.
                    RetrofitHelper.service.deleteModelRecord(
                        CryptoBean(data = it)
                    )
                }!!
        }, success = {
            deleteModelRecordResult.value = Pair(position, true)
        }, error = {
            deleteModelRecordResult.value = Pair(position, false)
        }, complete = {
        }, isShowDialog = false)
    }

}
