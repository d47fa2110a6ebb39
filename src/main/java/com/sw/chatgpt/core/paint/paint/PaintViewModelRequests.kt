/*
 * Extension functions on PaintViewModel that build each PaintService call and return the service's
 * BodyResult unchanged. Most put their parameters in a HashMap, turn it into JSON with Gson and
 * send the string from CryptoOffsiteUtils.encryptMap together with SpUser's token. The style list
 * sends only the token, and the image check sends the photo as a multipart part. Each Request
 * function is a suspend call, and each paired Complete function has an empty body.
 */
package com.sw.chatgpt.core.paint.paint

import android.net.Uri
import androidx.core.net.toFile
import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.chatgpt.core.paint.bean.PaintDrawIdBean
import com.sw.chatgpt.core.paint.bean.PaintStyleBean
import com.sw.chatgpt.core.paint.bean.PaintUpLoadBean
import com.sw.chatgpt.core.paint.bean.PicturePaintRecordBean
import com.sw.chatgpt.http.RetrofitUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * More PaintViewModel requests to PaintService: the token in the header, the parameters as
 * encrypted JSON.
 */
suspend fun PaintViewModel.paintStyleRequest(): BodyResult<PaintStyleBean> =
    RetrofitUtils.getService(PaintService::class.java).getTencentAiDrawStyle(SpUser.getToken())

fun PaintViewModel.paintStyleComplete() {}

/**
 * The photo goes up as the multipart part "fileUpload"; only file-scheme Uris can be read.
 */
suspend fun PaintViewModel.verifyImgRequest(uri: Uri): BodyResult<PaintUpLoadBean> {
    // The whole file becomes the request body with media type image/jpeg, whatever format the file
    // really has.
    val body = RequestBody.create("image/jpeg".toMediaTypeOrNull(), uri.toFile())
    // The file's own name becomes the filename of the form-data part.
    val part = MultipartBody.Part.createFormData("fileUpload", uri.toFile().name, body)
    return RetrofitUtils.getService(PaintService::class.java).verifyImg(SpUser.getToken(), part)
}

fun PaintViewModel.verifyImgComplete() {}

suspend fun PaintViewModel.paintSendRequest(content: String, resolution: String, style: String): BodyResult<PaintDrawIdBean> {
    // Gson turns this map into a JSON object with the keys prompt, resolution and style, and that
    // JSON string, not the map, is what encryptMap encrypts.
    val map = HashMap<String, Any>()
    map["prompt"] = content
    map["resolution"] = resolution
    map["style"] = style
    // A service proxy and a Gson instance are obtained on every call; nothing is cached in these
    // functions.
    return RetrofitUtils.getService(PaintService::class.java)
        .tencentAiDraw(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
}

fun PaintViewModel.paintSendComplete() {}

/**
 * Same parameters as PicturePaintViewModel.tencentImgToTmg: the prompt is left empty.
 */
suspend fun PaintViewModel.tencentImgToTmgRequest(
    sourceImg: String, resolution: String, style: String, strength: Float
): BodyResult<PaintDrawIdBean> {
    val map = HashMap<String, Any>()
    map["prompt"] = ""
    map["sourceImg"] = sourceImg
    map["resolution"] = resolution
    map["style"] = style
    // Gson writes the Float as a JSON number, so a strength of 0.5f is sent as 0.5.
    map["strength"] = strength
    return RetrofitUtils.getService(PaintService::class.java)
        .tencentImgToTmg(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
}

fun PaintViewModel.tencentImgToTmgComplete() {}

suspend fun PaintViewModel.userTencentImgToImgListRequest(page: Int, pageSize: Int): BodyResult<PicturePaintRecordBean> {
    // Both values go as JSON numbers: page 2 with pageSize 20 gives an object holding "page":2 and
    // "pageSize":20, with the keys in HashMap order.
    val map = HashMap<String, Any>()
    map["page"] = page
    map["pageSize"] = pageSize
    return RetrofitUtils.getService(PaintService::class.java)
        .getUserTencentImgToImgList(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
}

fun PaintViewModel.userTencentImgToImgListComplete() {}
