/*
 * Sends complaint requests through ComplaintService (image upload, report submission, paged report
 * history) and posts the outcomes to LiveData fields for observers. Each request sends the stored
 * user token. Submission and history turn their parameters into JSON with Gson and pass it through
 * encryptMap. The upload sends the file as a multipart part instead. Failures post null or false,
 * so observers must handle those values.
 */
package com.sw.chatgpt.core.complaint

import android.net.Uri
import androidx.core.net.toFile
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrotro.log.KLog
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.ResponseThrowable
import com.sw.chatgpt.core.complaint.bean.ComplaintRecordBean
import com.sw.chatgpt.core.complaint.bean.ImageBean
import com.sw.chatgpt.http.RetrofitUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ComplaintViewModel : BaseViewModel() {

    /**
     * Holds null after a failed upload, so observers need a null check.
     */
    val uploadImgResult = MutableLiveData<ImageBean>()
    /**
     * Written only by the upload's fourth callback, apart from uploadImgResult.
     */
    val stopUploadLoadingResult = MutableLiveData<Boolean>()
    val submitReportResult = MutableLiveData<Boolean>()
    /**
     * Holds null after a failed history query.
     */
    val getChatReportsResult = MutableLiveData<ComplaintRecordBean>()

    /**
     * 上传图片
     */
    fun verifyImg(uri: Uri) {
        launchOnlyResultBody(
            {
                // 构造上传图片 body
                val requestBody = RequestBody.create("image/jpeg".toMediaTypeOrNull(), uri.toFile())

                // 构造上传 body
                val body = MultipartBody.Part.createFormData(
                    "fileUpload", uri.toFile().name, requestBody
                )
                val api = RetrofitUtils.getService(ComplaintService::class.java)
                api.verifyImg(SpUser.getToken(), body)
            },
            {
                KLog.e("")
                uploadImgResult.value = it
            },
            { it: ResponseThrowable ->
                ToastUtil.show(it.errMsg)
                // Posting null lets observers tell a failed upload from a result.
                uploadImgResult.value = null
            },
            {
                stopUploadLoadingResult.value = true
            },
            false)
    }

    /**
     * 提交举报
     */
    fun submitReport(content: String, imgUrl: String, contact: String) {
        // The success callback receives no body, so only true or false is posted.
        launchNoResultBody(
            {
                val paramMap = HashMap<String, Any?>()
                paramMap["content"] = content
                paramMap["imgUrl"] = imgUrl
                paramMap["contact"] = contact
                val service = RetrofitUtils.getService(ComplaintService::class.java)
                val token = SpUser.getToken()
                // Gson turns the map into a JSON object, for example
                // {"content":"a","imgUrl":"b","contact":"c"}. Key order follows HashMap iteration.
                val encryptMap = CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(paramMap))
                service.submitReport(token, encryptMap)
            },
            {
                submitReportResult.value = true
            },
            {
                submitReportResult.value = false
            },
            {

            },
            false)
    }

    /**
     * 查询举报记录
     */
    fun getChatReports(page: Int, pageSize: Int) {
        launchOnlyResultBody(
            {
                val paramMap = HashMap<String, Any?>()
                // The numbers stay numeric in the JSON, so page=1 and pageSize=20 give
                // {"page":1,"pageSize":20}.
                paramMap["page"] = page
                paramMap["pageSize"] = pageSize
                val service = RetrofitUtils.getService(ComplaintService::class.java)
                val token = SpUser.getToken()
                val encryptMap = CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(paramMap))
                service.getChatReports(token, encryptMap)
            },
            {
                getChatReportsResult.value = it
            },
            {
                getChatReportsResult.value = null
            },
            {

            },
            false)
    }

}
