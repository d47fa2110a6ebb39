/*
 * Loads one page of paint records into the view model's getAllPaintRecordList. The page and page
 * size go out as encrypted JSON with the user token. The reply's data is decrypted and parsed
 * through the matching TypeToken into Result<AllPaintBean>. Only a success with non-null records
 * publishes a list, and every other outcome publishes null.
 */
package com.sw.chatgpt.core.paint.paint

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.Result
import com.sw.chatgpt.core.paint.draw.bean.AllPaintBean
import com.sw.chatgpt.http.RetrofitUtils
import kotlinx.coroutines.launch

 /**
  * This runs on the caller's dispatcher because there is no context switch; with(model) lets the
  * view model's fields be used directly.
  */
 suspend fun allPaintRecordRequest(
     page: Int,
     pageSize: Int,
     model: PaintViewModel
): Unit = with(model) {
    try {
        val map = hashMapOf<String, Any>()
        map["page"] = page
        map["pageSize"] = pageSize
        val resultData = RetrofitUtils.getService(
            PaintService::class.java
        ).getAllPaintDrawInfo(
            SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
        )
        // The response data is an encrypted JSON string
        val resultAll: Result<AllPaintBean> =
            Gson().fromJson(CryptoOffsiteUtils.getInstance().decrypt(resultData.getData()), PaintViewModelGetAllPaintRecordType().type)
        // Only resultCode 1 with a non-null body counts as success; for example, resultCode 0
        // publishes null.
        if (resultAll.resultCode == 1 && resultAll.resultBody != null) {
            if ((resultAll.resultBody as AllPaintBean).records != null) {
                getAllPaintRecordList.value = (resultAll.resultBody as AllPaintBean).records!!
            } else {
                getAllPaintRecordList.value = null
            }
        } else {
            getAllPaintRecordList.value = null
        }
    } catch (e: Exception) {
        // Any exception here, including a failed cast or decrypt, sets getAllPaintRecordList
        // to null.
        getAllPaintRecordList.value = null
    }
}
