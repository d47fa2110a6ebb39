/*
 * Uploads one image file for checking as a multipart form part and returns the typed BodyResult
 * directly, unlike the CryptoBean requests beside it.
 */
package com.sw.textvideo.core.ai_photo

import com.sw.chatgpt.core.photo_album.PaintPhotoService

import android.net.Uri
import androidx.core.net.toFile
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.core.photo_album.bean.UploadPhotoReturnBean
import com.sw.chatgpt.http.RetrofitUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 上传图片校验接口
 */
suspend fun verifyImg(uri: Uri): BodyResult<UploadPhotoReturnBean> {
    // toFile accepts only file-scheme Uris and throws IllegalArgumentException for others, such as
    // content Uris; the body is always labeled image/jpeg whatever the file holds.
    val requestBody = uri.toFile()
        .asRequestBody("image/jpeg".toMediaTypeOrNull())
    val fileUpload =
        MultipartBody.Part.createFormData("fileUpload", uri.toFile().name, requestBody)

    return RetrofitUtils.getService(PaintPhotoService::class.java)
        .aigcVerifyImg(
            token = SpUser.getToken(),
            file = fileUpload
        )
}
