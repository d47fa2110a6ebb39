/*
 * Sends one page request for the plaza list and hands the answer to getDrawSquareListResult, which
 * the list fragment observes. The type, page and pageSize go into a map, which is turned into JSON
 * and passed through encryptMap to form the body. On success the parsed PaintPlazaBean is posted.
 * On error, errMsg is shown as a toast and null is posted, so the observer can roll back a
 * load-more.
 */
package com.sw.chatgpt.core.paint.plaza

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.core.paint.bean.PaintPlazaBean
import com.sw.chatgpt.http.RetrofitUtils

class PaintPlazaViewModel : BaseViewModel() {

    val getDrawSquareListResult = MutableLiveData<PaintPlazaBean>()

    fun getDrawSquareList(type: Int, page: Int, pageSize: Int) {
        launchOnlyResultBody({
            val map = hashMapOf<String, Any>()
            map["type"] = type
            map["page"] = page
            map["pageSize"] = pageSize
            RetrofitUtils.getService(PaintPlazaService::class.java).getDrawSquareList(
                SpUser.getToken(),
                CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
            )
        }, {
            // setValue is used, so these callbacks must run on the main thread.
            getDrawSquareListResult.value = it
        }, {
            ToastUtil.show(it.errMsg)
            getDrawSquareListResult.value = null
        }, {
        }, false)

    }
}
