/*
 * Calls a picture-painting backend through PaintPictureService and publishes each result through
 * its own MutableLiveData. A screen observes a getter and then starts the matching request. Every
 * request sends the token from SpUser. The user-point reply arrives as an encrypted string that is
 * decrypted and parsed by hand with Gson. The task submission and task lookup send a Gson-encoded
 * map encrypted by CryptoOffsiteUtils. On failure most results are posted as null, while the task
 * submission posts -1 with the error message, so observers must handle both shapes.
 */
package com.sw.textvideo.core.paint.picture_paint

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
import com.sw.textvideo.core.main.mine.bean.UserPointBean
import com.sw.textvideo.core.paint.picture_paint.bean.PaintPictureStyleBean
import com.sw.chatgpt.core.paint.bean.PaintUpLoadBean
import com.sw.chatgpt.core.paint.bean.PicturePaintBean
import com.sw.chatgpt.http.RetrofitUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PicturePaintViewModel : BaseViewModel() {

    /**
     * Each LiveData keeps only the latest outcome of one request, so a new call overwrites the
     * previous value.
     */
    private val getUserPointResult = MutableLiveData<UserPointBean?>()
    private val verifyImgResult = MutableLiveData<PaintUpLoadBean?>()
    private val getImgToImgStylesResult = MutableLiveData<PaintPictureStyleBean?>()
    /**
     * Holds the task id and "success" after a submission succeeds, or -1 and the error message
     * after it fails.
     */
    private val tencentImgToTmgResult = MutableLiveData<Pair<Int, String?>?>()
    private val getImgToImgInfoResult = MutableLiveData<PicturePaintBean?>()

    fun getGetUserPointResult(): MutableLiveData<UserPointBean?> {
        return getUserPointResult
    }

    /**
     * Fetches the user's point, video and image counts. The reply's data is decrypted, parsed as
     * BodyResult<UserPointBean>, cached in SpUser and then posted.
     */
    fun getUserPoint(){
        launchOnlyBean(
            block = {
                RetrofitUtils.getService(PaintPictureService::class.java).getUserPoint(token = SpUser.getToken())
            },
            success = {
                if (it.data == null){
                    // An empty payload is raised as an error instead of being passed to the
                    // decrypt and parse steps below.
                    throw ResponseThrowable(-1, "获取失败")
                }
                // The response payload is encrypted and must be decrypted before parsing
                KLog.e("appdev:okhttp:::getUserPoint::::"+CryptoOffsiteUtils.getInstance().decrypt(it.data))
                val result = Gson().fromJson<BodyResult<UserPointBean>>(CryptoOffsiteUtils.getInstance().decrypt(it.data), object : TypeToken<BodyResult<UserPointBean>>(){}.type)
                if (result.resultCode != 1){
                    // Only resultCode 1 counts as success; any other code is raised with the
                    // server's own code and message.
                    throw ResponseThrowable(result.resultCode, result.resultMsg)
                }else{
                    // SpUser is updated before the LiveData is set, so observers that read SpUser
                    // when notified already see the new counts.
                    SpUser.setUserPoint(result.resultBody.userPoint)
                    SpUser.setUserVideoCount(result.resultBody.videoCount)
                    SpUser.setUserImgCount(result.resultBody.imgCount)
                    getGetUserPointResult().value = result.resultBody
                }
            },
            error = {
                getGetUserPointResult().value = null
            },
            complete = {},
            isShowDialog = false
        )
    }

    fun getVerifyImgResult(): MutableLiveData<PaintUpLoadBean?> {
        return verifyImgResult
    }

    /**
     * Uploads the image behind the Uri as a JPEG multipart part named "fileUpload". toFile accepts
     * only file-scheme Uris and throws for others, such as content Uris.
     */
    fun verifyImg(uri: Uri){
        launchOnlyResultBody(
            block = {
                //创建RequestBody，用于封装构建RequestBody
                val requestFile: RequestBody = RequestBody.create("image/jpeg".toMediaTypeOrNull(), uri.toFile())
                //MultipartBody.Part  和后端约定好Key，这里的fileUpload也是调用后端接口的Key
                val body: MultipartBody.Part = MultipartBody.Part.createFormData("fileUpload", uri.toFile().name, requestFile)
                RetrofitUtils.getService(PaintPictureService::class.java).verifyImg(token = SpUser.getToken(), body)
            },
            success = {
                getVerifyImgResult().value = it
            },
            error = {
                getVerifyImgResult().value = null
            },
            complete = {},
            isShowDialog = false
        )
    }

    fun getGetImgToImgStylesResult(): MutableLiveData<PaintPictureStyleBean?> {
        return getImgToImgStylesResult
    }

    /**
     * Loads the available image-to-image styles and posts the body as returned, or null on
     * failure.
     */
    fun getImgToImgStyles(){
        launchOnlyResultBody(
            block = {
                RetrofitUtils.getService(PaintPictureService::class.java).getImgToImgStyles(token = SpUser.getToken())
            },
            success = {
                getGetImgToImgStylesResult().value = it
            },
            error = {
                getGetImgToImgStylesResult().value = null
            },
            complete = {},
            isShowDialog = false
        )
    }

    fun getTencentImgToTmgResult(): MutableLiveData<Pair<Int, String?>?> {
        return tencentImgToTmgResult
    }

    /**
     * Submits an image-to-image task with an empty prompt, sending the parameters as an encrypted
     * JSON map. Observers can tell success from failure by the first value of the pair, since
     * failure always uses -1.
     */
    fun tencentImgToTmg(sourceImg: String, resolution: String, style: String, strength: Float){
        launchOnlyResultBody(
            block = {
                val map = HashMap<String, Any?>()
                map["prompt"] = ""
                map["sourceImg"] = sourceImg
                map["resolution"] = resolution
                map["style"] = style
                map["strength"] = strength
                RetrofitUtils.getService(PaintPictureService::class.java).tencentImgToTmg(token = SpUser.getToken(),
                    CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
                )
            },
            success = {
                getTencentImgToTmgResult().value = Pair(it.id, "success")
            },
            error = {
                getTencentImgToTmgResult().value = Pair(-1, it.errMsg)
            },
            complete = {},
            isShowDialog = false
        )
    }

    fun getGetImgToImgInfoResult(): MutableLiveData<PicturePaintBean?> {
        return getImgToImgInfoResult
    }

    /**
     * Looks up a task by id, with the id also sent as an encrypted JSON map. The body's data field
     * is posted, or null on failure.
     */
    fun getImgToImgInfo(id: String){
        launchOnlyResultBody(
            block = {
                val map = HashMap<String, Any?>()
                map["id"] = id
                RetrofitUtils.getService(PaintPictureService::class.java).getImgToImgInfo(token = SpUser.getToken(),
                    CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
                )
            },
            success = {
                getGetImgToImgInfoResult().value = it.data
            },
            error = {
                getGetImgToImgInfoResult().value = null
            },
            complete = {},
            isShowDialog = false
        )
    }
}
