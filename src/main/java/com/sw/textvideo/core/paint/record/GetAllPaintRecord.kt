/*
 * Fetches one page of paint records into the view model's getAllPaintRecordList. It encrypts a
 * page and pageSize map, sends it with the user token, decrypts the returned data string, and
 * parses it with AllPaintRecordType.
 */
package com.sw.textvideo.core.paint.record

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.DataResult
import com.sw.basiclib.http.Result
import com.sw.chatgpt.core.paint.draw.bean.AllPaintBean
import com.sw.chatgpt.http.RetrofitUtils

suspend fun PaintRecordViewModel.getAllPaintRecordRequest(page: Int, pageSize: Int) {
    try {
        var map = HashMap<String, Any>()
        map["page"] = page
        map["pageSize"] = pageSize
        val result = RetrofitUtils.getService(PaintRecordService::class.java)
            .getAllPaintDrawInfo(
                SpUser.getToken(),
                CryptoOffsiteUtils.getInstance()
                    .encryptMap(Gson().toJson(map))
            ) as DataResult

        // the response payload is an encrypted JSON string
        val response =
            Gson().fromJson<Result<AllPaintBean>>(
                CryptoOffsiteUtils.getInstance().decrypt(result.data as String),
                AllPaintRecordType().type
            )
        // Only resultCode 1 with a non-null body and records counts as success; anything else sets
        // the list to null.
        if (response.resultCode == 1 && response.resultBody != null &&  response.resultBody!!.records != null) {
            getAllPaintRecordList.value = response.resultBody!!.records
        } else{
            getAllPaintRecordList.value = null
        }
    } catch (e: Exception) {
        // Any exception, such as a failed DataResult or String cast, also publishes null.
        getAllPaintRecordList.value = null
    }


}
