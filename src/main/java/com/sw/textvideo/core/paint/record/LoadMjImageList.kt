/*
 * Loads one page of Mj records into the view model by encrypting the paging map, decrypting the
 * reply's data field, and parsing it via MjPaintRecordResultType; getMjImageListResult gets the
 * list.
 */
package com.sw.textvideo.core.paint.record

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.Result
import com.sw.chatgpt.core.paint.draw.mj.bean.MjPaintRecordBean
import com.sw.chatgpt.http.RetrofitUtils

suspend fun PaintRecordViewModel.getMjImageListRequest(page:Int,pageSize:Int){
    try {
        val map= hashMapOf("page" to page,"pageSize" to pageSize)
        var result= RetrofitUtils.getService(PaintRecordService::class.java)
            .getMjImgList(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
        val type2 = MjPaintRecordResultType().type
        val data=Gson().fromJson<Result<MjPaintRecordBean>>(CryptoOffsiteUtils.getInstance().decrypt(result.data),type2)

        val userMoney=data.resultBody
        // Success needs resultCode 1 plus a non-null body and list; for example, resultCode 1 with
        // a null list still posts null.
        if (data.resultCode==1 && userMoney!=null && userMoney.list!=null){
            this.getMjImageListResult.value=userMoney.list

        }else{
            this.getMjImageListResult.value=null
        }
    }catch (e: Exception){
        this.getMjImageListResult.value=null
    }
}
